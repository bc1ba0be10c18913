/*
 * Declares a Dagger Android subcomponent for MainActivity, with an abstract method that offers its
 * Builder as the injector factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the mainActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MainActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * create(instance), inherited from AndroidInjector.Builder, seeds the MainActivity and then
     * calls build.
     */
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
