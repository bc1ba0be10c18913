package app.appointment;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks before cancelling. mode is read at tap time, not bind time: mode 1 names the person being
 * dropped, and other modes ask about cancelling the sign-up. Both confirm buttons call cancelDate
 * with the bound position.
 */
public final class CancelDateAction extends Lambda implements Function1 {
   public final UserInfo $this_apply;
   public final DatePeopleAdapter this$0;
   public final com.zhy.adapter.recyclerview.base.ViewHolder $holder$inlined;
   public final int $position$inlined;

   public final void invoke(TextView view) {
      if(this.this$0.getMode() == 1) {
         this.this$0.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "确认").setText(R.id.tv_content, "是否取消" + this.$this_apply.getNickName() + "作为您的交友对象").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new ConfirmCancelClickListener(this));
      } else {
         this.this$0.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "确认").setText(R.id.tv_content, "是否取消此次交友的报名").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new ReportCancelClickListener(this));
      }

   }

   @Override
   public Object invoke(Object view) {
      this.invoke((TextView)view);
      return Unit.INSTANCE;
   }

   public CancelDateAction(UserInfo info, DatePeopleAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
      super(1);
      this.$this_apply = info;
      this.this$0 = adapter;
      this.$holder$inlined = holder;
      this.$position$inlined = position;
   }
}
