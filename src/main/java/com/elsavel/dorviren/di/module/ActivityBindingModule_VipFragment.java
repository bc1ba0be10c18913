package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.GardaZoFragment;

import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VipFragment {

  /**
   * Takes ZoneFragmentSubcomponent's builder, whose create(fragment) seeds a GardaZoFragment and
   * builds an injector for it.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ZoneFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface ZoneFragmentSubcomponent extends AndroidInjector<GardaZoFragment> {

    abstract class Builder extends AndroidInjector.Builder<GardaZoFragment> {

    }
  }
}
