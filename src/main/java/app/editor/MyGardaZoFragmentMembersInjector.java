/*
 * Dagger member injector that fills the fragment's two @Inject fields. injectMembers takes one
 * value from each provider and assigns dataSource first, then iRefreshViewHolder, and it must run
 * before onCreateView, which throws without the holder. Each static method makes one direct
 * assignment, so a field can also be set on its own, for example with a test double.
 */
package app.editor;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyGardaZoFragmentMembersInjector implements MembersInjector<MyGardaZoFragment>
{
    private final Provider<MyGardaZoFragment.GardaZoDataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

    public MyGardaZoFragmentMembersInjector(Provider<MyGardaZoFragment.GardaZoDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
    }

    @Override
    public void injectMembers(MyGardaZoFragment instance) {
        injectDataSource(instance, dataSourceProvider.get());
        injectIRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
    }

    public static void injectDataSource(MyGardaZoFragment instance, MyGardaZoFragment.GardaZoDataSource dataSource)
    {
        instance.dataSource = dataSource;
    }

    public static void injectIRefreshViewHolder(MyGardaZoFragment instance, PtrRefreshViewHolder iRefreshViewHolder)
    {
        instance.iRefreshViewHolder = iRefreshViewHolder;
    }
}
