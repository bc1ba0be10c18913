/*
 * Dagger members injector for AppointmentFragment2. injectMembers takes one data source and one
 * refresh holder from its providers and writes them into the fragment's public fields. It has to
 * run before onCreateView, which uses refreshViewHolder, and before onActivityCreated, which uses
 * both.
 */
package app.gardazo;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppointmentFragmentInjector implements MembersInjector<AppointmentFragment2> {
    private final Provider<AppointmentFragment2.AppointmentDataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    public AppointmentFragmentInjector(Provider<AppointmentFragment2.AppointmentDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(AppointmentFragment2 instance) {
        // Each get() returns whatever the provider supplies; whether instances are shared depends
        // on the provider's scope.
        injectDataSource(instance, dataSourceProvider.get());
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    public static void injectDataSource(AppointmentFragment2 instance, AppointmentFragment2.AppointmentDataSource dataSource){
        instance.dataSource=dataSource;
    }

    public static void injectRefreshViewHolder(AppointmentFragment2 instance, PtrRefreshViewHolder refreshViewHolder){
        instance.refreshViewHolder=refreshViewHolder;
    }
}
