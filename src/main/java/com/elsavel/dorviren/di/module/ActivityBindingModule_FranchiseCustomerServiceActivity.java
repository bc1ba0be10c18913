/*
 * Declares a Dagger Android subcomponent that injects FranchiseCustomerServiceActivity, plus an
 * abstract method that hands out the subcomponent's Builder as the injector factory for that
 * Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseCustomerServiceActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the franchiseCustomerServiceActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FranchiseCustomerServiceActivity {

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder object itself can
   * serve as the returned factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FranchiseCustomerServiceActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FranchiseCustomerServiceActivitySubcomponent extends AndroidInjector<FranchiseCustomerServiceActivity> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseCustomerServiceActivity> {}
  }
}
