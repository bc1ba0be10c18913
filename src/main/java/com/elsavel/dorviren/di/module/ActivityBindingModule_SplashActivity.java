/*
 * Defines the injector subcomponent for SplashActivity and an abstract method that widens its
 * builder to a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the splashActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SplashActivity {

  /**
   * The builder qualifies as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
