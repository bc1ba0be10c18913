/*
 * Defines the injection subcomponent for MessageTemplateFragment, and an abstract method that
 * offers its Builder as the injector factory for that androidx Fragment.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.ui.message.fragment.MessageTemplateFragment;

import dagger.android.AndroidInjector;

/**
 * Holder class for the messageTemplateFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_MessageTemplateFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MessageTemplateFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface MessageTemplateFragmentSubcomponent extends AndroidInjector<MessageTemplateFragment> {
    /**
     * The inherited create(instance) seeds the MessageTemplateFragment into the graph before
     * building the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<MessageTemplateFragment> {}
  }
}
