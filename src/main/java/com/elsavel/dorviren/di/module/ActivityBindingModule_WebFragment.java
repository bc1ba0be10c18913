/*
 * Supplies an injector factory for LoveDictionaryFragment by returning its subcomponent builder as
 * AndroidInjector.Factory, whose create(fragment) builds one subcomponent per fragment.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.gardazo.LoveDictionaryFragment;

import com.elsavel.dorviren.di.FragmentScoped;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_WebFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebFlzxFragmentSubcomponent.Builder builder);

  /**
   * Marked FragmentScoped rather than ActivityScoped, so scoped bindings last as long as this
   * fragment's subcomponent.
   */
  @FragmentScoped
  public interface WebFlzxFragmentSubcomponent extends AndroidInjector<LoveDictionaryFragment> {

    abstract class Builder extends AndroidInjector.Builder<LoveDictionaryFragment> {

    }
  }
}
