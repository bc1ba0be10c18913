/*
 * Holds the injector wiring for AddFollowNotesActivity: an @ActivityScoped subcomponent whose
 * Builder, through bindAndroidInjectorFactory, serves as an injector factory for activities.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.AddFollowNotesActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBindingModule_AddFollowNotesActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddFollowNotesActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface AddFollowNotesActivitySubcomponent extends AndroidInjector<AddFollowNotesActivity> {
    /**
     * Builder inherits create(instance) from AndroidInjector.Builder, which seeds the activity and
     * then builds.
     */
    abstract class Builder extends AndroidInjector.Builder<AddFollowNotesActivity> {}
  }
}
