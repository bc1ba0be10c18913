/*
 * Defines the injector subcomponent for SelectItemActivity and an abstract method that widens its
 * builder to an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.SelectItemActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the selectItemActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SelectItemActivity {

  /**
   * No conversion is needed here because AndroidInjector.Builder already implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectItemActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SelectItemActivitySubcomponent extends AndroidInjector<SelectItemActivity> {
    abstract class Builder extends AndroidInjector.Builder<SelectItemActivity> {}
  }
}
