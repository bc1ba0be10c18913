package com.elsavel.dorviren.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import mb.b;

/**
 * Injects the support and framework fragment injectors into a BaseActivity, reading each provider
 * once per call.
 */
public final class BaseActivity_MembersInjector implements b<BaseActivity> {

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

	public static b<BaseActivity> create(
			Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
			Provider<DispatchingAndroidInjector<android.app.Fragment>>
					frameworkFragmentInjectorProvider) {

    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
	}

	@Override
	public void injectMembers(BaseActivity instance) {
		// The support-fragment injector is applied before the framework one.
		ob.b.b(instance, supportFragmentInjectorProvider.get());
		ob.b.a(instance, frameworkFragmentInjectorProvider.get());
	}
}
