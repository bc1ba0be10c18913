/*
 * Default do-nothing GiftType callback shared by GiftRankingListAdapter through INSTANCE; it only
 * checks that its argument is not null.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import com.elsavel.dorviren.model.bean.GiftType;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRankingSelectPlanBlock extends Lambda implements Function1 {

    public static final GiftRankingSelectPlanBlock INSTANCE = new GiftRankingSelectPlanBlock();

    public GiftRankingSelectPlanBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((GiftType) o);
        return Unit.INSTANCE;
    }

    public final void invoke(GiftType giftType) {
        Intrinsics.checkNotNullParameter(giftType, "<anonymous parameter 0>");
    }

}
