package app.appointment;

import android.view.View;

/**
 * Confirm button of the cancel prompt used outside mode 1; it acts the same as the mode-1
 * listener.
 */
public final class ReportCancelClickListener implements View.OnClickListener {
   public final CancelDateAction this$1;

   @Override
   public final void onClick(View it) {
      this.this$1.this$0.getCommonDialog().dismiss();
      DatePeopleAdapter.access$cancelDate(this.this$1.this$0, this.this$1.$position$inlined);
   }

   public ReportCancelClickListener(CancelDateAction cancelAction) {
      this.this$1 = cancelAction;
   }
}
