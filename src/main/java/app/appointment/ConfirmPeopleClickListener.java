package app.appointment;

import android.view.View;

/**
 * Closes the prompt first, because confirmDate later reuses the same shared dialog to show its
 * success message.
 */
public final class ConfirmPeopleClickListener implements View.OnClickListener {
   public final ConfirmPeopleAction this$1;

   @Override
   public final void onClick(View it) {
      this.this$1.this$0.getCommonDialog().dismiss();
      DatePeopleAdapter.access$confirmDate(this.this$1.this$0, this.this$1.$this_apply);
   }

   public ConfirmPeopleClickListener(ConfirmPeopleAction confirmAction) {
      this.this$1 = confirmAction;
   }
}
