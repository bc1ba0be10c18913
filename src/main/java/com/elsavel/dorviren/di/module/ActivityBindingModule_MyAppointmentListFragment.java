/*
 * Declares a subcomponent that injects AppointmentFragment2, under the holder name
 * MyAppointmentListFragment, and an abstract method exposing its Builder as an androidx Fragment
 * injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.AppointmentFragment2;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myAppointmentListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyAppointmentListFragment {

  /**
   * The factory is bounded by Fragment, and the Builder satisfies it because it implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyAppointmentListFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface MyAppointmentListFragmentSubcomponent extends AndroidInjector<AppointmentFragment2> {
    abstract class Builder extends AndroidInjector.Builder<AppointmentFragment2> {}
  }
}
