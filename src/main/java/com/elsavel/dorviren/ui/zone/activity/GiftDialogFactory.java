/*
 * Builds a new SendGiftDialog each time it is invoked; its single INSTANCE backs the detail
 * screen's lazy gift dialog, so each activity builds one dialog.
 */
package com.elsavel.dorviren.ui.zone.activity;

import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GiftDialogFactory extends Lambda<SendGiftDialog> implements Function0<SendGiftDialog> {

    public static final GiftDialogFactory INSTANCE = new GiftDialogFactory();

    public GiftDialogFactory() {
        super(0);
    }

    @Override
    public final SendGiftDialog invoke() {
        return new SendGiftDialog();
    }
}
