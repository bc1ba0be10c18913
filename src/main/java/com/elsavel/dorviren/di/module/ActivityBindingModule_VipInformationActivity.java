/*
 * Provides injection for VipInformationActivity through a subcomponent whose builder is exposed as
 * an AndroidInjector factory, with one injector per activity passed to create().
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VipInformationActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VipInformationActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings are held by this subcomponent for as long as that injector lives.
   */
  @ActivityScoped
  public interface VipInformationActivitySubcomponent extends AndroidInjector<VipInformationActivity> {

    abstract class Builder extends AndroidInjector.Builder<VipInformationActivity> {

    }
  }
}
