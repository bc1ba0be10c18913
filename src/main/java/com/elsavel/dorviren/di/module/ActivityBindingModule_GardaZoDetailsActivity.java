/*
 * Declares a subcomponent that injects GardaZoDetailsActivity, with an abstract method exposing
 * the subcomponent Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the gardaZoDetailsActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_GardaZoDetailsActivity {

  /**
   * The Builder is returned as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GardaZoDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface GardaZoDetailsActivitySubcomponent extends AndroidInjector<GardaZoDetailsActivity> {
    abstract class Builder extends AndroidInjector.Builder<GardaZoDetailsActivity> {}
  }
}
