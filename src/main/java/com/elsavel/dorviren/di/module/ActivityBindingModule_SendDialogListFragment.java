/*
 * Declares the injector subcomponent for SendDialogListFragment from the gift dialog package and
 * an abstract method exposing its builder as an androidx fragment factory.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;

import dagger.android.AndroidInjector;

/**
 * Holder class for the sendDialogListFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_SendDialogListFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SendDialogListFragmentSubcomponent.Builder builder);

  /**
   * This fragment subcomponent carries the ActivityScoped annotation, so scoped bindings are held
   * once per subcomponent instance.
   */
  @ActivityScoped
  public interface SendDialogListFragmentSubcomponent extends AndroidInjector<SendDialogListFragment> {
    abstract class Builder extends AndroidInjector.Builder<SendDialogListFragment> {}
  }
}
