/*
 * Declares the injection subcomponent for MonthlyInquiryActivity, plus an abstract method that
 * returns its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the monthlyInquiryActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MonthlyInquiryActivity {

  /**
   * The Builder is already an AndroidInjector.Factory, so it is exposed directly without an
   * adapter.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MonthlyInquiryActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MonthlyInquiryActivitySubcomponent extends AndroidInjector<MonthlyInquiryActivity> {
    abstract class Builder extends AndroidInjector.Builder<MonthlyInquiryActivity> {}
  }
}
