/*
 * Couples the injector subcomponent for RealNameCertificationActivity with an abstract method
 * exposing its builder under the activity injector factory type.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the realNameCertificationActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_RealNameCertificationActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RealNameCertificationActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface RealNameCertificationActivitySubcomponent extends AndroidInjector<RealNameCertificationActivity> {
    /**
     * On create, this builder seeds the activity instance and then builds the injector, making the
     * instance itself bindable inside the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<RealNameCertificationActivity> {}
  }
}
