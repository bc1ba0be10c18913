/*
 * Sets the presenter of a VipInformationActivity from its provider, with one get() per
 * injectMembers call; the static injectPresenter can set it without an injector.
 */
package homeinjection;

import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import app.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for VipInformationActivity. It writes presenter directly, so that field must stay
 * public.
 */
public final class VipInformationInjector implements MembersInjector<VipInformationActivity> {
  /**
   * The same presenter type that UserInfoDetailsInjector uses; whether the two screens share an
   * instance depends on the provider.
   */
  private final Provider<UserInfoPresenter> presenterProvider;

  public VipInformationInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VipInformationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VipInformationActivity instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
