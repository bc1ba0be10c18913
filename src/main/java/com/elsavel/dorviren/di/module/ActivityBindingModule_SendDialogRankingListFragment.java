/*
 * Pairs a members-injection subcomponent for SendDialogRankingListFragment with an abstract method
 * that types its builder as an androidx fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;

import dagger.android.AndroidInjector;

/**
 * Holder class for the sendDialogRankingListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SendDialogRankingListFragment {

  /**
   * The return type is bounded by the androidx Fragment class, matching the fragment type that the
   * subcomponent injects.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SendDialogRankingListFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface SendDialogRankingListFragmentSubcomponent extends AndroidInjector<SendDialogRankingListFragment> {
    abstract class Builder extends AndroidInjector.Builder<SendDialogRankingListFragment> {}
  }
}
