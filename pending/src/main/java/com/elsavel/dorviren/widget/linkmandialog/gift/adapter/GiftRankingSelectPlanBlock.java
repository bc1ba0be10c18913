package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import com.elsavel.dorviren.model.bean.GiftType;

import fc.l_2;

import wb.k_2;

/**
 * Shared default gift callback. It takes no action on the gift it receives.
 */
public final class GiftRankingSelectPlanBlock extends l_2 implements ec.l_2 {

    public static final GiftRankingSelectPlanBlock INSTANCE = new GiftRankingSelectPlanBlock();

    public GiftRankingSelectPlanBlock() {
        super(1);
    }

    /**
     * The untyped entry casts to GiftType, so any other argument type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((GiftType) o);
        return k_2.a;
    }

    public final void invoke(GiftType giftType) {
        fc.k_2.c(giftType, "<anonymous parameter 0>");
    }

}
