/*
 * Supplies a new SendGiftDialog each time it is invoked, as a zero-argument Kotlin function. Its
 * shared INSTANCE is passed to LazyKt.lazy, so the dialog is built on first use.
 */
package com.elsavel.dorviren.ui.show.activity;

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
