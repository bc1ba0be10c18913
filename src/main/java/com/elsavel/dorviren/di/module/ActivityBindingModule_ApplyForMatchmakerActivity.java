/*
 * Wires ApplyForMatchmakerActivity into injection: bindAndroidInjectorFactory takes the
 * subcomponent's Builder as the factory, keyed on Activity, and that Builder yields an injector
 * for this one class.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.ApplyForMatchmakerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_ApplyForMatchmakerActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ApplyForMatchmakerActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ApplyForMatchmakerActivitySubcomponent extends AndroidInjector<ApplyForMatchmakerActivity> {
    /**
     * Abstract and empty; all of its building logic comes from AndroidInjector.Builder.
     */
    abstract class Builder extends AndroidInjector.Builder<ApplyForMatchmakerActivity> {}
  }
}
