/*
 * Click action behind each row's cancel button in DatePeopleAdapter. It opens the adapter's shared
 * confirm dialog. Only that dialog's confirm button goes on to the adapter's cancelDate for this
 * row's position, and the close button just dismisses it.
 */
package app.appointment;

import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelDateAction extends Lambda implements Function1 {
   public final UserInfo info;
   public final DatePeopleAdapter adapter;
   public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
   public final int position;

   public final void invoke(TextView view) {
      // Mode 1 words the prompt as withdrawing this person, named by nickname, as the chosen
      // partner. Any other mode words it as withdrawing the user's own sign-up. Both listeners end
      // in the same cancelDate call.
      if(this.adapter.getMode() == 1) {
         this.adapter.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "确认").setText(R.id.tv_content, "是否取消" + this.info.getNickName() + "作为您的交友对象").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new ConfirmCancelClickListener(this));
      } else {
         this.adapter.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "确认").setText(R.id.tv_content, "是否取消此次交友的报名").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new ReportCancelClickListener(this));
      }

   }

   @Override
   public Object invoke(Object view) {
      this.invoke((TextView)view);
      return Unit.INSTANCE;
   }

   public CancelDateAction(UserInfo info, DatePeopleAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
      super(1);
      this.info = info;
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }
}
