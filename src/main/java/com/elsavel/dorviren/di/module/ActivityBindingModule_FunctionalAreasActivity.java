/*
 * Declares a subcomponent that injects MyFunctionalAreasActivity, even though the holder is named
 * FunctionalAreasActivity, and exposes its Builder as the factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the functionalAreasActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FunctionalAreasActivity {

  /**
   * The parameter type is MyFunctionalAreasActivitySubcomponent.Builder, which already satisfies
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyFunctionalAreasActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyFunctionalAreasActivitySubcomponent extends AndroidInjector<MyFunctionalAreasActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyFunctionalAreasActivity> {}
  }
}
