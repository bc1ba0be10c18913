/*
 * Dagger members injector for GardaZoFragment. injectMembers takes one object from each of its
 * four providers and hands each to the static setter for the matching field: the three data
 * sources and the refresh view holder. Each setter writes a separate field, so none of them relies
 * on another having run.
 */
package app.home;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters for GardaZoFragment's injected fields; they must run before onCreateView, which
 * calls init on refreshViewHolder.
 */
public final class FragmentMembersInjector implements MembersInjector<GardaZoFragment> {
    private final Provider<GardaZoFragment.OthersDataSource> othersDataSourceProvider;
    private final Provider<GardaZoFragment.CurrentUserDataSource> currentUserDataSourceProvider;
    private final Provider<GardaZoFragment.DataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    public FragmentMembersInjector(Provider<GardaZoFragment.OthersDataSource> othersDataSourceProvider, Provider<GardaZoFragment.CurrentUserDataSource> currentUserDataSourceProvider, Provider<GardaZoFragment.DataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.othersDataSourceProvider = othersDataSourceProvider;
        this.currentUserDataSourceProvider = currentUserDataSourceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(GardaZoFragment instance) {
        // All three data sources are filled on every injection, even though initView later gives
        // only one of them to the data delegate, chosen by the fragment's arguments.
        injectOthersDataSource(instance, othersDataSourceProvider.get());
        injectCurrentUserDataSource(instance, currentUserDataSourceProvider.get());
        injectDataSource(instance, dataSourceProvider.get());
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    /**
     * Static, so a single field can be set without an injector instance; the value is assigned as
     * given, so a null from a provider leaves the field null.
     */
    public static void injectOthersDataSource(GardaZoFragment fragment, GardaZoFragment.OthersDataSource othersDataSource) {
        fragment.othersDataSource = othersDataSource;
    }

    public static void injectCurrentUserDataSource(GardaZoFragment fragment, GardaZoFragment.CurrentUserDataSource currentUserDataSource) {
        fragment.currentUserDataSource = currentUserDataSource;
    }

    public static void injectDataSource(GardaZoFragment fragment, GardaZoFragment.DataSource dataSource) {
        fragment.dataSource = dataSource;
    }

    public static void injectRefreshViewHolder(GardaZoFragment fragment, PtrRefreshViewHolder refreshViewHolder) {
        fragment.refreshViewHolder = refreshViewHolder;
    }
}
