/*
 * Declares the injector subcomponent that injects ConsultFragment and an abstract method exposing
 * its builder as an androidx fragment factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.ConsultFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the singleFlzxFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SingleFlzxFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SingleFlzxFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is FragmentScoped, and its injected type, ConsultFragment, differs from the
   * name the interface carries.
   */
  @FragmentScoped
  public interface SingleFlzxFragmentSubcomponent extends AndroidInjector<ConsultFragment> {
    abstract class Builder extends AndroidInjector.Builder<ConsultFragment> {}
  }
}
