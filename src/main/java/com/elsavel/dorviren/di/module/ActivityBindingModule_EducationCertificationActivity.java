/*
 * Declares a Dagger Android subcomponent for EducationCertificationActivity and a method that
 * offers its Builder as an Activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.user.activity.EducationCertificationActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the educationCertificationActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_EducationCertificationActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EducationCertificationActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface EducationCertificationActivitySubcomponent extends AndroidInjector<EducationCertificationActivity> {
    abstract class Builder extends AndroidInjector.Builder<EducationCertificationActivity> {}
  }
}
