/*
 * Provides the injector subcomponent for HomepageActivity and an abstract method that returns its
 * Builder as the injector factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.HomepageActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the homepageActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_HomepageActivity {

  /**
   * Returning the Builder works because AndroidInjector.Builder implements
   * AndroidInjector.Factory, and its create seeds the activity and then builds.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomepageActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface HomepageActivitySubcomponent extends AndroidInjector<HomepageActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomepageActivity> {}
  }
}
