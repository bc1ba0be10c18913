/*
 * Pairs an injector subcomponent for SearchResultActivity with an abstract method widening its
 * builder to a generic activity injector factory.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the searchResultActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SearchResultActivity {

  /**
   * The wildcard over Activity lets this specific builder fit anywhere an activity factory is
   * expected.
   */
  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchResultActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {
    abstract class Builder extends AndroidInjector.Builder<SearchResultActivity> {}
  }
}
