/*
 * Declares the injection subcomponent for MyShowShowActivity and an abstract method that exposes
 * its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyShowShowActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myShowShowActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyShowShowActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyShowShowActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyShowShowActivitySubcomponent extends AndroidInjector<MyShowShowActivity> {
    /**
     * The inherited create(instance) seeds the MyShowShowActivity and then calls build, so no
     * members need to be declared here.
     */
    abstract class Builder extends AndroidInjector.Builder<MyShowShowActivity> {}
  }
}
