/*
 * Declares a Dagger Android subcomponent for CooperationToJoinActivity and a method that offers
 * its Builder as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the cooperationToJoinActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_CooperationToJoinActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CooperationToJoinActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface CooperationToJoinActivitySubcomponent extends AndroidInjector<CooperationToJoinActivity> {
    abstract class Builder extends AndroidInjector.Builder<CooperationToJoinActivity> {}
  }
}
