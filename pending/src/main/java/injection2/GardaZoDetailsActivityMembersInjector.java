package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;

import app.presenter.GardaZoPresenter;

/**
 * Each method writes an activity field directly, so presenter, dataSource and refreshViewHolder
 * must stay public.
 */
public final class GardaZoDetailsActivityMembersInjector
        implements mb.b<GardaZoDetailsActivity> {

    public static void injectPresenter(
            GardaZoDetailsActivity instance, GardaZoPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Assigns the dataSource field; no adapter is set here.
     */
    public static void injectAdapter(
            GardaZoDetailsActivity instance, GardaZoDetailsActivity.GardaZoCommentDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectRefreshViewHolder(
            GardaZoDetailsActivity instance, PtrRefreshViewHolder refreshViewHolder) {
        instance.refreshViewHolder = refreshViewHolder;
    }

}
