/*
 * Pairs the injector subcomponent for UpadatePasswordActivity with an abstract method typing its
 * builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.login.UpadatePasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the upadatePasswordActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_UpadatePasswordActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpadatePasswordActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface UpadatePasswordActivitySubcomponent extends AndroidInjector<UpadatePasswordActivity> {
    /**
     * Calling create seeds the activity instance and then builds, which makes the activity
     * bindable inside the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<UpadatePasswordActivity> {}
  }
}
