/*
 * Default do-nothing GiftType callback that GiftTypeListAdapter starts with through INSTANCE; the
 * typed invoke only rejects a null argument.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import com.elsavel.dorviren.model.bean.GiftType;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GiftTypeSelectPlanBlock extends Lambda implements Function1 {

    public static final GiftTypeSelectPlanBlock INSTANCE = new GiftTypeSelectPlanBlock();

    public GiftTypeSelectPlanBlock() {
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
