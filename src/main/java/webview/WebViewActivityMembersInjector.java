/*
 * Dagger field injector for WebViewActivity. Each injectMembers call takes a PayMoneyPresenter
 * from the stored provider and assigns it to the activity's presenter field through the static
 * injectPresenter.
 */
package webview;

import com.elsavel.dorviren.ui.WebViewActivity;

import app.presenter.PayMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for WebViewActivity. It writes presenter directly, so that field must stay
 * public.
 */
public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<PayMoneyPresenter> presenterProvider;

  public WebViewActivityMembersInjector(Provider<PayMoneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance, PayMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
