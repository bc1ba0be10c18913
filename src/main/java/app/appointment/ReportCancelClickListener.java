/*
 * Confirm-button handler for the sign-up cancel prompt used outside mode 1; it closes the prompt,
 * then calls cancelDate with the row's position.
 */
package app.appointment;

import android.view.View;

public final class ReportCancelClickListener implements View.OnClickListener {
   public final CancelDateAction cancelAction;

   @Override
   public final void onClick(View it) {
      this.cancelAction.adapter.getCommonDialog().dismiss();
      DatePeopleAdapter.access$cancelDate(this.cancelAction.adapter, this.cancelAction.position);
   }

   public ReportCancelClickListener(CancelDateAction cancelAction) {
      this.cancelAction = cancelAction;
   }
}
