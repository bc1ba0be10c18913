/*
 * Dagger field injector for PayWithdrawActivity. The constructor keeps a Provider of
 * PayMoneyPresenter. Each injectMembers call takes one presenter from it and stores it in
 * payPresenter through the static helper, which can also be called on its own.
 */
package injector;

import com.elsavel.dorviren.ui.user.activity.PayWithdrawActivity;

import app.presenter.PayMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for PayWithdrawActivity. It writes payPresenter directly, so that field must stay
 * public.
 */
public final class PayWithdrawActivity_MembersInjector implements MembersInjector<PayWithdrawActivity> {
  private final Provider<PayMoneyPresenter> payPresenterProvider;

  public PayWithdrawActivity_MembersInjector(Provider<PayMoneyPresenter> payPresenterProvider) {
    this.payPresenterProvider = payPresenterProvider;
  }

  @Override
  public void injectMembers(PayWithdrawActivity instance) {
    // Calls get on every injection, so whether two activities share a presenter depends on the
    // provider's scope.
    injectPayMoneyPresenter(instance, payPresenterProvider.get());
  }

  public static void injectPayMoneyPresenter(PayWithdrawActivity instance, PayMoneyPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
