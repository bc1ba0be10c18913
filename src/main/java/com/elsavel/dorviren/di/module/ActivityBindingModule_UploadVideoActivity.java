/*
 * Declares the injector subcomponent for UploadVideoActivity, and a method that exposes its
 * Builder under the general activity injector factory type.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the uploadVideoActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_UploadVideoActivity {

  /**
   * Takes the subcomponent's Builder, which is already an AndroidInjector.Factory of
   * UploadVideoActivity.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UploadVideoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface UploadVideoActivitySubcomponent extends AndroidInjector<UploadVideoActivity> {
    abstract class Builder extends AndroidInjector.Builder<UploadVideoActivity> {}
  }
}
