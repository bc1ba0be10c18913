package app.appointment;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Bound only when mode is 1 and isAffirm is 0. It asks whether to choose this person, naming them
 * by nickname; confirming calls confirmDate with this row's user.
 */
public final class ConfirmPeopleAction extends Lambda implements Function1 {
   public final UserInfo $this_apply;
   public final DatePeopleAdapter this$0;
   public final com.zhy.adapter.recyclerview.base.ViewHolder $holder$inlined;
   public final int $position$inlined;

   public final void invoke(TextView view) {
      this.this$0.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "确认").setText(R.id.tv_content, "是否确认" + this.$this_apply.getNickName() + "作为您的交友对象").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new ConfirmPeopleClickListener(this));
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((TextView)view);
      return Unit.INSTANCE;
   }

   public ConfirmPeopleAction(UserInfo info, DatePeopleAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
      super(1);
      this.$this_apply = info;
      this.this$0 = adapter;
      this.$holder$inlined = holder;
      this.$position$inlined = position;
   }
}
