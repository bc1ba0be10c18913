/*
 * Declares a subcomponent that injects GardaZoListFragment and an abstract method that hands out
 * its Builder as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.GardaZoListFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the gardaZoListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_GardaZoListFragment {

  /**
   * The return type is bounded by androidx Fragment rather than Activity, so this factory applies
   * to fragment injection.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GardaZoListFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface GardaZoListFragmentSubcomponent extends AndroidInjector<GardaZoListFragment> {
    abstract class Builder extends AndroidInjector.Builder<GardaZoListFragment> {}
  }
}
