package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;

/**
 * Writes the activity's fields directly, so dataSource and refreshViewHolder must stay public.
 */
public final class RedPussyActivityMembersInjector implements mb.b<RedPussyActivity> {

    /**
     * Assigns the dataSource field.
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
