/*
 * Finds the RecyclerView with id list under a root view and the nearest PtrFrameLayout that
 * encloses it, and gives that frame a classic header if it has none. It also keeps the settings a
 * PtrDataDelegate reads. The setters only store values, except setRefreshViewEnable, which also
 * enables or disables the pull frame at once when one is bound. init attaches an existing delegate
 * and createDataDelegate attaches the new one, so attach is called again after the later of the
 * two.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.widget.RYEmptyView;

import javax.inject.Inject;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Refresh view holder for screens whose list is the RecyclerView @id/list; when that list sits in
 * a PtrFrameLayout, pulling it down refreshes. Configure it, then createDataDelegate. init may come
 * before or after createDataDelegate.
 */
public class PtrRefreshViewHolder implements IRefreshViewHolder {

    public View rootView;
    public RecyclerView recyclerView;
    public PtrFrameLayout ptrFrameLayout;
    public RYEmptyView emptyView;
    public RvHeaderFootViewAdapter<?> dataAdapter;
    public boolean loadMoreEnable = false;
    public boolean refreshViewEnable = true;
    public boolean emptyViewEnable = true;
    public PtrDataDelegate dataDelegate;

    /**
     * Leaves every view field null; one of the init methods must run before the frame can be
     * enabled or the views used.
     */
    @Inject
    public PtrRefreshViewHolder() {
    }

    public PtrRefreshViewHolder(View root) {
        init(root);
    }

    @Override
    public void init(Activity activity) {
        init(activity.getWindow().getDecorView());
    }

    @Override
    public void init(View root) {
        rootView = root;
        // If the root has no view with this id, recyclerView is null and the frame search below is
        // skipped, so ptrFrameLayout stays null.
        recyclerView = root.findViewById(R.id.list);
        // Cleared so that calling init again with another root does not keep the previous screen's
        // frame.
        ptrFrameLayout = null;
        if (recyclerView != null) {
            ViewParent parent = recyclerView.getParent();
            // Stops at the first PtrFrameLayout ancestor, so the nearest one wins, or at the top
            // of the hierarchy.
            while (parent != null && ptrFrameLayout == null) {
                if (parent instanceof PtrFrameLayout) {
                    ptrFrameLayout = (PtrFrameLayout) parent;
                }
                parent = parent.getParent();
            }
        }
        // A header already set in the layout is kept, and the UI handler is added only together
        // with a new header, so running init twice does not add a second handler.
        if (ptrFrameLayout != null && ptrFrameLayout.getHeaderView() == null) {
            PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(root.getContext());
            ptrFrameLayout.setHeaderView(header);
            ptrFrameLayout.addPtrUIHandler(header);
        }
        // Re-applies the stored flag, so a setRefreshViewEnable(false) made before init still
        // disables the frame found here.
        applyRefreshViewEnable();
        if (dataDelegate != null) {
            dataDelegate.attach();
        }
    }

    @Override
    public IRefreshViewHolder setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        return this;
    }

    @Override
    public IRefreshViewHolder setRefreshViewEnable(boolean enable) {
        refreshViewEnable = enable;
        applyRefreshViewEnable();
        return this;
    }

    /**
     * Does nothing until init has found a frame; init calls it again, so the stored flag is not
     * lost.
     */
    private void applyRefreshViewEnable() {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.setEnabled(refreshViewEnable);
        }
    }

    @Override
    public IRefreshViewHolder setEmptyViewEnable(boolean enable) {
        emptyViewEnable = enable;
        return this;
    }

    @Override
    public IRefreshViewHolder setEmptyView(RYEmptyView emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    @Override
    public IRefreshViewHolder setDataAdapter(RvHeaderFootViewAdapter<?> adapter) {
        this.dataAdapter = adapter;
        return this;
    }

    @Override
    public IDataDelegate createDataDelegate() {
        // Each call builds a new delegate and replaces the one held in the field.
        dataDelegate = new PtrDataDelegate(this);
        dataDelegate.attach();
        return dataDelegate;
    }
}
