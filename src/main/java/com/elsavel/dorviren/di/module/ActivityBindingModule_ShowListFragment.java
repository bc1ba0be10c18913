/*
 * Declares the injector subcomponent that injects SquareFragment and an abstract method widening
 * its builder to an androidx fragment factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.refreshlist.SquareFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the showListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ShowListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShowListFragmentSubcomponent.Builder builder);

  /**
   * The interface is named after a list fragment, but the type it injects is SquareFragment, as
   * its generic argument shows.
   */
  @ActivityScoped
  public interface ShowListFragmentSubcomponent extends AndroidInjector<SquareFragment> {
    abstract class Builder extends AndroidInjector.Builder<SquareFragment> {}
  }
}
