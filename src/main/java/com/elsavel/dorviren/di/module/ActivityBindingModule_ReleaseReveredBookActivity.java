/*
 * Declares the injector subcomponent for ReleaseReveredBookActivity together with an abstract
 * method that widens its builder to an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.baodian.ReleaseReveredBookActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the releaseReveredBookActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ReleaseReveredBookActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReleaseReveredBookActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ReleaseReveredBookActivitySubcomponent extends AndroidInjector<ReleaseReveredBookActivity> {
    /**
     * Calling create on this builder seeds the activity first and then builds, so the instance is
     * available as a binding within the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<ReleaseReveredBookActivity> {}
  }
}
