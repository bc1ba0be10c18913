/*
 * Declares the injector subcomponent for NewCityMetActivity and an abstract method that hands its
 * builder out as a generic activity factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the newCityMetActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_NewCityMetActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewCityMetActivitySubcomponent.Builder builder);

  /**
   * The ActivityScoped annotation makes scoped bindings live once per instance of this
   * subcomponent.
   */
  @ActivityScoped
  public interface NewCityMetActivitySubcomponent extends AndroidInjector<NewCityMetActivity> {
    abstract class Builder extends AndroidInjector.Builder<NewCityMetActivity> {}
  }
}
