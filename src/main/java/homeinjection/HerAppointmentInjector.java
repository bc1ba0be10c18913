/*
 * Fills the presenter, data source and refresh holder of a HerAppointmentActivity from its
 * providers, with one get() per provider on each injectMembers call. The values pass through
 * static setters that can also be used alone.
 */
package homeinjection;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.home.activity.HerAppointmentActivity;

import app.presenter.ShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for HerAppointmentActivity. It writes presenter, dataSource, refreshViewHolder
 * directly, so those fields must stay public.
 */
public final class HerAppointmentInjector implements MembersInjector<HerAppointmentActivity> {
  private final Provider<ShowPresenter> presenterProvider;
  private final Provider<HerAppointmentActivity.HerAppointmentDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until injectMembers runs.
   */
  public HerAppointmentInjector(Provider<ShowPresenter> presenterProvider, Provider<HerAppointmentActivity.HerAppointmentDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(HerAppointmentActivity instance) {
    // ShowPresenter is the same presenter type that HerShowShowActivityMembersInjector injects;
    // each provider decides whether the two share one instance.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  public static void injectPresenter(HerAppointmentActivity instance, ShowPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Despite its name, injectAdapter sets the dataSource field with a HerAppointmentDataSource;
   * nothing here touches an adapter.
   */
  public static void injectAdapter(HerAppointmentActivity instance, HerAppointmentActivity.HerAppointmentDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(HerAppointmentActivity instance, PtrRefreshViewHolder refreshViewHolder) {
    instance.refreshViewHolder = refreshViewHolder;
  }
}
