/*
 * Defines a subcomponent that performs member injection on MyMessageActivity, plus an abstract
 * method that exposes its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.MyMessageActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myMessageActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyMessageActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MyMessageActivitySubcomponent extends AndroidInjector<MyMessageActivity> {
    /**
     * create(instance), inherited from AndroidInjector.Builder, seeds the MyMessageActivity into
     * the graph and then builds.
     */
    abstract class Builder extends AndroidInjector.Builder<MyMessageActivity> {}
  }
}
