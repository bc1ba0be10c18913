/*
 * Dagger members injector for SquareFragment that takes one instance from each of four providers
 * and assigns them to the fragment's presenter, its two data sources and its refresh view holder.
 */
package app.refreshlist;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import app.presenter.ShowPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes injected dependencies straight into SquareFragment's fields, one field per method, so
 * those fields must stay reachable from this class. injectListener fills dataSource and
 * injectLoadCallback fills dataSource2.
 */
public final class RefreshListFragment_MembersInjector implements MembersInjector<SquareFragment> {
    private final Provider<ShowPresenter> presenterProvider;
    private final Provider<SquareFragment.DataSource> dataSourceProvider;
    private final Provider<SquareFragment.AttentionDataSource> dataSource2Provider;
    private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

    /**
     * Stores the providers without calling them; no instance is created until injectMembers runs.
     */
    public RefreshListFragment_MembersInjector(Provider<ShowPresenter> presenterProvider, Provider<SquareFragment.DataSource> dataSourceProvider, Provider<SquareFragment.AttentionDataSource> dataSource2Provider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
        this.presenterProvider = presenterProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.dataSource2Provider = dataSource2Provider;
        this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
    }

    @Override
    public void injectMembers(SquareFragment instance) {
        // Providers are read in a fixed order, presenter first, then the two data sources, then
        // the refresh holder; whether each get returns a new or shared instance depends on how
        // that provider is bound.
        injectPresenter(instance, presenterProvider.get());
        injectListener(instance, dataSourceProvider.get());
        injectLoadCallback(instance, dataSource2Provider.get());
        injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
    }

    public static void injectPresenter(SquareFragment squareFragment, ShowPresenter showPresenter) {
        squareFragment.presenter = showPresenter;
    }

    public static void injectListener(SquareFragment squareFragment, SquareFragment.DataSource squareDataSource) {
        squareFragment.dataSource = squareDataSource;
    }

    public static void injectLoadCallback(SquareFragment squareFragment, SquareFragment.AttentionDataSource attentionSquareDataSource) {
        squareFragment.dataSource2 = attentionSquareDataSource;
    }

    public static void injectRefreshViewHolder(SquareFragment squareFragment, PtrRefreshViewHolder ptrRefreshViewHolder) {
        // Fills the iRefreshViewHolder field; only the holder taken from
        // iRefreshViewHolderProvider reaches the fragment through this injector.
        squareFragment.iRefreshViewHolder = ptrRefreshViewHolder;
    }
}
