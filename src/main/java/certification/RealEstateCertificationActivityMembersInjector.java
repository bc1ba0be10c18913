/*
 * Injects the presenter field of RealEstateCertificationActivity for Dagger. Each injectMembers
 * call takes one CertificationPresenter from the provider and passes it to the static
 * injectPresenter, which other code may also call to set the field without a provider.
 */
package certification;

import com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity;

import app.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for RealEstateCertificationActivity. It writes presenter directly, so that field
 * must stay public.
 */
public final class RealEstateCertificationActivityMembersInjector implements MembersInjector<RealEstateCertificationActivity> {
  private final Provider<CertificationPresenter> presenterProvider;

  public RealEstateCertificationActivityMembersInjector(Provider<CertificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RealEstateCertificationActivity instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RealEstateCertificationActivity instance, CertificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
