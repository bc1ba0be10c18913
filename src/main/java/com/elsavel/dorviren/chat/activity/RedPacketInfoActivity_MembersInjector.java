/*
 * Dagger members injector for RedPacketInfoActivity. Its providers come in through create or the
 * constructor, and injectMembers fetches a DispatchingAndroidInjector from the support-fragment
 * provider and sets it on the activity through DaggerAppCompatActivity_MembersInjector.
 */
package com.elsavel.dorviren.chat.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dagger.android injector on each RedPacketInfoActivity handed to injectMembers.
 */
public final class RedPacketInfoActivity_MembersInjector implements MembersInjector<RedPacketInfoActivity> {
  /**
   * Not read at construction; get is called on it once per injectMembers call.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public RedPacketInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory that forwards both providers unchanged to the constructor.
   */
  public static MembersInjector<RedPacketInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new RedPacketInfoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RedPacketInfoActivity instance) {
    // Injecting the same activity again fetches a fresh value from the provider and replaces the
    // injector set before.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
  }
}
