/*
 * Provides the Dagger Android subcomponent for GardaZoActivity and an abstract method that returns
 * its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the gardaZoActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_GardaZoActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GardaZoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface GardaZoActivitySubcomponent extends AndroidInjector<GardaZoActivity> {
    /**
     * The inherited create(instance) seeds the GardaZoActivity and then calls build, so no members
     * are declared here.
     */
    abstract class Builder extends AndroidInjector.Builder<GardaZoActivity> {}
  }
}
