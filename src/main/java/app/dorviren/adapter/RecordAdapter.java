/*
 * Binds record items into rows of a layout chosen by the caller, filling in the title, the amount,
 * the creation time and the approval status text. Null items are skipped.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.RecordInfo;

import kotlin.jvm.internal.Intrinsics;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public final class RecordAdapter extends RvCommonAdapter<RecordInfo> {


    public RecordAdapter(Context context,
                       int layoutId, List<RecordInfo> datas) {
        // The layout id comes from the caller, so that layout must contain the detail, money,
        // tvtime and tv_detail views.
        super(context, layoutId, datas);

    }

    @Override
    public void convert(ViewHolder holder,
                        final RecordInfo information,
                        int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (information != null) {
            TextView detial = (TextView)holder.getView(R.id.detail);
            detial.setText(information.getTitle());
            TextView amount = (TextView)holder.getView(R.id.money);
            // The amount is shown with a leading minus; for example, 50 is shown as -50.
            amount.setText("-"+information.getAmount());
            TextView tvtime = (TextView)holder.getView(R.id.tvtime);
            tvtime.setText(information.getCreateTime());
            TextView tvDetail = (TextView)holder.getView(R.id.tv_detail);
            tvDetail.setText(information.approvalStatusStr());
        }

    }
}
