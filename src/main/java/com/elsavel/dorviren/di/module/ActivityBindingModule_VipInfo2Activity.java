/*
 * Makes VipInfo2Activity injectable by exposing its subcomponent builder as an AndroidInjector
 * factory; each create(activity) call seeds that activity and builds a fresh injector for it.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.VipInfo2Activity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VipInfo2Activity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VipInfo2ActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface VipInfo2ActivitySubcomponent extends AndroidInjector<VipInfo2Activity> {

    abstract class Builder extends AndroidInjector.Builder<VipInfo2Activity> {

    }
  }
}
