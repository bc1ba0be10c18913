/*
 * Supplies a new, empty BillAndWalletParams on each call; the single INSTANCE is passed to a
 * Kotlin lazy, so an activity builds its request parameters only on first use.
 */
package com.elsavel.dorviren.ui.user.activity;

import com.elsavel.dorviren.model.params.BillAndWalletParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillParamsFactory extends Lambda<BillAndWalletParams> implements Function0<BillAndWalletParams> {
    public static final BillParamsFactory INSTANCE = new BillParamsFactory();

    public BillParamsFactory() {
        super(0);
    }

    @Override
    public final BillAndWalletParams invoke() {
        return new BillAndWalletParams();
    }
}
