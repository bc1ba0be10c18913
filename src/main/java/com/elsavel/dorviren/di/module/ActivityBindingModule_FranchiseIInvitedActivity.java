/*
 * Defines the injector subcomponent for FranchiseIInvitedActivity, along with an abstract method
 * that presents its Builder as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseIInvitedActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the franchiseIInvitedActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FranchiseIInvitedActivity {

  /**
   * The builder counts as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory; its create(instance) seeds the activity and then builds.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FranchiseIInvitedActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FranchiseIInvitedActivitySubcomponent extends AndroidInjector<FranchiseIInvitedActivity> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseIInvitedActivity> {}
  }
}
