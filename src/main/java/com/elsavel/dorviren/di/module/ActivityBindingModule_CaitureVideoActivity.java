/*
 * Declares a Dagger Android subcomponent for CaitureVideoActivity and a method that offers its
 * Builder as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the caitureVideoActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_CaitureVideoActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CaitureVideoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface CaitureVideoActivitySubcomponent extends AndroidInjector<CaitureVideoActivity> {
    abstract class Builder extends AndroidInjector.Builder<CaitureVideoActivity> {}
  }
}
