/*
 * Gives VehicleCertificationActivity an injector factory: the subcomponent builder passed in is
 * returned as AndroidInjector.Factory, and create(activity) on it yields an injector for that
 * activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.VehicleCertificationActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VehicleCertificationActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VehicleCertificationActivitySubcomponent.Builder builder);

  /**
   * Marked ActivityScoped, so scoped bindings last for one subcomponent, which is built once per
   * create() call.
   */
  @ActivityScoped
  public interface VehicleCertificationActivitySubcomponent extends AndroidInjector<VehicleCertificationActivity> {

    abstract class Builder extends AndroidInjector.Builder<VehicleCertificationActivity> {

    }
  }
}
