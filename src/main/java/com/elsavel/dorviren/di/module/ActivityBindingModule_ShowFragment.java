/*
 * Pairs an injector subcomponent for ShowFragment from the refreshlist package with a method
 * typing its builder as a fragment factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.refreshlist.ShowFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the showFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ShowFragment {

  /**
   * The wildcard over androidx Fragment lets this builder stand in where any fragment factory is
   * expected.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShowFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface ShowFragmentSubcomponent extends AndroidInjector<ShowFragment> {
    abstract class Builder extends AndroidInjector.Builder<ShowFragment> {}
  }
}
