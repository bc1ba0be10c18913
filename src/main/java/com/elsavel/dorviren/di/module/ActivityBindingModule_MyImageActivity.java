/*
 * Declares the Dagger Android subcomponent for MyImageActivity, with an abstract method that hands
 * out its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyImageActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myImageActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyImageActivity {

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder serves directly as
   * the returned factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyImageActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyImageActivitySubcomponent extends AndroidInjector<MyImageActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyImageActivity> {}
  }
}
