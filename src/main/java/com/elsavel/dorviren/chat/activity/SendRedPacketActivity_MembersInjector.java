/*
 * Dagger members injector for SendRedPacketActivity, storing the three providers given to create
 * or the constructor. injectMembers pulls a DispatchingAndroidInjector from the support-fragment
 * provider and a PayMoneyPresenter from the presenter provider. It then sets the injector through
 * DaggerAppCompatActivity_MembersInjector and the presenter through injectPayMoneypresenter.
 */
package com.elsavel.dorviren.chat.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import app.presenter.PayMoneyPresenter;

/**
 * Sets the dagger.android injector and the PayMoneyPresenter on each SendRedPacketActivity.
 */
public final class SendRedPacketActivity_MembersInjector implements MembersInjector<SendRedPacketActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * get is called once per injectMembers call, so with an unscoped binding each activity receives
   * its own presenter.
   */
  public final Provider<PayMoneyPresenter> payMoneypresenterProvider;

  public SendRedPacketActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PayMoneyPresenter> payMoneypresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.payMoneypresenterProvider = payMoneypresenterProvider;
  }

  public static MembersInjector<SendRedPacketActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PayMoneyPresenter> payMoneypresenterProvider) {
    // Static factory that passes its three providers to the constructor in the same order.
    return new SendRedPacketActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, payMoneypresenterProvider);
  }

  @Override
  public void injectMembers(SendRedPacketActivity instance) {
    // The providers are read per call. The presenter field is assigned last, after the
    // dagger.android injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
    injectPayMoneypresenter(instance, payMoneypresenterProvider.get());
  }

  /**
   * Assigns the field directly, so payMoneypresenter must stay visible to this package; a null
   * presenter is stored as given, with no check.
   */
  public static void injectPayMoneypresenter(SendRedPacketActivity instance,
      PayMoneyPresenter payMoneypresenter) {
    instance.payMoneypresenter = payMoneypresenter;
  }
}
