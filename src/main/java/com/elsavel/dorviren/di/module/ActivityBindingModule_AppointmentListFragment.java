/*
 * Named after the module method appointmentListFragment, it wires AppointmentFragment to an
 * @ActivityScoped subcomponent whose Builder serves as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.AppointmentFragment;

import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_AppointmentListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AppointmentListFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface AppointmentListFragmentSubcomponent extends AndroidInjector<AppointmentFragment> {
    /**
     * Builder seeds the AppointmentFragment instance through the inherited create method.
     */
    abstract class Builder extends AndroidInjector.Builder<AppointmentFragment> {}
  }
}
