/*
 * Provides a subcomponent that injects LoginActivity, plus an abstract method exposing the
 * subcomponent Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the loginActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_LoginActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The inherited create(instance) seeds the LoginActivity into the graph and then builds the
     * subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
