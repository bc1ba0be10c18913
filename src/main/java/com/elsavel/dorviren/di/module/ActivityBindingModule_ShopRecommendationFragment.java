/*
 * Declares the injector subcomponent for ShopRecommendationFragment and an abstract method
 * exposing its builder under the androidx fragment factory type.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.shop.ShopRecommendationFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the shopRecommendationFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_ShopRecommendationFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShopRecommendationFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is FragmentScoped, so bindings carrying that scope are created once per
   * instance of it.
   */
  @FragmentScoped
  public interface ShopRecommendationFragmentSubcomponent extends AndroidInjector<ShopRecommendationFragment> {
    abstract class Builder extends AndroidInjector.Builder<ShopRecommendationFragment> {}
  }
}
