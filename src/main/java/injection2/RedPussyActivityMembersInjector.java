/*
 * Dagger members injector for RedPussyActivity. injectMembers pulls one MatchmakerDataSource and
 * one PtrRefreshViewHolder from the providers and assigns them, in that order, to the activity's
 * dataSource and refreshViewHolder fields.
 */
package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RedPussyActivityMembersInjector implements MembersInjector<RedPussyActivity> {
    private final Provider<RedPussyActivity.MatchmakerDataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    /**
     * Only stores the providers; get() is deferred to injectMembers.
     */
    public RedPussyActivityMembersInjector(Provider<RedPussyActivity.MatchmakerDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(RedPussyActivity instance) {
        injectPresenter(instance, dataSourceProvider.get());
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    /**
     * Named injectPresenter, but it sets the dataSource field. Because it is static, it can inject
     * a value obtained without the provider.
     */
    public static void injectPresenter(
            RedPussyActivity instance, RedPussyActivity.MatchmakerDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectRefreshViewHolder(
            RedPussyActivity instance, PtrRefreshViewHolder refreshViewHolder) {
        instance.refreshViewHolder = refreshViewHolder;
    }

}
