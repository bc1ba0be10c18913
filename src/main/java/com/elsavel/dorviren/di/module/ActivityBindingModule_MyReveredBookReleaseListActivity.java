/*
 * Provides the Dagger Android subcomponent for MyReveredBookReleaseListActivity, along with an
 * abstract method that hands out its Builder as the injector factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.baodian.MyReveredBookReleaseListActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myReveredBookReleaseListActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyReveredBookReleaseListActivity {

  /**
   * The parameter is MyReveredBookReleaseListActivitySubcomponent.Builder, which is already an
   * AndroidInjector.Factory and is returned as one.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyReveredBookReleaseListActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyReveredBookReleaseListActivitySubcomponent extends AndroidInjector<MyReveredBookReleaseListActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyReveredBookReleaseListActivity> {}
  }
}
