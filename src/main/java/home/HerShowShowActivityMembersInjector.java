/*
 * Fills the three injectable fields of a HerShowShowActivity from its providers. injectMembers
 * takes one value from each provider per call, in the order presenter, data source, refresh
 * holder, and hands each to its static setter. The setters can also be called alone to set one
 * field.
 */
package home;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.home.activity.HerShowShowActivity;

import app.presenter.ShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for HerShowShowActivity. It writes presenter, dataSource, iRefreshViewHolder
 * directly, so those fields must stay public.
 */
public final class HerShowShowActivityMembersInjector implements MembersInjector<HerShowShowActivity> {
  /**
   * Whether get() on these returns a new object or a shared one each time depends on how each
   * binding is declared.
   */
  private final Provider<ShowPresenter> presenterProvider;
  private final Provider<HerShowShowActivity.ShowDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

  public HerShowShowActivityMembersInjector(Provider<ShowPresenter> presenterProvider, Provider<HerShowShowActivity.ShowDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
  }

  @Override
  public void injectMembers(HerShowShowActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
  }

  public static void injectPresenter(HerShowShowActivity instance, ShowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(HerShowShowActivity instance, HerShowShowActivity.ShowDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(HerShowShowActivity instance, PtrRefreshViewHolder iRefreshViewHolder) {
    // Stored under the field name iRefreshViewHolder, which is the name the activity must declare.
    instance.iRefreshViewHolder = iRefreshViewHolder;
  }
}
