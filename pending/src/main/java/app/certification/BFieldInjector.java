package app.certification;

import app.presenter.UserInfoPresenter;

public final class BFieldInjector implements mb.b<MineFragment> {
	public static void injectPresenter(MineFragment instance, UserInfoPresenter value) {
		instance.presenter = value;
	}
}
