/*
 * Pairs a Dagger Android subcomponent for FranchiseMemberListSelectActivity with an abstract
 * method that hands its Builder out as the injector factory for that Activity type.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListSelectActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the franchiseMemberListSelectActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FranchiseMemberListSelectActivity {

  /**
   * The Builder argument is itself an AndroidInjector.Factory, so it serves directly as the
   * returned factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FranchiseMemberListSelectActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FranchiseMemberListSelectActivitySubcomponent extends AndroidInjector<FranchiseMemberListSelectActivity> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseMemberListSelectActivity> {}
  }
}
