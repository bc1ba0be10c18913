package app.appointment;

import android.view.View;

/**
 * Confirm button of the mode-1 cancel prompt. It closes the dialog, then cancels using the bound
 * row position.
 */
public final class ConfirmCancelClickListener implements View.OnClickListener {
   public final CancelDateAction this$1;

   @Override
   public final void onClick(View it) {
      this.this$1.this$0.getCommonDialog().dismiss();
      DatePeopleAdapter.access$cancelDate(this.this$1.this$0, this.this$1.$position$inlined);
   }

   public ConfirmCancelClickListener(CancelDateAction cancelAction) {
      this.this$1 = cancelAction;
   }
}
