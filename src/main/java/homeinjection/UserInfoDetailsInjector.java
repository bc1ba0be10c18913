/*
 * Sets the presenter of a UserInfoDetailsActivity from its provider, taking one UserInfoPresenter
 * per injectMembers call; injectPresenter can also set it alone.
 */
package homeinjection;

import com.elsavel.dorviren.ui.home.activity.UserInfoDetailsActivity;

import app.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for UserInfoDetailsActivity. It writes presenter directly, so that field must
 * stay public.
 */
public final class UserInfoDetailsInjector implements MembersInjector<UserInfoDetailsActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  /**
   * Only stores the provider; get() runs at injection.
   */
  public UserInfoDetailsInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserInfoDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already in the field.
   */
  public static void injectPresenter(UserInfoDetailsActivity instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
