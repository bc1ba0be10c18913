/*
 * Dagger members injector for HomeFragment. injectMembers takes one HomeDataSource and one
 * PtrRefreshViewHolder from its two providers and writes them into the fragment's fields through
 * the static setters, which can also be called on their own. Each injection asks each provider
 * again, so whether a fragment gets a shared or a fresh object depends on how the provider is
 * scoped.
 */
package app.home;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdapterMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomeFragment.HomeDataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    public AdapterMembersInjector(Provider<HomeFragment.HomeDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        injectToggle(instance, dataSourceProvider.get());
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    /**
     * Writes into the fragment's dataSource field, whatever the method's name suggests; the field
     * is set directly, so it has to stay visible within this package.
     */
    public static void injectToggle(HomeFragment fragment, HomeFragment.HomeDataSource dataSource) {
        fragment.dataSource = dataSource;
    }

    public static void injectRefreshViewHolder(HomeFragment fragment, PtrRefreshViewHolder refreshViewHolder) {
        fragment.refreshViewHolder = refreshViewHolder;
    }
}
