package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import fc.l_2;

import wb.k_2;

/**
 * Shared default for VipPayAdapter.selectPayType. It takes no action on the pay type.
 */
public final class PayTypeSelectBlock extends l_2 implements ec.l_2 {
   public static final PayTypeSelectBlock INSTANCE;

   @Override
   public Object invoke(Object o) {
      // The untyped entry unboxes a Number, so a null argument throws NullPointerException.
      invoke(((Number) o).intValue());
      return k_2.a;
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
