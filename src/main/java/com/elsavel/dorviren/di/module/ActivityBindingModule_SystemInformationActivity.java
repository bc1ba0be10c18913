/*
 * Defines a members-injection subcomponent for SystemInformationActivity and an abstract method
 * that widens its builder to an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the systemInformationActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SystemInformationActivity {

  /**
   * The parameter is returned as the factory, since AndroidInjector.Builder implements
   * AndroidInjector.Factory and fits the Activity wildcard.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SystemInformationActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SystemInformationActivitySubcomponent extends AndroidInjector<SystemInformationActivity> {
    abstract class Builder extends AndroidInjector.Builder<SystemInformationActivity> {}
  }
}
