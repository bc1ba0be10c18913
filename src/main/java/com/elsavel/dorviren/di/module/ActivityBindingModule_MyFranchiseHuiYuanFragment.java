/*
 * Declares a fragment-scoped subcomponent that injects FranchiseMemberFragment, under the holder
 * name MyFranchiseHuiYuanFragment, and an abstract method returning its Builder as a Fragment
 * injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.shop.FranchiseMemberFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the myFranchiseHuiYuanFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MyFranchiseHuiYuanFragment {

  /**
   * The returned factory is the Builder itself, since AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyFranchiseHuiYuanFragmentSubcomponent.Builder builder);

  @FragmentScoped
  public interface MyFranchiseHuiYuanFragmentSubcomponent extends AndroidInjector<FranchiseMemberFragment> {
    abstract class Builder extends AndroidInjector.Builder<FranchiseMemberFragment> {}
  }
}
