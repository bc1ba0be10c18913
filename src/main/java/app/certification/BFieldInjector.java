/*
 * Dagger members injector that sets a MineFragment's presenter field; injectMembers asks the
 * provider on each call and hands the result to the static injectPresenter, which assigns it.
 */
package app.certification;

import app.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BFieldInjector implements MembersInjector<MineFragment> {
	private final Provider<UserInfoPresenter> presenterProvider;

	public BFieldInjector(Provider<UserInfoPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(MineFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(MineFragment instance, UserInfoPresenter value) {
		instance.presenter = value;
	}
}
