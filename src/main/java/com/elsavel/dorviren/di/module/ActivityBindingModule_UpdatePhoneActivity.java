/*
 * Declares the members-injection subcomponent for UpdatePhoneActivity and an abstract method that
 * widens its builder to an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.login.UpdatePhoneActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the updatePhoneActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_UpdatePhoneActivity {

  /**
   * The wildcard return lets this UpdatePhoneActivity builder serve wherever an activity injector
   * factory is expected.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpdatePhoneActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface UpdatePhoneActivitySubcomponent extends AndroidInjector<UpdatePhoneActivity> {
    abstract class Builder extends AndroidInjector.Builder<UpdatePhoneActivity> {}
  }
}
