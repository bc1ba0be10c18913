/*
 * Declares a subcomponent that performs member injection on HerAppointmentActivity, along with an
 * abstract method that returns its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.HerAppointmentActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the herAppointmentActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_HerAppointmentActivity {

  /**
   * AndroidInjector.Builder already implements AndroidInjector.Factory, so the builder object
   * serves as the returned factory without change.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HerAppointmentActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface HerAppointmentActivitySubcomponent extends AndroidInjector<HerAppointmentActivity> {
    abstract class Builder extends AndroidInjector.Builder<HerAppointmentActivity> {}
  }
}
