/*
 * Defines the injector subcomponent for MyWalletActivity and an abstract method that widens its
 * builder to an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyWalletActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myWalletActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyWalletActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyWalletActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings inside this subcomponent are held once per subcomponent instance, that is, per
   * injected activity.
   */
  @ActivityScoped
  public interface MyWalletActivitySubcomponent extends AndroidInjector<MyWalletActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyWalletActivity> {}
  }
}
