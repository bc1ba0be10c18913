/*
 * Click handler for a VipPayAdapter row that makes the bound plan the only selected one among the
 * adapter's data. It reports the plan's type through the adapter's selectPayType callback and then
 * redraws the list.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.adapter;

import android.view.View;

import com.elsavel.dorviren.model.bean.PayPlan;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayPlanClickListener extends Lambda implements Function1 {
   public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
   public final PayPlan plan;
   public final VipPayAdapter adapter;

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Flags are cleared on every plan, skipping nulls, before this one is set, so at most one
      // plan stays selected. Unlike the gift list, the callback runs before the redraw.
      Iterator iterator = adapter.getDatas().iterator();

      while(iterator.hasNext()) {
         PayPlan payPlan = (PayPlan)iterator.next();
         if (payPlan != null) {
            payPlan.setSelected(false);
         }
      }

      plan.setSelected(true);
      adapter.getSelectPayType().invoke(plan.getType());
      adapter.notifyDataSetChanged();
   }

   public PayPlanClickListener(PayPlan plan, VipPayAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
      super(1);
      this.plan = plan;
      this.adapter = adapter;
      this.holder = holder;
   }
}
