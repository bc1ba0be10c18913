/*
 * Exposes the WebViewActivity subcomponent builder as an AndroidInjector factory, so each
 * WebViewActivity is injected by a subcomponent built for it through create().
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.WebViewActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_WebViewActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {

    }
  }
}
