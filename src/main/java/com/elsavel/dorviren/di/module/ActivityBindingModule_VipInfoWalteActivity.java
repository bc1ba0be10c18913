/*
 * Returns the VipInfoWalteActivity subcomponent builder typed as AndroidInjector.Factory; calling
 * create() with an activity seeds it, builds the subcomponent and gives back its injector.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.VipInfoWalteActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_VipInfoWalteActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VipInfoWalteActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface VipInfoWalteActivitySubcomponent extends AndroidInjector<VipInfoWalteActivity> {

    abstract class Builder extends AndroidInjector.Builder<VipInfoWalteActivity> {

    }
  }
}
