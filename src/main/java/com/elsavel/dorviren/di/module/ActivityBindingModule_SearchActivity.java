/*
 * Defines the members-injection subcomponent for SearchActivity and an abstract method that
 * presents its builder as an activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the searchActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SearchActivity {

  /**
   * The builder serves as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
