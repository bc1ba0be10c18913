/*
 * Fills the two data sources and the refresh holder of a MyWalletDetailsActivity from its
 * providers. injectMembers calls get() once on each, in the order wallet details, bill details,
 * refresh holder. It passes each result to the static setter of the same name, and the setters
 * work alone too.
 */
package injector;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.user.activity.MyWalletDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for MyWalletDetailsActivity. It writes walletDetailsDataSource,
 * billDetailsDataSource, refreshViewHolder directly, so those fields must stay public.
 */
public final class MyWalletDetailsActivity_MembersInjector implements MembersInjector<MyWalletDetailsActivity> {
  private final Provider<MyWalletDetailsActivity.WalletDetailsDataSource> walletDetailsDataSourceProvider;
  private final Provider<MyWalletDetailsActivity.BillDetailsDataSource> billDetailsDataSourceProvider;
  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  /**
   * The providers are only stored here; nothing is created until injectMembers runs.
   */
  public MyWalletDetailsActivity_MembersInjector(Provider<MyWalletDetailsActivity.WalletDetailsDataSource> walletDetailsDataSourceProvider, Provider<MyWalletDetailsActivity.BillDetailsDataSource> billDetailsDataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.walletDetailsDataSourceProvider = walletDetailsDataSourceProvider;
    this.billDetailsDataSourceProvider = billDetailsDataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(MyWalletDetailsActivity instance) {
    // Each get() may give a new object or a shared one, as the binding decides.
    injectWalletDetailsDataSource(instance, walletDetailsDataSourceProvider.get());
    injectBillDetailsDataSource(instance, billDetailsDataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  public static void injectWalletDetailsDataSource(MyWalletDetailsActivity instance, MyWalletDetailsActivity.WalletDetailsDataSource walletDetailsDataSource) {
    // WalletDetailsDataSource and BillDetailsDataSource are separate types, so each setter can
    // only receive its own source.
    instance.walletDetailsDataSource = walletDetailsDataSource;
  }

  public static void injectBillDetailsDataSource(MyWalletDetailsActivity instance, MyWalletDetailsActivity.BillDetailsDataSource billDetailsDataSource) {
    instance.billDetailsDataSource = billDetailsDataSource;
  }

  public static void injectRefreshViewHolder(MyWalletDetailsActivity instance, PtrRefreshViewHolder refreshViewHolder) {
    // Any holder already in the field is replaced.
    instance.refreshViewHolder = refreshViewHolder;
  }
}
