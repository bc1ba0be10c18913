package injection2;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.zone.activity.CityMetActivity;

/**
 * Writes the activity's fields directly, so dataSource and refreshViewHolder must stay public.
 */
public final class CityMetActivityMembersInjector implements mb.b<CityMetActivity> {

    /**
     * Assigns the dataSource field.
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
