/*
 * Declares the injector subcomponent for SearchIntelligenceFragment and an abstract method that
 * widens its builder to an androidx fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.search.SearchIntelligenceFragment;
import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the seacherIntelligenceFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SeacherIntelligenceFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SeacherIntelligenceFragmentSubcomponent.Builder builder);

  /**
   * Unlike several other fragment entries, this one is FragmentScoped, so its scoped bindings are
   * tied to that annotation instead.
   */
  @FragmentScoped
  public interface SeacherIntelligenceFragmentSubcomponent extends AndroidInjector<SearchIntelligenceFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchIntelligenceFragment> {}
  }
}
