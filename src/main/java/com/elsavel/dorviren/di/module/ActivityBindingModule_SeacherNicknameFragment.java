/*
 * Couples the injector subcomponent for SearchNicknameFragment with an abstract method exposing
 * its builder as an androidx fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.search.SearchNicknameFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the seacherNicknameFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SeacherNicknameFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SeacherNicknameFragmentSubcomponent.Builder builder);

  /**
   * The ActivityScoped annotation holds scoped bindings once per instance of this fragment
   * subcomponent.
   */
  @ActivityScoped
  public interface SeacherNicknameFragmentSubcomponent extends AndroidInjector<SearchNicknameFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchNicknameFragment> {}
  }
}
