/*
 * Pairs a members-injection subcomponent for RegisteredActivity with an abstract method presenting
 * its builder as a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.login.RegisteredActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the registeredActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_RegisteredActivity {

  /**
   * The wildcard return lets this RegisteredActivity builder be handed out where any activity
   * factory is expected.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisteredActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface RegisteredActivitySubcomponent extends AndroidInjector<RegisteredActivity> {
    abstract class Builder extends AndroidInjector.Builder<RegisteredActivity> {}
  }
}
