/*
 * Declares the injector subcomponent for TurnoverActivity with an abstract method that presents
 * its builder as a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the turnoverActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_TurnoverActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TurnoverActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings in this subcomponent exist once per subcomponent instance, so one per injected
   * activity.
   */
  @ActivityScoped
  public interface TurnoverActivitySubcomponent extends AndroidInjector<TurnoverActivity> {
    abstract class Builder extends AndroidInjector.Builder<TurnoverActivity> {}
  }
}
