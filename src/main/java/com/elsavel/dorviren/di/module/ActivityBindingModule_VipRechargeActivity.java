/*
 * Lets VipRechargeActivity be injected: its subcomponent builder is handed out as an
 * AndroidInjector factory, and create(activity) seeds the activity and returns the built injector.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VipRechargeActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VipRechargeActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface VipRechargeActivitySubcomponent extends AndroidInjector<VipRechargeActivity> {

    abstract class Builder extends AndroidInjector.Builder<VipRechargeActivity> {

    }
  }
}
