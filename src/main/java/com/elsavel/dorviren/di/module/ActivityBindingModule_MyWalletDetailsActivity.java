/*
 * Couples an injector subcomponent for MyWalletDetailsActivity with an abstract method that
 * returns its builder typed as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyWalletDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myWalletDetailsActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyWalletDetailsActivity {

  /**
   * Parameter and return are the same object, since AndroidInjector.Builder already implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyWalletDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyWalletDetailsActivitySubcomponent extends AndroidInjector<MyWalletDetailsActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyWalletDetailsActivity> {}
  }
}
