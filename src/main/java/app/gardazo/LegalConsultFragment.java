/*
 * Shows two tabs, each a ConsultFragment created with type "1" and "2", in a ViewPager linked to a
 * SlidingTabLayout. onCreateView inflates the layout, then onActivityCreated builds the pages
 * through initView. Titles and fragments are matched by list position. Instances with a "type"
 * argument come from the static factory.
 */
package app.gardazo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 法律咨询
 */

public final class LegalConsultFragment extends BaseFragment {
    /**
     * Views by id, filled on demand and cleared in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Tab labels; position 0 labels the type "1" page and position 1 the type "2" page.
     */
    public final ArrayList<String> titles= CollectionsKt.arrayListOf("律师","心理咨询师");

    /**
     * Created once per fragment and refilled by every initView call.
     */
    public final ArrayList<Fragment> fragments;

    public final void initView() {
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                arguments.getString("type");
            }
        }

        // Emptied first so that running initView again, as happens when the view is re-created,
        // does not add duplicate pages.
        this.fragments.clear();
        this.fragments.add(ConsultFragment.companion.newInstance("1"));
        this.fragments.add(ConsultFragment.companion.newInstance("2"));
        ViewPager pager = (ViewPager)this._$_findCachedViewById(R.id.viewPager);
        // The child fragment manager keeps the pages nested under this fragment's lifecycle.
        pager.setAdapter(new BaseFragmentAdapter(this.getChildFragmentManager(), this.fragments, this.titles));
        SlidingTabLayout tabLayout = (SlidingTabLayout)this._$_findCachedViewById(R.id.tablayout);
        ViewPager viewPager = (ViewPager)this._$_findCachedViewById(R.id.viewPager);
        // Linked only after the pager has its adapter, because the tabs are built from the pager.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * 布局加载
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_flzx, null);
        return mContentView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Same lookup as in AppointmentFragment: returns null when there is no view yet and otherwise
     * caches the found view under its id.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        View result = view;
        if (view == null) {
            result = this.getView();
            if (result == null) {
                return null;
            }

            view = result.findViewById(id);
            this._$_findViewCache.put(id, view);
            result = view;
        }

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view's pager and tab layout be looked up again.
        _$_clearFindViewByIdCache();
    }

    public LegalConsultFragment() {
        super();

        this.fragments = new ArrayList();
    }


    /**
     * Created once in the static block and reached as LegalConsultFragment.factory.
     */
    public static final LegalConsultFragmentFactory factory;

    static {
        factory = new LegalConsultFragmentFactory((DefaultConstructorMarker)null);
    }

    public static final class LegalConsultFragmentFactory {
        /**
         * 创建带有 type 参数的实例
         */
        public final LegalConsultFragment newInstance(String type) {
            // initView reads this argument back under the same "type" key.
            Bundle args = new Bundle();
            args.putString("type", type);
            LegalConsultFragment fragment = new LegalConsultFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public LegalConsultFragmentFactory() {
        }
         /**
          * Only delegates to the no-argument constructor; the marker argument is ignored.
          */
         public LegalConsultFragmentFactory(DefaultConstructorMarker $constructor_marker) {
          this();
        }
    }
}
