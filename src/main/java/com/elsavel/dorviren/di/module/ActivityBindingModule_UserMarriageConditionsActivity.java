/*
 * Binds the builder of a subcomponent that injects UserMarriageConditionsActivity and returns it
 * as an AndroidInjector factory, so one injector is made per activity instance.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.UserMarriageConditionsActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_UserMarriageConditionsActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserMarriageConditionsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface UserMarriageConditionsActivitySubcomponent extends AndroidInjector<UserMarriageConditionsActivity> {

    /**
     * Inherits seedInstance and build from AndroidInjector.Builder, so it needs no members of its
     * own.
     */
    abstract class Builder extends AndroidInjector.Builder<UserMarriageConditionsActivity> {

    }
  }
}
