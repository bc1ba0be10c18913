/*
 * Handles the server's reply to checkGardaZoPay for one GardaZo, acting through the fragment it
 * was created with to hide loading, show toasts and open the shared dialog. On false, the dialog
 * text includes the item's love value, and its top button gets a PayDialogClickListener, which
 * closes the dialog and calls payGardaZo for the same item.
 */
package app.gardazo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;

/**
 * Handles the paid-check reply. True opens the details directly; false asks the user to pay
 * gardaZo's love value.
 */
public final class GardaZoPayAction extends ApiSuccessAction<ResultBase<Boolean>> {

    /**
     * Public so that PayDialogClickListener can reach the fragment and the item.
     */
    public final GardaZoListFragment fragment;

    public final GardaZo gardaZo;

    public GardaZoPayAction(GardaZoListFragment fragment, GardaZo gardaZo, Context context) {
        super(context);
        this.fragment = fragment;
        this.gardaZo = gardaZo;
    }

    @Override
    public void onError(int errorCode, @NonNull String msg) {
        // Every error code gets a toast here, unlike payGardaZo, which treats code 300
        // separately.
        fragment.showToast(msg);
        fragment.disMissLoading();
    }

    @Override
    public void onSuccess(@NonNull ResultBase<Boolean> result) {
        // Loading is hidden before either branch, so neither the details screen nor the dialog
        // appears under the spinner.
        fragment.disMissLoading();

        if (result.data) {
            //  查看文章
            GardaZoDetailsActivity.launcher.start(GardaZoListFragment.contextOf(fragment), gardaZo.getId());
        } else {
            //  弹出付费弹框
            fragment.getCommonDialog()
                    .showDialog(R.layout.dialog_pay)
                    .setText(R.id.tv_content, "\u652f\u4ed8")
                    .setText(R.id.tv_text, "\u786e\u5b9a\u8981\u652f\u4ed8(" + gardaZo.getLoveValue() + "\u4e2a\u60c5\u7f18\u503c)\uff0c\u67e5\u770b\u6587\u7ae0\u5417\uff1f")
                    .setOnDismissListener(R.id.bt_close)
                    .setOnClickListener(R.id.bt_top, new PayDialogClickListener(this));
        }
    }
}
