/*
 * Confirm-button handler for the prompt from ConfirmPeopleAction; it hands confirmDate the
 * captured person, not a row position.
 */
package app.appointment;

import android.view.View;

public final class ConfirmPeopleClickListener implements View.OnClickListener {
   public final ConfirmPeopleAction confirmAction;

   @Override
   public final void onClick(View it) {
      // Dismisses the prompt first, before the loading dialog appears.
      this.confirmAction.adapter.getCommonDialog().dismiss();
      DatePeopleAdapter.access$confirmDate(this.confirmAction.adapter, this.confirmAction.info);
   }

   public ConfirmPeopleClickListener(ConfirmPeopleAction confirmAction) {
      this.confirmAction = confirmAction;
   }
}
