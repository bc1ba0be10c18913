/*
 * Declares a subcomponent that injects HomeFragment and exposes its Builder, through an abstract
 * method, as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the homeFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_HomeFragment {

  /**
   * This factory is bounded by Fragment; the Builder qualifies because it implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
