/*
 * Declares an injector subcomponent for MyVideoActivity and a method exposing its builder under
 * the wider activity factory type.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyVideoActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myVideoActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyVideoActivity {

  /**
   * The wildcard return type lets this MyVideoActivity-specific builder be returned where any
   * activity factory is expected.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyVideoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyVideoActivitySubcomponent extends AndroidInjector<MyVideoActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyVideoActivity> {}
  }
}
