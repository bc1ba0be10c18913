/*
 * Loads an agreement page from the API by type and opens it in WebViewActivity, and stores whether
 * the privacy dialog should still be shown. The stored flag is written by the agree button in
 * PrivacyAgreementHelper.
 */
package com.elsavel.dorviren.util;

import android.content.Context;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.WebView;
import com.elsavel.dorviren.ui.WebViewActivity;

public final class PrivacyAgreementHelperKt {
    /**
     * The type string is used twice, as the getAgreement request parameter and as the title passed
     * to startHtml. The request is composed with RxUtil.normalSchedulers before it is subscribed.
     */
    public static final void showAgreement(final Context context, String type) {
        ApiManger.getApiService().getAgreement(type).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<WebView>>(context) {
            @Override // com.elsavel.dorviren.data.ApiSuccessAction
            public void onSuccess(ResultBase<WebView> resultBase) {
                WebViewActivity.Companion webViewLauncher = WebViewActivity.Companion;
                // The response's data is read without a null check, so a response without data
                // throws here.
                String html = resultBase.data.getContent();
                webViewLauncher.startHtml(context, type, html);
            }

            @Override // com.elsavel.dorviren.data.ApiSuccessAction
            public void onError(int code, String msg) {
                // On an API-level error the message is shown as a toast and the code is not used.
                CommonUtil.showToast(msg);
            }
        }, new ApiFailAction() {
            @Override // com.elsavel.dorviren.data.ApiFailAction
            public void onFail(String msg) {
                // Failures are ignored here
            }
        });
    }

    public static final boolean getShowPrivacyAgreement() {
        // Defaults to true, so the flag reads true until it is first written, which happens when
        // the user agrees.
        return PrefUtility.getBoolean("showPrivacyAgreement", true);
    }

    public static final void setShowPrivacyAgreement(boolean value) {
        // Uses the same key as the getter, and the two must stay identical for the stored choice
        // to be read back.
        PrefUtility.put("showPrivacyAgreement", Boolean.valueOf(value));
    }
}
