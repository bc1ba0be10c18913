/*
 * Declares a Dagger Android subcomponent for ForgetPasswordActivity and a method that offers its
 * Builder as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.login.ForgetPasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the forgetPasswordActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ForgetPasswordActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ForgetPasswordActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    abstract class Builder extends AndroidInjector.Builder<ForgetPasswordActivity> {}
  }
}
