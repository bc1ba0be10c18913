/*
 * Handles the reply to the paid check that SquareFragment.checkGardaZoPay starts for one book
 * item. Both outcomes first clear the fragment's loading indicator. A true result opens the
 * details screen for the item's aId. A false result fills the fragment's shared CommonDialog with
 * the book price, and its OK button hands over to PayDialogClickListener and then to
 * payForGardaZo.
 */
package app.refreshlist;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.widget.CommonDialog;

/**
 * Handles the paid check for a love book. If it is already paid, the details open. Otherwise a
 * prompt shows the price, and confirming calls payForGardaZo.
 */
public final class PayCheckCallback extends ApiSuccessAction<ResultBase<Boolean>> {

    /**
     * PayDialogClickListener reads both fields after this callback has returned, so they stay
     * fixed for its lifetime.
     */
    public final SquareFragment fragment;
    public final Square gardaZo;

    @Override
    public void onSuccess(ResultBase<Boolean> result) {
        this.fragment.disMissLoading();
        Boolean paid = result.data;
        if (paid) {
            GardaZoDetailsActivity.ActivityLauncher launcher = GardaZoDetailsActivity.launcher;
            Context context = SquareFragment.contextOf(this.fragment);
            String aId = this.gardaZo.getAId();
            launcher.start(context, aId);
        } else {
            CommonDialog dialog = SquareFragment.commonDialogOf(this.fragment);
            // This is the fragment's single lazy dialog, which payForGardaZo's failure prompt also
            // reuses. Its close button only dismisses the dialog.
            dialog.showDialog(R.layout.dialog_pay).setText(R.id.tv_tips, "支付")
                .setText(R.id.tv_message, "确定要支付(" + this.gardaZo.getBookPrice() + "个情缘值)，查看文章吗？")
                .setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.tv_ok, new PayDialogClickListener(this));
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        this.fragment.showToast(msg);
        this.fragment.disMissLoading();
    }

    public PayCheckCallback(SquareFragment fragment, Square gardaZo, Context context) {
        super(context);
        this.fragment = fragment;
        this.gardaZo = gardaZo;
    }
}
