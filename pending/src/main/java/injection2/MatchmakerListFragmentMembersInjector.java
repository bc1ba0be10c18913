package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

public final class MatchmakerListFragmentMembersInjector implements mb.b<MatchmakerListFragment> {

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
