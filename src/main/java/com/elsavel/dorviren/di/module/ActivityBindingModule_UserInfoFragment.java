/*
 * Provides an injector factory for UserInfoEditFragment by widening its subcomponent builder to
 * AndroidInjector.Factory, which that builder type already implements.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.certification.UserInfoEditFragment;

import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * dagger
 */
public abstract class ActivityBindingModule_UserInfoFragment {

    public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings live as long as one subcomponent, and a new one is built for each fragment
     * passed to create().
     */
    @ActivityScoped
    public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoEditFragment> {

        abstract class Builder extends AndroidInjector.Builder<UserInfoEditFragment> {

        }
    }
}
