/*
 * Declares a Dagger Android subcomponent for FeedbackActivity and a method that offers its Builder
 * as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.FeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the feedbackActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FeedbackActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
