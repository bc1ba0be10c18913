/*
 * Lets the user search for another user by ID. The layout is inflated in onCreateView, and
 * initView wires the search button once the activity exists. One HomeUserInfoParams object gets
 * the search type and the current user's id up front. Each click copies the typed ID into it and
 * opens SearchResultActivity. Views are looked up through a per-fragment map that is emptied when
 * the view is destroyed.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.model.params.HomeUserInfoParams;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;
import com.elsavel.dorviren.util.CommonUtil;

import kotlin.Unit;

import java.util.HashMap;

import app.util3.ViewExtKt;

/**
 * 搜索ID
 */

public final class SearchIdFragment extends BaseFragment {
    /**
     * Maps view ids to views so repeated lookups skip findViewById; it is created on first lookup
     * and cleared in onDestroyView.
     */
    public HashMap<Integer, View> viewCache;
    public final HomeUserInfoParams params = new HomeUserInfoParams();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_seacher_id, null);
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    public final void initView() {
        params.setSearchType(2);
        params.setId(app.getUserInfo().getId());
        // mask 1 leaves the second argument at its default
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.bt_seacher), it -> {
            // A blank ID field makes the click do nothing. The same params object is reused, so
            // each search overwrites the previous ID.
            if (CommonUtil.isNotEmpty(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_id)))) {
                params.setSearchId(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_id)));
                SearchResultActivity.Companion.launch(mContext, params, "ID搜索");
            }
            return Unit.INSTANCE;
        });
    }

    public final HomeUserInfoParams getParams() {
        return params;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // With no root view the lookup returns null and caches nothing. A null from findViewById
        // is stored but counts as a miss next time.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
