/*
 * Couples the injector subcomponent for StoreNewsFragment with an abstract method that exposes its
 * builder as an androidx fragment factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.shop.StoreNewsFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the storeNewsFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_StoreNewsFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StoreNewsFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped here means bindings carrying that scope are created once per subcomponent
   * instance.
   */
  @FragmentScoped
  public interface StoreNewsFragmentSubcomponent extends AndroidInjector<StoreNewsFragment> {
    abstract class Builder extends AndroidInjector.Builder<StoreNewsFragment> {}
  }
}
