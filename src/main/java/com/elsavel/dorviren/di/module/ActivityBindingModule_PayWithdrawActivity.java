/*
 * Declares the injector subcomponent for PayWithdrawActivity with an abstract method that exposes
 * its builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.PayWithdrawActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the payWithdrawActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_PayWithdrawActivity {

  /**
   * The return type uses a wildcard over Activity, so this specific builder fits where any
   * activity factory is expected.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PayWithdrawActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface PayWithdrawActivitySubcomponent extends AndroidInjector<PayWithdrawActivity> {
    abstract class Builder extends AndroidInjector.Builder<PayWithdrawActivity> {}
  }
}
