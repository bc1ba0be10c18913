package app.home;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

/**
 * Static setters for GardaZoFragment's injected fields; they must run before onCreateView, which
 * calls init on refreshViewHolder.
 */
public final class FragmentMembersInjector implements mb.b<GardaZoFragment> {
    public static void injectOthersDataSource(GardaZoFragment fragment, GardaZoFragment.OthersDataSource othersDataSource) {
        fragment.othersDataSource = othersDataSource;
    }

    public static void injectCurrentUserDataSource(GardaZoFragment fragment, GardaZoFragment.CurrentUserDataSource currentUserDataSource) {
        fragment.currentUserDataSource = currentUserDataSource;
    }

    public static void injectDataSource(GardaZoFragment fragment, GardaZoFragment.DataSource dataSource) {
        fragment.dataSource = dataSource;
    }

    /**
     * initView later enables refresh and load-more on this holder and builds the data delegate
     * from it.
     */
    public static void injectRefreshViewHolder(GardaZoFragment fragment, PtrRefreshViewHolder refreshViewHolder) {
        fragment.refreshViewHolder = refreshViewHolder;
    }
}
