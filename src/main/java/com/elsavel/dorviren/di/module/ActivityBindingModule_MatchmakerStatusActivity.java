/*
 * Declares a subcomponent that performs member injection on MatchmakerStatusActivity, along with
 * an abstract method exposing its Builder as the Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the matchmakerStatusActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MatchmakerStatusActivity {

  /**
   * The Builder is returned as the factory, since it implements AndroidInjector.Factory; its
   * create seeds the activity and then builds.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MatchmakerStatusActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface MatchmakerStatusActivitySubcomponent extends AndroidInjector<MatchmakerStatusActivity> {
    abstract class Builder extends AndroidInjector.Builder<MatchmakerStatusActivity> {}
  }
}
