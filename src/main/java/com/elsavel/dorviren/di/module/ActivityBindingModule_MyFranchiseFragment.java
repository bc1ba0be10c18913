/*
 * Declares a fragment-scoped subcomponent that injects StoreEditFragment, under the holder name
 * MyFranchiseFragment, and exposes its Builder as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.shop.StoreEditFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myFranchiseFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyFranchiseFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFranchiseFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings last for the life of one subcomponent instance, which corresponds to one
   * injected fragment.
   */
  @FragmentScoped
  public interface MyFranchiseFragmentSubcomponent extends AndroidInjector<StoreEditFragment> {
    abstract class Builder extends AndroidInjector.Builder<StoreEditFragment> {}
  }
}
