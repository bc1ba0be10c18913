/*
 * Lists districts whose selection flag is stored on each DistrictDtoListBean, in single- or
 * multi-select mode depending on singleSelect. Binding colors selected names theme_default and all
 * others text_font. A tap either makes the tapped district the only selected one or toggles it,
 * then reports the district and the mode through selectCallback and redraws all rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.DistrictDtoListBean;

import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

/**
 * 选择所在区
 */
public final class DistrictAdapter extends RvCommonAdapter<DistrictDtoListBean> {

    public DistrictAdapter(Context context, int layoutId, List<DistrictDtoListBean> list) {
        super(context, layoutId, list);
    }

    /**
     * Receives the tapped district plus true in single-select mode or false in multi-select mode;
     * the default does nothing.
     */
    public Function2<? super DistrictDtoListBean, ? super Boolean, Unit> selectCallback = DistrictDefaultCallback.INSTANCE;
    /**
     * Defaults to false, so taps toggle until setSingleSelect(true) is called. It is read at click
     * time, so a change applies from the next tap.
     */
    public boolean singleSelect;

    public static final List getDatas(DistrictAdapter adapter) {
        return adapter.mDatas;
    }

    public final Function2<DistrictDtoListBean, Boolean, Unit> getSelectCallback() {
        return (Function2<DistrictDtoListBean, Boolean, Unit>) this.selectCallback;
    }

    public final boolean isSingleSelect() {
        return this.singleSelect;
    }

    public final void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, DistrictDtoListBean districtDtoListBean, int position) {
        if (districtDtoListBean != null) {
            if (holder != null) {
                holder.setText(R.id.city, districtDtoListBean.getName());
            }
            TextView textView = holder != null ? (TextView) holder.getView(R.id.city) : null;
            if (districtDtoListBean.isSelect()) {
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.theme_default));
                }
            } else if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.text_font));
            }
            if (textView != null) {
                ViewExtKt.setTriggerClickListener(textView, new DistrictClickListener(districtDtoListBean, this, holder));
            }
        }
    }

    public final void setSelectCallback(Function2<? super DistrictDtoListBean, ? super Boolean, Unit> function2) {
        this.selectCallback = function2;
    }

    public static final class DistrictClickListener extends Lambda<Unit> implements Function1<TextView, Unit> {
        public final DistrictDtoListBean bean;
        public final DistrictAdapter adapter;
        public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

        public DistrictClickListener(DistrictDtoListBean districtDtoListBean, DistrictAdapter districtAdapter, com.zhy.adapter.recyclerview.base.ViewHolder viewHolder) {
            super(1);
            this.bean = districtDtoListBean;
            this.adapter = districtAdapter;
            this.holder = viewHolder;
        }

        @Override
        public Unit invoke(TextView textView) {

            // Single mode clears every item and then sets the tapped one, so tapping an already
            // selected district keeps it selected; for example, [A*, B] becomes [A, B*] after
            // tapping B.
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
                adapter.getSelectCallback().invoke(bean, true);
            } else {
                // Multi mode flips only this district; for example, [A*, B] becomes [A, B] after
                // tapping A. The callback sees the flag after the flip.
                bean.setSelect(!bean.isSelect());
                this.adapter.getSelectCallback().invoke(this.bean, false);
            }
            // One full refresh after either branch recolors every row, including rows cleared in
            // single mode.
            this.adapter.notifyDataSetChanged();

            return Unit.INSTANCE;
        }
    }

    /**
     * Default callback: does nothing.
     */
    public static final class DistrictDefaultCallback extends Lambda<Unit> implements Function2<DistrictDtoListBean, Boolean, Unit> {
        public static final DistrictDefaultCallback INSTANCE = new DistrictDefaultCallback();

        public DistrictDefaultCallback() {
            super(2);
        }

        @Override
        public Unit invoke(DistrictDtoListBean districtDtoListBean, Boolean bool) {
            consume(districtDtoListBean, bool.booleanValue());
            return Unit.INSTANCE;
        }

        public final void consume(DistrictDtoListBean districtDtoListBean, boolean singleSelect) {
        }
    }
}
