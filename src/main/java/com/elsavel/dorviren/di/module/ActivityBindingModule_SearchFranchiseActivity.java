/*
 * Declares the injector subcomponent for SearchFranchiseActivity and an abstract method that hands
 * its builder out under the activity factory type.
 */
package com.elsavel.dorviren.di.module;

import android.app.Activity;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SearchFranchiseActivity;

import dagger.android.AndroidInjector;

/**
 * Holder class for the searchFranchiseActivity entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SearchFranchiseActivity {

  public abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchFranchiseActivitySubcomponent.Builder builder);

  @ActivityScoped
  public interface SearchFranchiseActivitySubcomponent extends AndroidInjector<SearchFranchiseActivity> {
    /**
     * On create, the builder seeds the SearchFranchiseActivity instance and then builds the
     * injector that fills its members.
     */
    abstract class Builder extends AndroidInjector.Builder<SearchFranchiseActivity> {}
  }
}
