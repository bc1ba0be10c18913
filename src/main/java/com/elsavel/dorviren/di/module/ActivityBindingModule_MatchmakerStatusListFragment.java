/*
 * Declares a fragment-scoped subcomponent that injects MatchmakerListFragment, and an abstract
 * method that hands out its Builder as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.di.FragmentScoped;
import injection2.MatchmakerListFragment;

import dagger.android.AndroidInjector;

/**
 * Holder class for the matchmakerStatusListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MatchmakerStatusListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MatchmakerStatusListFragmentSubcomponent.Builder builder);

  @FragmentScoped
  public interface MatchmakerStatusListFragmentSubcomponent extends AndroidInjector<MatchmakerListFragment> {
    abstract class Builder extends AndroidInjector.Builder<MatchmakerListFragment> {}
  }
}
