/*
 * Declares a subcomponent that injects MessageHomeFragment, under the holder name MessageFragment,
 * and exposes its Builder as an androidx Fragment injector factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.chat.recent.MessageHomeFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the messageFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MessageFragment {

  /**
   * The factory is bounded by Fragment, and the Builder qualifies because it implements
   * AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<MessageHomeFragment> {}
  }
}
