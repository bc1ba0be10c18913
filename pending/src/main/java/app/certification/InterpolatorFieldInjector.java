package app.certification;

import app.presenter.UserInfoPresenter;

public final class InterpolatorFieldInjector implements mb.b<UserInfoEditFragment> {
	public static void injectPresenter(UserInfoEditFragment instance, UserInfoPresenter value) {
		instance.presenter = value;
	}
}
