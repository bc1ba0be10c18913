/*
 * Provides the injection subcomponent for HappinessMallActivity, plus an abstract method that
 * exposes its Builder as the injector factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the happinessMallActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_HappinessMallActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HappinessMallActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings live for as long as one instance of this subcomponent, and a new instance is
   * created for each activity that is injected.
   */
  @ActivityScoped
  public interface HappinessMallActivitySubcomponent extends AndroidInjector<HappinessMallActivity> {
    abstract class Builder extends AndroidInjector.Builder<HappinessMallActivity> {}
  }
}
