/*
 * Defines the injection subcomponent for ContactCustomerServiceActivity, under the holder name
 * MContactCustomerServiceActivity, and an abstract method that exposes its Builder as the
 * Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.ContactCustomerServiceActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the mContactCustomerServiceActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MContactCustomerServiceActivity {

  /**
   * The builder passed in already implements AndroidInjector.Factory, so it is used directly as
   * the returned factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ContactCustomerServiceActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ContactCustomerServiceActivitySubcomponent extends AndroidInjector<ContactCustomerServiceActivity> {
    abstract class Builder extends AndroidInjector.Builder<ContactCustomerServiceActivity> {}
  }
}
