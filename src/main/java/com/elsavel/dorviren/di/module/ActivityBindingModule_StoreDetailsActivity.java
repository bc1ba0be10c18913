/*
 * Declares the injector subcomponent for StoreDetailsActivity and an abstract method that hands
 * its builder out under the activity factory type.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.StoreDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the storeDetailsActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_StoreDetailsActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StoreDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface StoreDetailsActivitySubcomponent extends AndroidInjector<StoreDetailsActivity> {
    /**
     * On create, this builder seeds the StoreDetailsActivity instance and then builds the injector
     * that fills its members.
     */
    abstract class Builder extends AndroidInjector.Builder<StoreDetailsActivity> {}
  }
}
