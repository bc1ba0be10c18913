/*
 * Shared click action that ignores its view; DatePeopleAdapter attaches INSTANCE to bt_confirm for
 * rows in isAffirm state 2, so tapping there does nothing.
 */
package app.appointment;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpTextAction extends Lambda implements Function1 {
   public static final NoOpTextAction INSTANCE = new NoOpTextAction();

   public final void invoke(TextView view) {
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((TextView)view);
      return Unit.INSTANCE;
   }

   public NoOpTextAction() {
      super(1);
   }
}
