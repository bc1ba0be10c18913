/*
 * Dagger's MembersInjector for RealNameCertificationActivity: every injectMembers call fetches a
 * CertificationPresenter from the provider and passes it to injectPresenter, which writes it
 * straight into the activity's presenter field. Whether the presenter is shared depends on the
 * provider's binding.
 */
package certification;

import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;

import app.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for RealNameCertificationActivity. It writes presenter directly, so that field
 * must stay public.
 */
public final class RealNameCertificationActivityMembersInjector implements MembersInjector<RealNameCertificationActivity> {
  private final Provider<CertificationPresenter> presenterProvider;

  public RealNameCertificationActivityMembersInjector(Provider<CertificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RealNameCertificationActivity instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RealNameCertificationActivity instance, CertificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
