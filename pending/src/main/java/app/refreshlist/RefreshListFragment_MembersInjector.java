package app.refreshlist;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import app.presenter.ShowPresenter;

/**
 * Writes injected dependencies straight into SquareFragment's fields, one field per method, so
 * those fields must stay reachable from this class. injectListener fills dataSource and
 * injectLoadCallback fills attentionDataSource.
 */
public final class RefreshListFragment_MembersInjector implements mb.b<SquareFragment> {
    public static void injectPresenter(SquareFragment squareFragment, ShowPresenter showPresenter) {
        squareFragment.presenter = showPresenter;
    }

    public static void injectListener(SquareFragment squareFragment, SquareFragment.DataSource squareDataSource) {
        squareFragment.dataSource = squareDataSource;
    }

    public static void injectLoadCallback(SquareFragment squareFragment, SquareFragment.AttentionDataSource attentionSquareDataSource) {
        squareFragment.attentionDataSource = attentionSquareDataSource;
    }

    public static void injectRefreshViewHolder(SquareFragment squareFragment, PtrRefreshViewHolder ptrRefreshViewHolder) {
        squareFragment.refreshViewHolder = ptrRefreshViewHolder;
    }
}
