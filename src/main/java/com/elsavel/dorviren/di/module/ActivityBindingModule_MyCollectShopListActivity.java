/*
 * Declares a subcomponent that injects MyCollectShopListActivity, along with an abstract method
 * that hands out the subcomponent Builder as the injector factory for that Activity.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyCollectShopListActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myCollectShopListActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyCollectShopListActivity {

  /**
   * Because AndroidInjector.Builder implements AndroidInjector.Factory, the builder passed in is
   * returned as the factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCollectShopListActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyCollectShopListActivitySubcomponent extends AndroidInjector<MyCollectShopListActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyCollectShopListActivity> {}
  }
}
