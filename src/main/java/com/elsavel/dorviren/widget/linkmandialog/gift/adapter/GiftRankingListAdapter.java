/*
 * Binds each gift-ranking row: the giver's avatar, nickname and gift count, plus a rank marker.
 * The marker is a medal image for the first three positions and a number for the rest. Rows are
 * drawn by convert through the RvCommonAdapter base, which supplies the holder, item and position.
 * selectPlanBlock is a replaceable GiftType callback that starts as the do-nothing
 * GiftRankingSelectPlanBlock.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.GiftRanking;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.widget.RoundImageView;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.util3.ImageLoaderKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRankingListAdapter extends RvCommonAdapter<GiftRanking> {

    /**
     * Starts as a shared no-op instance rather than null; the setter rejects null through
     * checkNotNullParameter.
     */
    public Function1<? super GiftType, Unit> selectPlanBlock = GiftRankingSelectPlanBlock.INSTANCE;

    public final Function1<GiftType, Unit> getSelectPlanBlock() {
        // The field is declared with a wildcard so callers can pass a handler for any supertype of
        // GiftType; this unchecked cast hands it back as a plain GiftType handler.
        return (Function1<GiftType, Unit>) this.selectPlanBlock;
    }

    public final void setSelectPlanBlock(Function1<? super GiftType, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "<set-?>");
        this.selectPlanBlock = block;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, GiftRanking item, int position) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }

        RoundImageView imageView = null;
        if (viewHolder!=null) {
            imageView = ((RoundImageView) viewHolder.getView(R.id.icon_gift));
        }
        if (imageView !=null){
            ImageLoaderKt.loadImageHead(imageView,item.getHeadPortrait());
        }
        if (viewHolder != null) {
            viewHolder.setText(R.id.tv_name, item.getNickName());
        }
        if (viewHolder != null) {
            viewHolder.setText(R.id.tv_num, String.valueOf(item.getGiftNum()));
        }
        // position is the row's index in the list, so index 0 is first place. Every branch sets
        // both the medal image and the number view, because a recycled row may still show the
        // other one from its previous position.
        switch (position) {
            case 0:
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.tv_ranking,false);
                }
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.ranking_img,true);
                }
                if (viewHolder != null) {
                    viewHolder.setImageResource(R.id.ranking_img,R.drawable.icon_first);
                }
                break;
            case 1:
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.tv_ranking,false);
                }
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.ranking_img,true);
                }
                if (viewHolder != null) {
                    viewHolder.setImageResource(R.id.ranking_img,R.drawable.icon_second);
                }
                break;
            case 2:
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.tv_ranking,false);
                }
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.ranking_img,true);
                }
                if (viewHolder != null) {
                    viewHolder.setImageResource(R.id.ranking_img,R.drawable.icon_third);
                }
                break;
            default:
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.ranking_img,false);
                }
                if (viewHolder != null) {
                    viewHolder.setVisible(R.id.tv_ranking,true);
                }
                if (viewHolder != null) {
                    // Ranks are one-based: position 4 shows 5.
                    viewHolder.setText(R.id.tv_ranking,String.valueOf(position+1));
                }
                break;
        }
    }

    public GiftRankingListAdapter(Context context, int layoutId, List<GiftRanking> datas) {
        super(context, layoutId, datas);
    }
}
