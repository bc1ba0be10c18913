/*
 * Declares a subcomponent that performs member injection on FranchiseMemberListActivity, with an
 * abstract method exposing the subcomponent Builder as that Activity's injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the franchiseMemberListActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FranchiseMemberListActivity {

  /**
   * The method widens the Builder to AndroidInjector.Factory, which the Builder already
   * implements, so no adapter is needed.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FranchiseMemberListActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FranchiseMemberListActivitySubcomponent extends AndroidInjector<FranchiseMemberListActivity> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseMemberListActivity> {}
  }
}
