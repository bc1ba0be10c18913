/*
 * Provides a fragment-scoped subcomponent that injects MyGardaZoFragment, under the holder name
 * MyGardaZoListFragment, and exposes its Builder as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.editor.MyGardaZoFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myGardaZoListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyGardaZoListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyGardaZoListFragmentSubcomponent.Builder builder);

  @FragmentScoped
  public interface MyGardaZoListFragmentSubcomponent extends AndroidInjector<MyGardaZoFragment> {
    /**
     * The inherited create(instance) seeds the MyGardaZoFragment and then calls build.
     */
    abstract class Builder extends AndroidInjector.Builder<MyGardaZoFragment> {}
  }
}
