/*
 * Dagger field injector for ShowShowDetailsActivity. Each injectMembers call takes a ShowPresenter
 * from the provider the constructor keeps and stores it in the activity's presenter field. The
 * static injectPresenter does the same store for callers that already have a presenter.
 */
package show;

import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;

import app.presenter.ShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ShowShowDetailsActivity. It writes presenter directly, so that field must
 * stay public.
 */
public final class ShowShowDetailsActivityMembersInjector implements MembersInjector<ShowShowDetailsActivity> {
  private final Provider<ShowPresenter> presenterProvider;

  public ShowShowDetailsActivityMembersInjector(Provider<ShowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShowShowDetailsActivity instance) {
    // Takes a new value from the provider on each call; sharing depends on its scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShowShowDetailsActivity instance, ShowPresenter presenter) {
    instance.presenter = presenter;
  }
}
