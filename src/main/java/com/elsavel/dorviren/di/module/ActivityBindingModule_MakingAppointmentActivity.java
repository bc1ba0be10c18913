/*
 * Provides the subcomponent that injects MakingAppointmentActivity and an abstract method that
 * returns its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the makingAppointmentActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MakingAppointmentActivity {

  /**
   * Because AndroidInjector.Builder implements AndroidInjector.Factory, the builder can stand as
   * the factory for MakingAppointmentActivity.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MakingAppointmentActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MakingAppointmentActivitySubcomponent extends AndroidInjector<MakingAppointmentActivity> {
    abstract class Builder extends AndroidInjector.Builder<MakingAppointmentActivity> {}
  }
}
