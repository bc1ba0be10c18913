/*
 * Defines a members-injection subcomponent for ServicePurposesActivity and an abstract method that
 * hands its builder out as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ServicePurposesActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the servicePurposesActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ServicePurposesActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServicePurposesActivitySubcomponent.Builder builder);

  /**
   * The ActivityScoped annotation keeps scoped bindings to one instance per subcomponent, so each
   * activity injection gets its own set.
   */
  @ActivityScoped
  public interface ServicePurposesActivitySubcomponent extends AndroidInjector<ServicePurposesActivity> {
    abstract class Builder extends AndroidInjector.Builder<ServicePurposesActivity> {}
  }
}
