package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.DistrictDtoListBean;

import app.util3.ViewExtKt;
import ec.l_2;
import ec.p_2;
import wb.k_2;

import java.util.Iterator;
import java.util.List;

/**
 * 选择所在区
 */
public final class DistrictAdapter extends RvCommonAdapter<DistrictDtoListBean> {

    public DistrictAdapter(Context context, int i, List<DistrictDtoListBean> list) {
        super(context, i, list);
    }

    /**
     * A no-op by default. It is called with no null check, so never set it to null.
     */
    public p_2<? super DistrictDtoListBean, ? super Boolean, k_2> selectCallback = DistrictDefaultCallback.INSTANCE;
    public boolean singleSelect;

    public static final List getDatas(DistrictAdapter adapter) {
        return adapter.mDatas;
    }

    public final p_2<DistrictDtoListBean, Boolean, k_2> getSelectCallback() {
        return (p_2<DistrictDtoListBean, Boolean, k_2>) this.selectCallback;
    }

    public final boolean isSingleSelect() {
        return this.singleSelect;
    }

    public final void setSingleSelect(boolean z) {
        this.singleSelect = z;
    }

    @Override
    public void convert(jb.c holder, DistrictDtoListBean districtDtoListBean, int i) {
        if (districtDtoListBean != null) {
            if (holder != null) {
                holder.setText(R.id.city, districtDtoListBean.getName());
            }
            TextView textView = holder != null ? (TextView) holder.getView(R.id.city) : null;
            // Selected items use theme_default and all others use text_font.
            if (districtDtoListBean.isSelect()) {
                if (textView != null) {
                    textView.setTextColor(y.b.a(this.mContext, R.color.theme_default));
                }
            } else if (textView != null) {
                textView.setTextColor(y.b.a(this.mContext, R.color.text_font));
            }
            if (textView != null) {
                ViewExtKt.setTriggerClickListener(textView, new DistrictClickListener(districtDtoListBean, this, holder));
            }
        }
    }

    public final void setSelectCallback(p_2<? super DistrictDtoListBean, ? super Boolean, k_2> function2) {
        this.selectCallback = function2;
    }

    public static final class DistrictClickListener extends fc.l_2 implements l_2<TextView, k_2> {
        public final DistrictDtoListBean bean;
        public final DistrictAdapter adapter;
        public final jb.c holder;

        public DistrictClickListener(DistrictDtoListBean districtDtoListBean, DistrictAdapter districtAdapter, jb.c viewHolder) {
            super(1);
            this.bean = districtDtoListBean;
            this.adapter = districtAdapter;
            this.holder = viewHolder;
        }

        /**
         * In single-select mode all items are cleared and this one is selected. Otherwise only
         * this item toggles. The Boolean passed to the callback is the mode, true for single
         * select, not the new selection state.
         */
        @Override
        public k_2 invoke(TextView textView) {

            if (this.adapter.isSingleSelect()) {
                Iterable iterable = DistrictAdapter.getDatas(this.adapter);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    DistrictDtoListBean next = (DistrictDtoListBean) it.next();
                    if (next != null) {
                        next.setSelect(false);
                    }
                }
                bean.setSelect(true);
                // The callback runs before notifyDataSetChanged, so it sees the updated flags
                // before the list is told to refresh.
                adapter.getSelectCallback().a(bean, true);
            } else {
                bean.setSelect(!bean.isSelect());
                this.adapter.getSelectCallback().a(this.bean, false);
            }
            // Refreshes every row, since more than one item may have changed.
            this.adapter.notifyDataSetChanged();

            return k_2.a;
        }
    }

    /**
     * Default callback: does nothing.
     */
    public static final class DistrictDefaultCallback extends fc.l_2 implements p_2<DistrictDtoListBean, Boolean, k_2> {
        public static final DistrictDefaultCallback INSTANCE = new DistrictDefaultCallback();

        public DistrictDefaultCallback() {
            super(2);
        }

        @Override
        public k_2 a(DistrictDtoListBean districtDtoListBean, Boolean bool) {
            consume(districtDtoListBean, bool.booleanValue());
            return k_2.a;
        }

        public final void consume(DistrictDtoListBean districtDtoListBean, boolean z) {
        }
    }
}
