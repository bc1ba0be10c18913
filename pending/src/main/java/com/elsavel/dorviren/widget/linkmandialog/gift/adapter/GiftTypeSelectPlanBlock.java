package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import com.elsavel.dorviren.model.bean.GiftType;

import fc.l_2;

import wb.k_2;

/**
 * Shared default for GiftTypeListAdapter.selectPlanBlock. It takes no action on the gift passed
 * in.
 */
public final class GiftTypeSelectPlanBlock extends l_2 implements ec.l_2 {

    public static final GiftTypeSelectPlanBlock INSTANCE = new GiftTypeSelectPlanBlock();

    public GiftTypeSelectPlanBlock() {
        super(1);
    }

    /**
     * The untyped entry casts its argument to GiftType.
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
