/*
 * Exposes the builder for the VipInfoActivity subcomponent as an AndroidInjector factory, so a
 * VipInfoActivity is injected through an injector built for that instance alone.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VipInfoActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VipInfoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface VipInfoActivitySubcomponent extends AndroidInjector<VipInfoActivity> {

    abstract class Builder extends AndroidInjector.Builder<VipInfoActivity> {

    }
  }
}
