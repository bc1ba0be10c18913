/*
 * Couples a members-injection subcomponent for SelectFranchiseServiceActivity with an abstract
 * method that returns its builder typed as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the selectFranchiseServiceActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SelectFranchiseServiceActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectFranchiseServiceActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SelectFranchiseServiceActivitySubcomponent extends AndroidInjector<SelectFranchiseServiceActivity> {
    /**
     * Calling create on this builder seeds the activity instance and then builds, so the activity
     * itself can be bound inside the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<SelectFranchiseServiceActivity> {}
  }
}
