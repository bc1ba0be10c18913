package app.home;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

/**
 * Static setters for HomeFragment's injected members; each call overwrites the field.
 */
public final class AdapterMembersInjector implements mb.b<HomeFragment> {
    public static void injectToggle(HomeFragment fragment, HomeFragment.HomeDataSource dataSource) {
        fragment.dataSource = dataSource;
    }

    public static void injectRefreshViewHolder(HomeFragment fragment, PtrRefreshViewHolder refreshViewHolder) {
        fragment.refreshViewHolder = refreshViewHolder;
    }
}
