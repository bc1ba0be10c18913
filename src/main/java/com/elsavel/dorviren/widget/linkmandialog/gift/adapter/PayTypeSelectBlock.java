/*
 * Default do-nothing pay-type callback used by VipPayAdapter through INSTANCE, which is created
 * once in the static initializer.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayTypeSelectBlock extends Lambda implements Function1 {
   public static final PayTypeSelectBlock INSTANCE;

   @Override
   public Object invoke(Object o) {
      // The boxed argument is unboxed through Number to the int payType.
      invoke(((Number) o).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int payType) {
   }

   public PayTypeSelectBlock() {
      super(1);
   }

   static {
      PayTypeSelectBlock instance = new PayTypeSelectBlock();
      INSTANCE = instance;
   }
}
