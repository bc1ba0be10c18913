/*
 * Dagger members injector that fills three fields of GardaZoDetailsActivity from providers.
 * injectMembers calls get() on each provider once and passes each result to a static helper in a
 * fixed order: presenter, then the comment data source, then the refresh view holder. Each helper
 * is a single field assignment, so it can also be used with a value built by hand.
 */
package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;

import app.presenter.GardaZoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each method writes an activity field directly, so presenter, dataSource and iRefreshViewHolder
 * must stay public.
 */
public final class GardaZoDetailsActivityMembersInjector
        implements MembersInjector<GardaZoDetailsActivity> {
    private final Provider<GardaZoPresenter> presenterProvider;
    private final Provider<GardaZoDetailsActivity.GardaZoCommentDataSource> dataSourceProvider;
    private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

    public GardaZoDetailsActivityMembersInjector(Provider<GardaZoPresenter> presenterProvider, Provider<GardaZoDetailsActivity.GardaZoCommentDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
        this.presenterProvider = presenterProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
    }

    @Override
    public void injectMembers(GardaZoDetailsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, dataSourceProvider.get());
        injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
    }

    public static void injectPresenter(
            GardaZoDetailsActivity instance, GardaZoPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * injectAdapter assigns the GardaZoCommentDataSource to the dataSource field; no adapter
     * object is involved.
     */
    public static void injectAdapter(
            GardaZoDetailsActivity instance, GardaZoDetailsActivity.GardaZoCommentDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    /**
     * The holder is stored in the field iRefreshViewHolder, whose name differs from this method's
     * parameter name.
     */
    public static void injectRefreshViewHolder(
            GardaZoDetailsActivity instance, PtrRefreshViewHolder refreshViewHolder) {
        instance.iRefreshViewHolder = refreshViewHolder;
    }

}
