/*
 * Defines the Dagger Android subcomponent for HerShowShowActivity and an abstract method that
 * hands out its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.HerShowShowActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the herShowShowActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_HerShowShowActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HerShowShowActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface HerShowShowActivitySubcomponent extends AndroidInjector<HerShowShowActivity> {
    /**
     * create(instance) is inherited and seeds the HerShowShowActivity before calling build.
     */
    abstract class Builder extends AndroidInjector.Builder<HerShowShowActivity> {}
  }
}
