/*
 * Dagger field injector for PayActivity. injectMembers takes a PayMoneyPresenter from the provider
 * kept by the constructor and stores it in payMoneypresenter through the static injectPresenter.
 * That helper also serves callers holding a presenter already.
 */
package user;

import com.elsavel.dorviren.ui.user.activity.PayActivity;

import app.presenter.PayMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for PayActivity. It writes payMoneypresenter directly, so that field must stay
 * public.
 */
public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayMoneyPresenter> payMoneypresenterProvider;

  public PayActivityMembersInjector(Provider<PayMoneyPresenter> payMoneypresenterProvider) {
    this.payMoneypresenterProvider = payMoneypresenterProvider;
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // A new get per injection; whether presenters are shared depends on the provider's scope.
    injectPresenter(instance, payMoneypresenterProvider.get());
  }

  public static void injectPresenter(PayActivity instance, PayMoneyPresenter payMoneypresenter) {
    instance.payMoneypresenter = payMoneypresenter;
  }
}
