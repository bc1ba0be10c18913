/*
 * Provides the Dagger Android subcomponent for MediaStoreActivity, whose class comes from the
 * filepicker package, and an abstract method returning its Builder as the Activity injector
 * factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.filepicker.MediaStoreActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the mediaStoreActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MediaStoreActivity {

  /**
   * The Builder parameter already implements AndroidInjector.Factory, so it is returned unchanged
   * as the factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MediaStoreActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MediaStoreActivitySubcomponent extends AndroidInjector<MediaStoreActivity> {
    abstract class Builder extends AndroidInjector.Builder<MediaStoreActivity> {}
  }
}
