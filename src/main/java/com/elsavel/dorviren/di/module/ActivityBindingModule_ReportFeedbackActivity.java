/*
 * Couples an injector subcomponent for ReportFeedbackActivity with an abstract method returning
 * its builder typed as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the ReportFeedbackActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ReportFeedbackActivity {

  /**
   * Parameter and result are the same builder, because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReportFeedbackActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ReportFeedbackActivitySubcomponent extends AndroidInjector<ReportFeedbackActivity> {
    abstract class Builder extends AndroidInjector.Builder<ReportFeedbackActivity> {}
  }
}
