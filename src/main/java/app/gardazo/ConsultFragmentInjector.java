/*
 * Dagger members injector for ConsultFragment. injectMembers takes a refresh holder and a
 * LawyerDataSource from its providers and writes them into the fragment's public fields. This must
 * happen before onCreateView reads the holder and onActivityCreated reads both. The static inject
 * methods can also set each field on its own.
 */
package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsultFragmentInjector implements MembersInjector<ConsultFragment> {
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;
    private final Provider<LawyerDataSource> dataSourceProvider;

    public ConsultFragmentInjector(Provider<PtrRefreshViewHolder> refreshViewHolderProvider, Provider<LawyerDataSource> dataSourceProvider) {
        this.refreshViewHolderProvider = refreshViewHolderProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(ConsultFragment instance) {
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
        injectDataSource(instance, dataSourceProvider.get());
    }

    public static void injectRefreshViewHolder(ConsultFragment consultFragment, PtrRefreshViewHolder refreshViewHolder) {
        consultFragment.refreshViewHolder = refreshViewHolder;
    }

    public static void injectDataSource(ConsultFragment consultFragment, LawyerDataSource dataSource) {
        consultFragment.dataSource = dataSource;
    }

}
