/*
 * Contract for binding a screen's list. The holder is set up with a root view or an activity,
 * configured with chainable setters that each return the holder, and then builds the IDataDelegate
 * that fills the list.
 */
package com.elsavel.dorviren.base.refreshview.view;

import android.app.Activity;
import android.view.View;

import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.widget.RYEmptyView;

/**
 * Binds a screen's list views and builds the IDataDelegate that fills them.
 */
public interface IRefreshViewHolder {

    void init(View root);

    void init(Activity activity);

    IRefreshViewHolder setLoadMoreEnable(boolean enable);

    IRefreshViewHolder setRefreshViewEnable(boolean enable);

    IRefreshViewHolder setEmptyViewEnable(boolean enable);

    IRefreshViewHolder setEmptyView(RYEmptyView emptyView);

    IRefreshViewHolder setDataAdapter(RvHeaderFootViewAdapter<?> adapter);

    IDataDelegate createDataDelegate();
}
