/*
 * Declares a Dagger Android subcomponent that injects LegalConsultFragment and a method that
 * offers its Builder as a Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.LegalConsultFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the flzxFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FlzxFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FlzxFragmentSubcomponent.Builder builder);

  @FragmentScoped
  public interface FlzxFragmentSubcomponent extends AndroidInjector<LegalConsultFragment> {
    abstract class Builder extends AndroidInjector.Builder<LegalConsultFragment> {}
  }
}
