/*
 * Pairs the injector subcomponent for QRcodeActivity with an abstract method typing its builder as
 * a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.QRcodeActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the qRcodeActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_QRcodeActivity {

  /**
   * Works because AndroidInjector.Builder implements AndroidInjector.Factory, so no adapter object
   * is needed.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QRcodeActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface QRcodeActivitySubcomponent extends AndroidInjector<QRcodeActivity> {
    abstract class Builder extends AndroidInjector.Builder<QRcodeActivity> {}
  }
}
