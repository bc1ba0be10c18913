/*
 * Defines a members-injection subcomponent for PayActivity and an abstract method widening its
 * builder to an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.PayActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the payActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_PayActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PayActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {
    /**
     * The builder seeds the PayActivity instance and builds the injector when its factory create
     * method runs.
     */
    abstract class Builder extends AndroidInjector.Builder<PayActivity> {}
  }
}
