/*
 * Pairs a members-injection subcomponent for MyUserInfoActivity with an abstract method that types
 * its builder as a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myUserInfoActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyUserInfoActivity {

  /**
   * The builder can stand in as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyUserInfoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyUserInfoActivitySubcomponent extends AndroidInjector<MyUserInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyUserInfoActivity> {}
  }
}
