/*
 * Supplies the scoped subcomponent for AppointmentDetailsActivity; its Builder is what
 * bindAndroidInjectorFactory returns, typed as a factory for any Activity subclass.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_AppointmentDetailsActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AppointmentDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface AppointmentDetailsActivitySubcomponent extends AndroidInjector<AppointmentDetailsActivity> {
    /**
     * The create(instance) method inherited from AndroidInjector.Builder seeds the activity and
     * builds the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<AppointmentDetailsActivity> {}
  }
}
