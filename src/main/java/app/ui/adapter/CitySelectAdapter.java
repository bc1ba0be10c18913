/*
 * Shows city items as a single-choice list. Each row's text color follows its item's selection
 * state, and tapping a row makes that item the only selected one, redraws the list and reports the
 * item through itemSelectCallback. Selection lives in the SelectItem objects of mDatas, which the
 * click listener reaches through getDatas.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.SelectItem;

import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

public final class CitySelectAdapter extends RvCommonAdapter<SelectItem> {

    /**
     * No-op until setItemSelectCallback replaces it.
     */
    public Function1<? super SelectItem, Unit> itemSelectCallback = CitySelectDefaultCallback.INSTANCE;

    public CitySelectAdapter(Context context, int layoutId, List<SelectItem> list) {
        super(context, layoutId, list);
    }

    /**
     * Lets the nested static listener reach this adapter's mDatas.
     */
    public static final List getDatas(CitySelectAdapter adapter) {
        return adapter.mDatas;
    }

    public final Function1<SelectItem, Unit> getItemSelectCallback() {
        return (Function1<SelectItem, Unit>) itemSelectCallback;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, SelectItem selectItem, int position) {
        if (selectItem != null) {
            if (holder != null) {
                holder.setText(R.id.city, selectItem.getName());
            }
            TextView textView = holder != null ? (TextView) holder.getView(R.id.city) : null;
            if (textView != null) {
                textView.setSelected(selectItem.isSelect());
            }

            // A selected item is white. An unselected item is theme_default when
            // getSelectDistrictDtoList is non-empty and text_font otherwise; for example, an
            // unselected city with two entries in that list shows theme_default.
            if (selectItem.isSelect()) {
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
                }
            } else {
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.text_font));
                }
                if (selectItem.getSelectDistrictDtoList().size() > 0) {
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.theme_default));
                    }
                } else if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.text_font));
                }
            }
            if (textView != null) {
                ViewExtKt.setTriggerClickListener(textView, new CitySelectClickListener(selectItem, this, holder));
            }
        }
    }

    public final void setItemSelectCallback(Function1<? super SelectItem, Unit> function1) {
        this.itemSelectCallback = function1;
    }

    public static final class CitySelectClickListener extends Lambda<Unit> implements Function1<TextView, Unit> {

        public final SelectItem selectItem;
        public final CitySelectAdapter adapter;
        public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

        public CitySelectClickListener(SelectItem selectItem, CitySelectAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
            super(1);
            this.selectItem = selectItem;
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public Unit invoke(TextView textView) {
            // Every item is cleared first so that only the tapped item stays selected; for
            // example, [A*, B, C] becomes [A, B, C*] after tapping C.
            Iterable mDatas = CitySelectAdapter.getDatas(adapter);
            for (Object next : mDatas) {
                SelectItem item = (SelectItem) next;
                if (item != null) {
                    item.setSelect(false);
                }
            }
            selectItem.setSelect(true);
            // The full refresh rebinds every row so the previous selection loses its white color.
            // The callback runs after the flags change, so it sees the new state.
            adapter.notifyDataSetChanged();
            adapter.getItemSelectCallback().invoke(selectItem);
            return Unit.INSTANCE;
        }
    }

    /**
     * Default callback: does nothing.
     */
    public static final class CitySelectDefaultCallback extends Lambda<Unit> implements Function1<SelectItem, Unit> {
        public static final CitySelectDefaultCallback INSTANCE = new CitySelectDefaultCallback();

        public CitySelectDefaultCallback() {
            super(1);
        }

        @Override
        public Unit invoke(SelectItem selectItem) {
            consume(selectItem);
            return Unit.INSTANCE;
        }

        public final void consume(SelectItem selectItem) {
        }
    }
}
