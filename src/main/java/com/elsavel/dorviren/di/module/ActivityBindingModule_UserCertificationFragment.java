/*
 * Declares the injector subcomponent for CertificationFragment, and a method that exposes its
 * Builder under the general fragment injector factory type.
 */
package com.elsavel.dorviren.di.module;

import androidx.fragment.app.Fragment;

import app.certification.CertificationFragment;
import com.elsavel.dorviren.di.ActivityScoped;

import dagger.android.AndroidInjector;

/**
 * Holder class for the userCertificationFragment entry in ActivityBindingModule.
 */
public abstract class ActivityBindingModule_UserCertificationFragment {

  public abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserCertificationFragmentSubcomponent.Builder builder);

  @ActivityScoped
  public interface UserCertificationFragmentSubcomponent extends AndroidInjector<CertificationFragment> {
    /**
     * Inherits create(instance), which seeds the given fragment into the graph and builds its
     * injector.
     */
    abstract class Builder extends AndroidInjector.Builder<CertificationFragment> {}
  }
}
