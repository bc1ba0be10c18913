/*
 * Dagger members injector that sets a UserInfoEditFragment's presenter field; injectMembers takes
 * a UserInfoPresenter from the provider on each call and passes it to the static injectPresenter,
 * which assigns it directly.
 */
package app.certification;

import app.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InterpolatorFieldInjector implements MembersInjector<UserInfoEditFragment> {
	private final Provider<UserInfoPresenter> presenterProvider;

	public InterpolatorFieldInjector(Provider<UserInfoPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(UserInfoEditFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(UserInfoEditFragment instance, UserInfoPresenter value) {
		instance.presenter = value;
	}
}
