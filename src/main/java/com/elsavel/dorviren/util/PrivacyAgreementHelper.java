/*
 * Shows a privacy notice as HTML inside a WebView in a dialog that cannot be cancelled, with agree
 * and decline buttons. showPrivacyAgreement builds the view with createView and stores the dialog
 * in the static alertDialog, which is how the agree handler later finds it and dismisses it. Links
 * in the notice whose URL contains AGREEMENT_USER or AGREEMENT_SECRECY are intercepted and passed
 * to PrivacyAgreementHelperKt.showAgreement, which loads that agreement's page. Agreeing dismisses
 * the dialog, stores false for the show flag and calls okClick, while declining only calls
 * noClick.
 */
package com.elsavel.dorviren.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.elsavel.dorviren.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.text.StringsKt;

/**
 * 弹窗隐私协议
 */
public final class PrivacyAgreementHelper {

    /**
     * Static and shared by all callers, and overwritten by each showPrivacyAgreement call, so the
     * agree button always dismisses the most recently created dialog.
     */
    public static AlertDialog alertDialog;

    /**
     * Shared object through which the agree handler reaches getAlertDialog.
     */
    public static final PrivacyAgreementHelper INSTANCE = new PrivacyAgreementHelper();

    /**
     * Default notice HTML, assigned in the static block; its two anchors carry
     * agreementType=AGREEMENT_USER and agreementType=AGREEMENT_SECRECY, the markers the link
     * interception in createView matches.
     */
    public static final String obj;

    /**
     * Default dialog heading, also assigned in the static block.
     */
    public static final String title;

    /**
     * The inflated layout must contain webView1, tvAgreen, tvnotAgreen and title, because the
     * handlers and text set below are applied to each result without a null check.
     */
    private final View createView(final Context context, String html, String title, final onClick click) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.corner_rectangle_white_radius_10_shape));
        // Inflating with linearLayout as the root attaches the layout's views to it, so the
        // lookups below search inside the container.
        LayoutInflater.from(context).inflate(R.layout.layout_privacy_agreement_view,linearLayout);
        WebView webView = linearLayout.findViewById(R.id.webView1);
        TextView tvAgreen = linearLayout.findViewById(R.id.tvAgreen);
        TextView tvnotAgreen = linearLayout.findViewById(R.id.tvnotAgreen);
        TextView tvtitle = linearLayout.findViewById(R.id.title);
        webView.setWebChromeClient(new WebChromeClient() {
        });

        // Agreement links inside the notice open the matching agreement page instead of navigating
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url != null){
                    // The match is case-sensitive because ignoreCase is false, and returning true
                    // stops the WebView from navigating; for example the default notice's user
                    // link ends in agreementType=AGREEMENT_USER, so it matches here.
                    if(StringsKt.contains(url, "AGREEMENT_USER", false)){
                        PrivacyAgreementHelperKt.showAgreement(context, "用户协议");
                        return true;
                    }
                    // A URL carrying both markers is caught by the earlier check and opens the
                    // user agreement.
                    if(StringsKt.contains(url, "AGREEMENT_SECRECY", false)){
                        PrivacyAgreementHelperKt.showAgreement(context, "用户隐私协议");
                        return true;
                    }
                }
                // URLs without either marker get the WebView's default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(request != null){
                    if(StringsKt.contains(request.getUrl().toString(), "AGREEMENT_USER", false)){
                        PrivacyAgreementHelperKt.showAgreement(context, "用户协议");
                        return true;
                    }
                    if(StringsKt.contains(request.getUrl().toString(), "AGREEMENT_SECRECY", false)){
                        PrivacyAgreementHelperKt.showAgreement(context, "用户隐私协议");
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        tvtitle.setText(title);
        // The body is passed through HtmlFormat.getHtmlContent first and loaded with a null base
        // URL as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, HtmlFormat.getHtmlContent(html), "text/html",  "utf-8", null);
        tvAgreen.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The dialog is looked up when the button is tapped rather than captured here,
                // because showPrivacyAgreement creates it only after this view is built.
                AlertDialog alertDialog = INSTANCE.getAlertDialog();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                // Stores acceptance, so getShowPrivacyAgreement returns false from then on.
                PrivacyAgreementHelperKt.setShowPrivacyAgreement(false);
                // A null callback is allowed: the dialog still closes and the flag is still
                // stored.
                if ((click != null ? click : null) != null) {
                    click.okClick();
                }
            }
        });
        tvnotAgreen.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // This handler neither dismisses the dialog nor changes the stored flag, and
                // anything further is left to noClick.
                if ((click != null ? click : null) != null) {
                    click.noClick();
                }
            }
        });
        return linearLayout;
    }

    public final AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public final String getObj() {
        return obj;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAlertDialog(AlertDialog dialog) {
        alertDialog = dialog;
    }

    /**
     * Callback pair that receives the user's choice: okClick runs after the dialog is dismissed,
     * and noClick runs with the dialog still showing.
     */
    public interface onClick {
        void noClick();

        void okClick();
    }

    public final void showPrivacyAgreement(Context context, String html, String title, onClick bindViewInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog1_private);
        builder.setView(createView(context, html, title, bindViewInterface));
        // The dialog is not cancellable, so the back key and taps outside do not close it; the
        // agree handler is the one place in this code that dismisses it.
        builder.setCancelable(false);
        // The dialog is stored in the static field before it is shown, so the agree handler can
        // reach it.
        alertDialog = builder.create();
        AlertDialog dialog = alertDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    static {
        // Only these defaults are set here; showPrivacyAgreement uses whatever html and title the
        // caller passes.
        title = "用户隐私政策说明";
        obj = "<p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>尊敬的相思用户：</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>感谢您选择相思App，我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们产品前请仔细阅读《</span><a href='http://agreements.example/app/usermessage/toMessageSecrecyDetail?agreementType=AGREEMENT_USER' target='_self' title='用户服务协议' style='font-size: 14px; text-decoration: underline;'><span style='font-size: 14px;'>用户服务协议</span></a><span style='font-size: 14px;'>》与《</span><a href='http://agreements.example/app/usermessage/toMessageSecrecyDetail?agreementType=AGREEMENT_SECRECY' target='_self' title='隐私权政策' textvalue='隐私权政策' style='font-size: 14px; text-decoration: underline;'><span style='font-size: 14px;'>隐私权政策</span></a><span style='font-size: 14px;'>》所有条款。</span><span style='font-size: 14px;'>主要内容如下：</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>1.明确了各个功能需要对应获取个人信息</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>2.说明获取您的个人隐私信息的用途</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>3.说明了各个合作业务需要获取的权限</span></p><p style='white-space: normal; line-height: normal;'><span style='font-size: 14px;'>您如果同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。</span></p>";
    }
}
