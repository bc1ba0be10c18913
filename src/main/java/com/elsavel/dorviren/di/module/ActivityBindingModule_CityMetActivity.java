/*
 * Declares a Dagger Android subcomponent for CityMetActivity and a method that offers its Builder
 * as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.CityMetActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the cityMetActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_CityMetActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CityMetActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface CityMetActivitySubcomponent extends AndroidInjector<CityMetActivity> {
    abstract class Builder extends AndroidInjector.Builder<CityMetActivity> {}
  }
}
