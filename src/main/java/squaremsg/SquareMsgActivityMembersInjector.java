/*
 * Dagger field injector for SquareMsgActivity. The constructor keeps a provider for the
 * SquareMsgDataSource and one for the PtrRefreshViewHolder. injectMembers fetches one value from
 * each and hands it to the matching static helper, which assigns it straight to the activity's
 * public field. The helpers can also be called alone when the value is already at hand.
 */
package squaremsg;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.show.activity.SquareMsgActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for SquareMsgActivity. It writes dataSource, refreshViewHolder directly, so those
 * fields must stay public.
 */
public final class SquareMsgActivityMembersInjector implements MembersInjector<SquareMsgActivity> {
  private final Provider<SquareMsgActivity.SquareMsgDataSource> dataSourceProvider;
  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  public SquareMsgActivityMembersInjector(Provider<SquareMsgActivity.SquareMsgDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(SquareMsgActivity instance) {
    // The data source is stored before the refresh view holder; each provider is asked once per
    // call.
    injectDataSource(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  public static void injectDataSource(SquareMsgActivity instance, SquareMsgActivity.SquareMsgDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(SquareMsgActivity instance, PtrRefreshViewHolder refreshViewHolder) {
    instance.refreshViewHolder = refreshViewHolder;
  }
}
