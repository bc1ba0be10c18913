/*
 * Pairs a members-injection subcomponent for SquareMsgActivity with an abstract method typing its
 * builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.show.activity.SquareMsgActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the squareMsgActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SquareMsgActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SquareMsgActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings under the ActivityScoped annotation are held once per instance of this
   * subcomponent.
   */
  @ActivityScoped
  public interface SquareMsgActivitySubcomponent extends AndroidInjector<SquareMsgActivity> {
    abstract class Builder extends AndroidInjector.Builder<SquareMsgActivity> {}
  }
}
