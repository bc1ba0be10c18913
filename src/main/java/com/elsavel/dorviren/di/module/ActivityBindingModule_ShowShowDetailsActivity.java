/*
 * Couples the members-injection subcomponent for ShowShowDetailsActivity with an abstract method
 * presenting its builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the showShowDetailsActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ShowShowDetailsActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShowShowDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface ShowShowDetailsActivitySubcomponent extends AndroidInjector<ShowShowDetailsActivity> {
    /**
     * Calling create on this builder seeds the activity instance and then builds, so the instance
     * becomes a binding inside the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<ShowShowDetailsActivity> {}
  }
}
