/*
 * Binds the Builder of an @ActivityScoped subcomponent for ApproveInfoActivity as its injector
 * factory; the subcomponent injects only that class.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_ApproveInfoActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ApproveInfoActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ApproveInfoActivitySubcomponent extends AndroidInjector<ApproveInfoActivity> {
    /**
     * The inherited create(activity) seeds the instance before build() returns the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<ApproveInfoActivity> {}
  }
}
