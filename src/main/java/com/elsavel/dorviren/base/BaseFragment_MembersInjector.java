/*
 * Dagger member injector for BaseFragment: injectMembers first passes the child-fragment injector
 * to DaggerFragment's own injection, then writes the App from appProvider into the app field. Each
 * provider is read once per call.
 */
package com.elsavel.dorviren.base;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.App;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;


public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<App> appProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<App> appProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<App> appProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider, appProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) childFragmentInjectorProvider.get());
    injectApp(instance, appProvider.get());
  }

  /**
   * Assigns the field directly, which needs BaseFragment.app to stay non-private.
   */
  public static void injectApp(BaseFragment instance, App app) {
    instance.app = app;
  }
}
