/*
 * Wires Dagger injection for BaseActivity: instances come from create or the constructor, and
 * injectMembers forwards to DaggerAppCompatActivity_MembersInjector, so the activity receives the
 * same dispatching injector that DaggerAppCompatActivity would normally get.
 */
package com.elsavel.dorviren.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects the dagger.android injector (the support-fragment one) into a BaseActivity, reading the
 * provider once per call. dagger-android 2.28.3 has no framework-fragment injector.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

	public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

	public final Provider<DispatchingAndroidInjector<android.app.Fragment>>
			frameworkFragmentInjectorProvider;

	public BaseActivity_MembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
			Provider<DispatchingAndroidInjector<android.app.Fragment>>
					frameworkFragmentInjectorProvider) {

		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
	}

	public static MembersInjector<BaseActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
			Provider<DispatchingAndroidInjector<android.app.Fragment>>
					frameworkFragmentInjectorProvider) {

    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
	}

	@Override
	public void injectMembers(BaseActivity instance) {
		// The raw cast drops the Fragment type argument so the provider's value fits the parameter
		// type the delegate method declares.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
	}
}
