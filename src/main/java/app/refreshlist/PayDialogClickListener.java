/*
 * OK handler of the payment prompt: it closes the fragment's shared dialog, then starts payment
 * for the item that the callback holds.
 */
package app.refreshlist;

import android.view.View;

public final class PayDialogClickListener implements View.OnClickListener {
    public final PayCheckCallback callback;

    @Override
    public final void onClick(View view) {
        SquareFragment.commonDialogOf(callback.fragment).dismiss();
        callback.fragment.payForGardaZo(callback.gardaZo);
    }

    public PayDialogClickListener(PayCheckCallback callback) {
        this.callback = callback;
    }
}
