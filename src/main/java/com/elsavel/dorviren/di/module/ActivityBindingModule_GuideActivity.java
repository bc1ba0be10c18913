/*
 * Declares a Dagger Android subcomponent for GuideActivity, with an abstract method that offers
 * its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.GuideActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the guideActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_GuideActivity {

  /**
   * The builder passed in is returned as the factory, since AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GuideActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    abstract class Builder extends AndroidInjector.Builder<GuideActivity> {}
  }
}
