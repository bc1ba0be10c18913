/*
 * Fetches the agreement whose title is TITLE from the server and renders its HTML content in a web
 * view. The same constant labels the top bar, and loading starts at the end of onCreate, after the
 * layout holding the web view has been set.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

/**
 * The franchise agreement (加盟入驻协议) that the join form asks the user to accept, read from the
 * server's agreements by its title.
 */
public final class FranchiseAgreementActivity extends BaseActivity {

    /**
     * Serves both as the lookup key sent to getAgreement and as the bar title, so changing it
     * changes which agreement is fetched.
     */
    public static final String TITLE = "加盟入驻协议";

    public static void start(Context context) {
        context.startActivity(new Intent(context, FranchiseAgreementActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise_agreement);
        setGradientStatus();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText(TITLE);
        loadAgreement();
    }

    public final void loadAgreement() {
        addSubscribe(ApiManger.getApiService().getAgreement(TITLE)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<com.elsavel.dorviren.model.bean.WebView>>() {
                    @Override
                    public void onSuccess(ResultBase<com.elsavel.dorviren.model.bean.WebView> data) {
                        // A null payload means no agreement with this title exists on the server,
                        // so a toast is shown and the web view stays blank.
                        if (data.data == null) {
                            showToast("后台系统未配置");
                            return;
                        }
                        WebView webView = findViewById(R.id.agreementWebView);
                        // The content is loaded with a null base URL, so relative links inside the
                        // HTML have no site to resolve against.
                        webView.loadDataWithBaseURL(null, data.data.content, "text/html", "utf-8", null);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Errors only surface as a toast, and the screen keeps whatever it already
                        // showed.
                        showToast(message);
                    }
                }, new ApiFailAction() {
                }));
    }
}
