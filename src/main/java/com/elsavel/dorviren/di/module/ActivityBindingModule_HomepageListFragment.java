/*
 * Declares a fragment-scoped subcomponent that injects GardaZoFragment, even though the holder is
 * named HomepageListFragment, and exposes its Builder as a Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.home.GardaZoFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the homepageListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_HomepageListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomepageListFragmentSubcomponent.Builder builder);

  @FragmentScoped
  public interface HomepageListFragmentSubcomponent extends AndroidInjector<GardaZoFragment> {
    abstract class Builder extends AndroidInjector.Builder<GardaZoFragment> {}
  }
}
