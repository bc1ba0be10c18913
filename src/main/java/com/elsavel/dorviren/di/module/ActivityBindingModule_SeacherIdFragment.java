/*
 * Pairs the injector subcomponent for SearchIdFragment with an abstract method typing its builder
 * as an androidx fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.search.SearchIdFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the seacherIdFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SeacherIdFragment {

  /**
   * The return type is bounded by the androidx Fragment class, not by Activity.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SeacherIdFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface SeacherIdFragmentSubcomponent extends AndroidInjector<SearchIdFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchIdFragment> {}
  }
}
