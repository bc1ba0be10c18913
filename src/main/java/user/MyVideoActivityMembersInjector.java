/*
 * Dagger field injector for MyVideoActivity. It keeps providers for the VideoPageDataSource and
 * for the PtrRefreshViewHolder. injectMembers takes one value from each and stores it through two
 * static helpers. injectVideoPageDataSource writes dataSource, and injectRefreshViewHolder writes
 * ptrRefreshViewHolder.
 */
package user;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.user.activity.MyVideoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for MyVideoActivity. It writes dataSource, ptrRefreshViewHolder directly, so
 * those fields must stay public.
 */
public final class MyVideoActivityMembersInjector implements MembersInjector<MyVideoActivity> {
  private final Provider<MyVideoActivity.VideoPageDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> ptrRefreshViewHolderProvider;

  public MyVideoActivityMembersInjector(Provider<MyVideoActivity.VideoPageDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> ptrRefreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ptrRefreshViewHolderProvider = ptrRefreshViewHolderProvider;
  }

  @Override
  public void injectMembers(MyVideoActivity instance) {
    // The data source is set before the refresh holder; each provider's get runs once per call.
    injectVideoPageDataSource(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, ptrRefreshViewHolderProvider.get());
  }

  public static void injectVideoPageDataSource(MyVideoActivity instance, MyVideoActivity.VideoPageDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(MyVideoActivity instance, PtrRefreshViewHolder ptrRefreshViewHolder) {
    instance.ptrRefreshViewHolder = ptrRefreshViewHolder;
  }
}
