/*
 * Sets the presenter field of VehicleCertificationActivity for Dagger. injectMembers takes one
 * CertificationPresenter from the provider per call and hands it to the static injectPresenter,
 * which assigns the field and can also be called directly with a presenter.
 */
package certification;

import com.elsavel.dorviren.ui.user.activity.VehicleCertificationActivity;

import app.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for VehicleCertificationActivity. It writes presenter directly, so that field
 * must stay public.
 */
public final class VehicleCertificationActivityMembersInjector implements MembersInjector<VehicleCertificationActivity> {
  private final Provider<CertificationPresenter> presenterProvider;

  public VehicleCertificationActivityMembersInjector(Provider<CertificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VehicleCertificationActivity instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VehicleCertificationActivity instance, CertificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
