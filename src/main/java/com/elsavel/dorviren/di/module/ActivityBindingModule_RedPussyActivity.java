/*
 * Defines the injector subcomponent for the imported zone activity and an abstract method that
 * exposes its builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the redPussyActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_RedPussyActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RedPussyActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings in this subcomponent are held once per subcomponent instance under the
   * ActivityScoped annotation.
   */
  @ActivityScoped
  public interface RedPussyActivitySubcomponent extends AndroidInjector<RedPussyActivity> {
    abstract class Builder extends AndroidInjector.Builder<RedPussyActivity> {}
  }
}
