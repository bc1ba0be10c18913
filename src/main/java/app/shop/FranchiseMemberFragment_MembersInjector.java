/*
 * Dagger members injector for FranchiseMemberFragment. injectMembers takes a value from each
 * provider on every call and writes it straight into the fragment's public dataSource and
 * refreshViewHolder fields, which must be filled before initInflate and initActivityCreated use
 * them.
 */
package app.shop;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FranchiseMemberFragment_MembersInjector implements MembersInjector<FranchiseMemberFragment> {
  private final Provider<FranchiseMemberFragment.MemberDataSource> dataSourceProvider;

  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  public FranchiseMemberFragment_MembersInjector(
      Provider<FranchiseMemberFragment.MemberDataSource> dataSourceProvider,
      Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(FranchiseMemberFragment instance) {
    injectDataSource(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  /**
   * Static, so this one field can be assigned without an injector instance.
   */
  public static void injectDataSource(FranchiseMemberFragment instance,
      FranchiseMemberFragment.MemberDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(FranchiseMemberFragment instance,
      PtrRefreshViewHolder refreshViewHolder) {
    instance.refreshViewHolder = refreshViewHolder;
  }
}
