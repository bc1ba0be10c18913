/*
 * Declares the members-injection subcomponent for MyWalletBindPayActivity together with an
 * abstract method that presents its builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyWalletBindPayActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myWalletBindPayActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyWalletBindPayActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyWalletBindPayActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyWalletBindPayActivitySubcomponent extends AndroidInjector<MyWalletBindPayActivity> {
    /**
     * Calling create on this builder seeds the activity instance first and then builds the
     * injector, so the instance is available as a binding inside the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<MyWalletBindPayActivity> {}
  }
}
