/*
 * Declares the injector subcomponent for MineFragment, and a method that exposes its Builder under
 * the general fragment injector factory type.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.certification.MineFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the userFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_UserFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserFragmentSubcomponent.Builder builder);

  /**
   * Bindings that carry the same scope annotation get one instance per built injector.
   */
  @ActivityScoped
  public interface UserFragmentSubcomponent extends AndroidInjector<MineFragment> {
    abstract class Builder extends AndroidInjector.Builder<MineFragment> {}
  }
}
