/*
 * Defines a subcomponent that performs member injection on MyAppointmentActivity, with an abstract
 * method that offers its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.show.activity.MyAppointmentActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myAppointmentActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyAppointmentActivity {

  /**
   * The returned factory is the builder itself, which is possible because AndroidInjector.Builder
   * implements AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyAppointmentActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyAppointmentActivitySubcomponent extends AndroidInjector<MyAppointmentActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyAppointmentActivity> {}
  }
}
