/*
 * Binds one TurnoverRecordInfo to one row whose layout the caller chooses. Each row gets a title,
 * an amount prefixed by directionStr(), the creation time, a cleared tv_detail text and a circular
 * avatar. The supplied layout must contain detail, money, tvtime, tv_detail and userhead views,
 * because convert casts each lookup.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverRecordInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util3.ImageLoaderKt;

public final class TurnoverRecordAdapter extends RvCommonAdapter<TurnoverRecordInfo> {
    /**
     * Unlike the other adapters, the layout id comes from the caller.
     */
    public TurnoverRecordAdapter(Context context, int layoutId, List<TurnoverRecordInfo> list) {
        super(context, layoutId, list);
    }

    @Override // com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, TurnoverRecordInfo turnoverRecordInfo, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null item leaves the row as it was; otherwise the money text is directionStr()
        // followed directly by getAmount(), so "-" and "5" give "-5".
        if (turnoverRecordInfo != null) {
            ((TextView) viewHolder.getView(R.id.detail)).setText(turnoverRecordInfo.getTitle());
            ((TextView) viewHolder.getView(R.id.money)).setText(turnoverRecordInfo.directionStr() + turnoverRecordInfo.getAmount());
            ((TextView) viewHolder.getView(R.id.tvtime)).setText(turnoverRecordInfo.getCreateTime());
            ((TextView) viewHolder.getView(R.id.tv_detail)).setText("");
            ImageView imageView = (ImageView) viewHolder.getView(R.id.userhead);
            Intrinsics.checkNotNullExpressionValue(imageView, "getView<ImageView>(R.id.userhead)");
            // The avatar comes from userAvatarStr() and is loaded as a circle.
            ImageLoaderKt.loadCircleImage(imageView, turnoverRecordInfo.userAvatarStr());
        }
    }
}
