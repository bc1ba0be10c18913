/*
 * Dagger members injector for CityMetActivity. injectMembers takes one value from each provider
 * and writes it straight into the activity: first the AppointmentDataSource into dataSource, then
 * the PtrRefreshViewHolder into refreshViewHolder.
 */
package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.zone.activity.CityMetActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CityMetActivityMembersInjector implements MembersInjector<CityMetActivity> {
    private final Provider<CityMetActivity.AppointmentDataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public CityMetActivityMembersInjector(Provider<CityMetActivity.AppointmentDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(CityMetActivity instance) {
        injectPresenter(instance, dataSourceProvider.get());
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    /**
     * Sets the dataSource field, whatever the method name says. Because it is static, a caller can
     * inject a ready-made value without a provider.
     */
    public static void injectPresenter(
            CityMetActivity instance, CityMetActivity.AppointmentDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectRefreshViewHolder(
            CityMetActivity instance, PtrRefreshViewHolder refreshViewHolder) {
        instance.refreshViewHolder = refreshViewHolder;
    }

}
