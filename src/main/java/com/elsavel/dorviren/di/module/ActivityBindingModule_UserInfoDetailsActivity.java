/*
 * Exposes the UserInfoDetailsActivity subcomponent's builder as an AndroidInjector factory, so
 * each UserInfoDetailsActivity can be passed to create(), which seeds that instance and builds an
 * injector for it alone.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.UserInfoDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_UserInfoDetailsActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserInfoDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface UserInfoDetailsActivitySubcomponent extends AndroidInjector<UserInfoDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<UserInfoDetailsActivity> {

    }
  }
}
