/*
 * Exposes the WebFlzxActivity subcomponent builder as an AndroidInjector factory, so each
 * WebFlzxActivity instance is seeded into and injected through its own subcomponent.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_WebFlzxActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebFlzxActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface WebFlzxActivitySubcomponent extends AndroidInjector<WebFlzxActivity> {

    abstract class Builder extends AndroidInjector.Builder<WebFlzxActivity> {

    }
  }
}
