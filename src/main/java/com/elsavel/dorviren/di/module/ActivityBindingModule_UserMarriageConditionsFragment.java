/*
 * Wires injection for MateConditionFragment: its subcomponent builder is returned as an
 * AndroidInjector factory, whose create(fragment) seeds the fragment and builds the injector.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.certification.MateConditionFragment;

import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_UserMarriageConditionsFragment {

    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserMarriageConditionsFragmentSubcomponent.Builder builder);

    /**
     * Bindings under ActivityScoped are shared only within one such subcomponent, and so within
     * one fragment.
     */
    @ActivityScoped
    public interface UserMarriageConditionsFragmentSubcomponent extends AndroidInjector<MateConditionFragment> {

        abstract class Builder extends AndroidInjector.Builder<MateConditionFragment> {

        }
    }
}
