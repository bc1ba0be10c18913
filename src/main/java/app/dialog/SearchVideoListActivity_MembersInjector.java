/*
 * Dagger members injector for SearchVideoListActivity: injectMembers takes a PtrRefreshViewHolder
 * from its provider, and the static injectRefreshViewHolder writes it into the activity's
 * refreshViewHolder field, which must stay reachable from this class.
 */
package app.dialog;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.video.videolike.SearchVideoListActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchVideoListActivity_MembersInjector implements MembersInjector<SearchVideoListActivity> {
    private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

    public SearchVideoListActivity_MembersInjector(Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
        this.refreshViewHolderProvider = refreshViewHolderProvider;
    }

    @Override
    public void injectMembers(SearchVideoListActivity instance) {
        injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
    }

    public static void injectRefreshViewHolder(SearchVideoListActivity searchVideoListActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
        searchVideoListActivity.refreshViewHolder = ptrRefreshViewHolder;
    }
}
