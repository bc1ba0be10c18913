/*
 * Declares the injection subcomponent for FranchiseStoreDisplayActivity, and an abstract method
 * through which its Builder is offered as the Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseStoreDisplayActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the franchiseStoreDisplayActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FranchiseStoreDisplayActivity {

  /**
   * Because AndroidInjector.Builder implements AndroidInjector.Factory, the builder passed in can
   * be used unchanged as the factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FranchiseStoreDisplayActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FranchiseStoreDisplayActivitySubcomponent extends AndroidInjector<FranchiseStoreDisplayActivity> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseStoreDisplayActivity> {}
  }
}
