/*
 * Dagger's MembersInjector for EducationCertificationActivity: injectMembers takes a
 * CertificationPresenter from the provider on each call and hands it to injectPresenter, which
 * assigns the activity's presenter field directly. Whether each call yields a new presenter
 * depends on how the provider is bound.
 */
package certification;

import com.elsavel.dorviren.ui.user.activity.EducationCertificationActivity;

import app.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for EducationCertificationActivity. It writes presenter directly, so that field
 * must stay public.
 */
public final class EducationCertificationActivityMembersInjector implements MembersInjector<EducationCertificationActivity> {
  private final Provider<CertificationPresenter> presenterProvider;

  public EducationCertificationActivityMembersInjector(Provider<CertificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EducationCertificationActivity instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EducationCertificationActivity instance, CertificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
