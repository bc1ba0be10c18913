/*
 * Declares the Dagger Android subcomponent for IWantToJoinActivity, and an abstract method that
 * offers its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.IWantToJoinActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the iWantToJoinActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_IWantToJoinActivity {

  /**
   * The parameter is IWantToJoinActivitySubcomponent.Builder, which satisfies
   * AndroidInjector.Factory and is therefore returned as the factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IWantToJoinActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface IWantToJoinActivitySubcomponent extends AndroidInjector<IWantToJoinActivity> {
    abstract class Builder extends AndroidInjector.Builder<IWantToJoinActivity> {}
  }
}
