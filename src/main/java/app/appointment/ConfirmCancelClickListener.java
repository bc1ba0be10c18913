/*
 * Confirm-button handler for the cancel prompt that CancelDateAction opens in mode 1.
 */
package app.appointment;

import android.view.View;

public final class ConfirmCancelClickListener implements View.OnClickListener {
   public final CancelDateAction cancelAction;

   @Override
   public final void onClick(View it) {
      // The prompt closes before cancelDate shows its loading dialog.
      this.cancelAction.adapter.getCommonDialog().dismiss();
      DatePeopleAdapter.access$cancelDate(this.cancelAction.adapter, this.cancelAction.position);
   }

   public ConfirmCancelClickListener(CancelDateAction cancelAction) {
      this.cancelAction = cancelAction;
   }
}
