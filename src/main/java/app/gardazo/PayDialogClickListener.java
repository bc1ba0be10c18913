package app.gardazo;

import android.view.View;

/**
 * 付费弹弹框按钮击事件
 */
public final class PayDialogClickListener implements View.OnClickListener {
    public final GardaZoPayAction action;

    public PayDialogClickListener(GardaZoPayAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed first, so payGardaZo's recharge prompt can reuse the same shared dialog.
        action.fragment.getCommonDialog().dismiss();
        action.fragment.payGardaZo(action.gardaZo);
    }
}
