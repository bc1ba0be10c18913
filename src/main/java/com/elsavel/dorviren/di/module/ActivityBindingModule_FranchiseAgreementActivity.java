/*
 * Declares a Dagger Android subcomponent for FranchiseAgreementActivity and a method that offers
 * its Builder as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseAgreementActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the franchiseAgreementActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_FranchiseAgreementActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FranchiseAgreementActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface FranchiseAgreementActivitySubcomponent extends AndroidInjector<FranchiseAgreementActivity> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseAgreementActivity> {}
  }
}
