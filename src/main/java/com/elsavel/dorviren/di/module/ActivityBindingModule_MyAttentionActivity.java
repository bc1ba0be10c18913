/*
 * Provides the Dagger Android subcomponent for MyAttentionActivity and an abstract method that
 * returns its Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyAttentionActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myAttentionActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyAttentionActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyAttentionActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyAttentionActivitySubcomponent extends AndroidInjector<MyAttentionActivity> {
    /**
     * The inherited create(instance) seeds the MyAttentionActivity and then calls build to produce
     * the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<MyAttentionActivity> {}
  }
}
