/*
 * Couples the injector subcomponent for SendShowActivity with an abstract method presenting its
 * builder as a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.show.activity.SendShowActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the sendShowActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SendShowActivity {

  /**
   * The builder is returned as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendShowActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SendShowActivitySubcomponent extends AndroidInjector<SendShowActivity> {
    abstract class Builder extends AndroidInjector.Builder<SendShowActivity> {}
  }
}
