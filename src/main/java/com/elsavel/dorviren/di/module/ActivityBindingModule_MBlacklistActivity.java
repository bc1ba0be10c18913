/*
 * Declares a subcomponent that injects BlacklistActivity, under the holder name
 * MBlacklistActivity, and an abstract method that hands its Builder out as the Activity injector
 * factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.BlacklistActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the mBlacklistActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MBlacklistActivity {

  /**
   * The Builder doubles as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BlacklistActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface BlacklistActivitySubcomponent extends AndroidInjector<BlacklistActivity> {
    abstract class Builder extends AndroidInjector.Builder<BlacklistActivity> {}
  }
}
