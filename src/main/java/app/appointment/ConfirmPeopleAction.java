/*
 * Click action on a row's pending confirm button in mode 1. It asks, naming the person by
 * nickname, whether to choose them as the partner. Only the dialog's confirm button proceeds,
 * through ConfirmPeopleClickListener, to the adapter's confirmDate.
 */
package app.appointment;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPeopleAction extends Lambda implements Function1 {
   public final UserInfo info;
   public final DatePeopleAdapter adapter;
   public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
   public final int position;

   public final void invoke(TextView view) {
      // Reuses the adapter's single lazily created CommonDialog, the same instance that the cancel
      // and outcome prompts use.
      this.adapter.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "确认").setText(R.id.tv_content, "是否确认" + this.info.getNickName() + "作为您的交友对象").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new ConfirmPeopleClickListener(this));
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((TextView)view);
      return Unit.INSTANCE;
   }

   public ConfirmPeopleAction(UserInfo info, DatePeopleAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
      super(1);
      this.info = info;
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }
}
