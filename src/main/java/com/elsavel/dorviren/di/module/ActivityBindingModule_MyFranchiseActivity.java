/*
 * Defines the injection subcomponent for MyFranchiseActivity and an abstract method that offers
 * its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyFranchiseActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myFranchiseActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyFranchiseActivity {

  /**
   * The Builder parameter already satisfies AndroidInjector.Factory, and its create seeds the
   * activity and then builds.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyFranchiseActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyFranchiseActivitySubcomponent extends AndroidInjector<MyFranchiseActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyFranchiseActivity> {}
  }
}
