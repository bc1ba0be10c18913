/*
 * Dagger members injector for MatchmakerListFragment that fills its three @Inject fields: the
 * matchmaker data source, the part-time data source and the refresh view holder. injectMembers
 * calls get() on each provider once and assigns the results in that order through static helpers.
 * Both data sources are always set, because the fragment chooses which one to attach only later,
 * from its type argument, in initActivityCreated.
 */
package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchmakerListFragmentMembersInjector implements MembersInjector<MatchmakerListFragment> {
    private final Provider<MatchmakerListFragment.MatchmakerListDataSource> dataSourceProvider;
    private final Provider<MatchmakerListFragment.AppPartTimeDataSource> partTimeDataSourceProvider;
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    public MatchmakerListFragmentMembersInjector(Provider<MatchmakerListFragment.MatchmakerListDataSource> dataSourceProvider, Provider<MatchmakerListFragment.AppPartTimeDataSource> partTimeDataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.partTimeDataSourceProvider = partTimeDataSourceProvider;
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(MatchmakerListFragment instance) {
        injectDataSource(instance, dataSourceProvider.get());
        injectPartTimeDataSource(instance, partTimeDataSourceProvider.get());
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    /**
     * Each static helper is a single public-field write, so it can be used with a hand-built value
     * in place of a provider.
     */
    public static void injectDataSource(MatchmakerListFragment instance, MatchmakerListFragment.MatchmakerListDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectPartTimeDataSource(MatchmakerListFragment instance, MatchmakerListFragment.AppPartTimeDataSource partTimeDataSource) {
        instance.partTimeDataSource = partTimeDataSource;
    }

    public static void injectRefreshViewHolder(
            MatchmakerListFragment instance, PtrRefreshViewHolder refreshViewHolder) {
        instance.refreshViewHolder = refreshViewHolder;
    }

}
