package app.dialog;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.video.videolike.SearchVideoListActivity;

/**
 * Writes the injected pull-to-refresh holder straight into the activity's refreshViewHolder field.
 */
public final class SearchVideoListActivity_MembersInjector implements mb.b<SearchVideoListActivity> {
    public static void injectRefreshViewHolder(SearchVideoListActivity searchVideoListActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
        searchVideoListActivity.refreshViewHolder = ptrRefreshViewHolder;
    }
}
