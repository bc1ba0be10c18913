/*
 * Declares a Dagger Android subcomponent for MoneyOutActivity, with an abstract method that
 * exposes its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the moneyOutActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MoneyOutActivity {

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder passed in serves as
   * the returned factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoneyOutActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MoneyOutActivitySubcomponent extends AndroidInjector<MoneyOutActivity> {
    abstract class Builder extends AndroidInjector.Builder<MoneyOutActivity> {}
  }
}
