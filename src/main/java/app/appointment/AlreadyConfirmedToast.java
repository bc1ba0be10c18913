/*
 * Click action for a person's confirm button once that person is already confirmed, where tapping
 * only shows a toast. DatePeopleAdapter attaches the shared INSTANCE when isAffirm is 1.
 */
package app.appointment;

import android.widget.TextView;

import com.elsavel.dorviren.util.CommonUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlreadyConfirmedToast extends Lambda implements Function1 {
   public static final AlreadyConfirmedToast INSTANCE = new AlreadyConfirmedToast();

   public final void invoke(TextView view) {
      CommonUtil.showToast("您已确认过交友人选");
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((TextView)view);
      return Unit.INSTANCE;
   }

   public AlreadyConfirmedToast() {
      super(1);
   }
}
