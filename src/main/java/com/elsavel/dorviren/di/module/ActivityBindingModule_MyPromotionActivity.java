/*
 * Declares a subcomponent that injects MyPromotionActivity and an abstract method that returns the
 * subcomponent Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.MyPromotionActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myPromotionActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyPromotionActivity {

  /**
   * The Builder counts as the factory because it implements AndroidInjector.Factory, so no
   * conversion is needed.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyPromotionActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyPromotionActivitySubcomponent extends AndroidInjector<MyPromotionActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyPromotionActivity> {}
  }
}
