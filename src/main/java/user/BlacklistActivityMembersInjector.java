/*
 * Dagger field injector for BlacklistActivity. It keeps a provider for the BlacklistDataSource and
 * one for the PtrRefreshViewHolder. On each injectMembers call it takes one value from each
 * provider and passes it to a static helper that assigns it directly to the activity's public
 * field. The helpers can also be used on their own.
 */
package user;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.user.activity.BlacklistActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for BlacklistActivity. It writes dataSource, refreshViewHolder directly, so those
 * fields must stay public.
 */
public final class BlacklistActivityMembersInjector implements MembersInjector<BlacklistActivity> {
  private final Provider<BlacklistActivity.BlacklistDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  public BlacklistActivityMembersInjector(Provider<BlacklistActivity.BlacklistDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // Sets dataSource first and refreshViewHolder second, with a fresh get from each provider on
    // every call.
    injectBlacklistDataSource(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  public static void injectBlacklistDataSource(BlacklistActivity instance, BlacklistActivity.BlacklistDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(BlacklistActivity instance, PtrRefreshViewHolder refreshViewHolder) {
    instance.refreshViewHolder = refreshViewHolder;
  }
}
