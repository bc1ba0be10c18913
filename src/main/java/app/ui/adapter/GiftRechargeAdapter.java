/*
 * Binds gift recharge packs as rows that show a count and a price, and makes a tap anywhere on a
 * row start PayActivity with that pack's price.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.GiftRecharge;
import com.elsavel.dorviren.ui.user.activity.PayActivity;

import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class GiftRechargeAdapter extends RvCommonAdapter<GiftRecharge> {
    public GiftRechargeAdapter(Context context, int layoutId, List<GiftRecharge> list) {
        super(context, layoutId, list);
    }

    /**
     * Lets the nested static listener reach this adapter's mContext.
     */
    public static final Context getContext(GiftRechargeAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, GiftRecharge recharge, int position) {
        if (recharge != null) {
            if (holder != null) {
                // Example: num 10 shows "10个".
                holder.setText(R.id.tv_num, String.valueOf(recharge.getNum() + "个"));
            }
            if (holder != null) {
                // The price is prefixed with the full-width yen sign; for example, price 30 shows
                // "￥30".
                holder.setText(R.id.bt_cz, "￥" + recharge.getPrice());
            }

            View convertView = holder != null ? holder.getConvertView() : null;
            if (convertView != null) {
                // The listener is set on the row's root view, so the whole row is tappable.
                ViewExtKt.setTriggerClickListener(convertView, new GiftRechargeClickListener(recharge, this, holder));
            }
        }
    }

    public static final class GiftRechargeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public final GiftRecharge recharge;
        public final GiftRechargeAdapter adapter;
        public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

        public GiftRechargeClickListener(GiftRecharge recharge, GiftRechargeAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
            super(1);
            this.recharge = recharge;
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public Unit invoke(View view) {
            PayActivity.Companion companion = PayActivity.Companion;
            Context mContext = GiftRechargeAdapter.getContext(adapter);
            // The fixed "2" and the empty strings are the same for every row; only the price,
            // converted with String.valueOf, varies.
            companion.start(mContext, "2", "", String.valueOf(recharge.getPrice()), "");
            return Unit.INSTANCE;
        }
    }
}
