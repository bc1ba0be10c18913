/*
 * Declares a members-injection subcomponent for RealEstateCertificationActivity and an abstract
 * method that returns its builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the realEstateCertificationActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_RealEstateCertificationActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RealEstateCertificationActivitySubcomponent.Builder builder);

  /**
   * Bindings carrying the ActivityScoped annotation are created once per instance of this
   * subcomponent and reused for that activity's injection.
   */
  @ActivityScoped
  public interface RealEstateCertificationActivitySubcomponent extends AndroidInjector<RealEstateCertificationActivity> {
    abstract class Builder extends AndroidInjector.Builder<RealEstateCertificationActivity> {}
  }
}
