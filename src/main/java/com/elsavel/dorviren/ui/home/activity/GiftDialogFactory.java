/*
 * Supplies a shared no-argument factory that builds a new SendGiftDialog on each call, for use
 * with lazy initialisation such as kotlin's LazyKt.lazy.
 */
package com.elsavel.dorviren.ui.home.activity;

import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftDialogFactory extends Lambda<SendGiftDialog> implements Function0<SendGiftDialog> {
   public static final GiftDialogFactory instance = new GiftDialogFactory();

   @Override
   public final SendGiftDialog invoke() {
      return new SendGiftDialog();
   }

   public GiftDialogFactory() {
      super(0);
   }
}
