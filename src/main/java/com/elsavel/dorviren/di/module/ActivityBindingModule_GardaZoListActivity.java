/*
 * Sets up the injector subcomponent for GardaZoListActivity and an abstract method that offers its
 * Builder as the injector factory for the Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the GardaZoListActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_GardaZoListActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GardaZoListActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface GardaZoListActivitySubcomponent extends AndroidInjector<GardaZoListActivity> {
    /**
     * create(activity) comes from AndroidInjector.Builder: it seeds the instance into the graph
     * and then builds the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<GardaZoListActivity> {}
  }
}
