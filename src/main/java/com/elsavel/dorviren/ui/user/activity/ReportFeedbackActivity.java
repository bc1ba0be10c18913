/*
 * Lets the user file a report on a target, given by the "id" and "type" extras, with optional text
 * and pictures, and sends it for review. The submit button first checks that there is text or at
 * least one picked picture. It then either compresses the picked pictures and passes them on or
 * submits with an empty list. submitAudit fetches an OSS upload credential and lets Token2UrlFunc
 * turn the files into a name-to-value map. It keeps the non-empty values and sends them to
 * addAudit with the type, the id and the text. The picture view's listeners are set up in onCreate
 * and released in onDestroy.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.OSSPlainTextAKSKCredentialInfo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.Token2UrlFunc;
import com.elsavel.dorviren.widget.TopBar;
import com.ruanyun.imagepicker.bean.ImageItem;
import com.ruanyun.imagepicker.compressimage.CompressImageProxy;
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService;
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback;
import com.ruanyun.imagepicker.compressimage.CompressTaskResult;
import com.ruanyun.imagepicker.widget.RYAddPictureView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

import app.util3.ViewExtKt;

import kotlin.Unit;

/**
 * 类描述：举报反馈
 */
public final class ReportFeedbackActivity extends BaseActivity {

    public static final ReportFeedbackActivity.Companion companion = new ReportFeedbackActivity.Companion();
    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the target id under "id" and the type under "type". initView reads both keys
         * back, so other screens should open this one through this method.
         */
        public final void start(Context context, String id, String type) {
            Intent intent = new Intent(context, ReportFeedbackActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

    }


    /**
     * Source of imageProxyService. initView creates that service before it attaches the submit
     * listener, so compressImages can use it directly.
     */
    public final CompressImageProxy compressImageProxy = new CompressImageProxy();

    public CompressImageProxyService imageProxyService;
    /**
     * Starts empty but initView overwrites it with the "id" extra, which is null when the extra is
     * absent.
     */
    public String reportId = "";
    /**
     * 类型
     */
    public String type;
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Reads the field on every call. submitAudit calls it only after the upload step, so it sends
     * whatever the field holds at that moment, not at the moment of the tap.
     */
    public final String getContent() {
        return ViewExtKt.getTextString((EditText) _$_findCachedViewById(com.elsavel.dorviren.R.id.et_centent));
    }

    public final String getType() {
        return type;
    }

    public final String getReportId() {
        return reportId;
    }

    public final void initView() {
        ((TopBar) _$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        ((TopBar) _$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        // The extras are read here, during onCreate, so getType and getReportId return meaningful
        // values only once onCreate has run.
        type = getIntent().getStringExtra("type");
        this.reportId = getIntent().getStringExtra("id");
        CompressImageProxyService proxyService = this.compressImageProxy.getProxyService(CompressImageProxyService.class);
        this.imageProxyService = proxyService;
        final class SubmitClickListener extends Lambda implements Function1 {

            SubmitClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                this.invoke((TextView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                // 内容和图片至少填一项（图片列表中包含一个添加按钮）
                if (!CommonUtil.isNotEmpty(getContent())) {
                    RYAddPictureView pictureView = (RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView);
                    // When the text is empty, a list of size 1 holds only the add entry, so the
                    // submission is refused. One picked picture makes the size 2, and the check
                    // passes.
                    if (pictureView.getImageList().size() <= 1) {
                        showToast("请输入内容或者选择图片");
                        return;
                    }
                }

                RYAddPictureView pictureView = (RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView);
                // A non-empty list goes through compressImages, which keeps only the qualifying
                // entries. Only an empty list submits straight away with no images.
                if (pictureView.getImageList().size() > 0) {
                    compressImages();
                } else {
                    submitAudit(new ArrayList<Token2UrlFunc.InputInfo>());
                }
            }

        }
        ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(com.elsavel.dorviren.R.id.bt_submit), new SubmitClickListener());
    }

    @Override
    public void onTopBarRightTextClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picture view needs this result forwarded so that images chosen in the picker land in
        // its list.
        super.onActivityResult(requestCode, resultCode, data);
        ((RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView)).onImageActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setContentView has to come before any cached lookup, because every lookup calls
        // findViewById on this layout.
        super.onCreate(bundle);
        this.setContentView(com.elsavel.dorviren.R.layout.activity_jubao);
        this.setGradientStatus();
        ((RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView)).setOnListeners();
        RYAddPictureView pictureView = (RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView);
        pictureView.setSizeLimit(4);
        this.initView();
    }

    @Override
    public void onDestroy() {
        // Releases the listeners that the picture view registered through setOnListeners in
        // onCreate.
        super.onDestroy();
        ((RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView)).destroyListeners();
    }

    /**
     * Collects the qualifying picture files, compresses them through the proxy service and hands
     * the results to submitAudit. The loading indicator appears only when submitAudit starts, so
     * nothing is shown while compression runs.
     */
    public final void compressImages() {
        List<Token2UrlFunc.InputInfo> inputInfos = new ArrayList<>();
        RYAddPictureView pictureView = (RYAddPictureView) _$_findCachedViewById(com.elsavel.dorviren.R.id.ryPicView);
        Iterable imageList = pictureView.getImageList();
        // index advances for every entry, skipped ones included, so names follow list position.
        // For example, picture, add entry, picture produces imgs_0 and imgs_2.
        int index = 0;

        for (Object element : imageList) {
            ImageItem item = (ImageItem) element;
            if (!item.isAdd && item.type == 123) {
                inputInfos.add(new Token2UrlFunc.InputInfo("imgs_" + index, new File(item.path)));
            }
            index++;
        }
        this.imageProxyService.getCompressTask("", inputInfos).start(new CompressTaskCallback<CompressTaskResult[]>() {
            @Override
            public void onCompresComplete(CompressTaskResult[] compressResults) {
                // Each result keeps the parameter name it was given, so the imgs_N names carry
                // through compression into the upload.
                List<Token2UrlFunc.InputInfo> inputInfos = new ArrayList<>();
                for (CompressTaskResult it : compressResults) {
                    inputInfos.add(new Token2UrlFunc.InputInfo(it.paramsName, it.imageFile));
                }
                submitAudit(inputInfos);
            }

            @Override
            public void onCompresFail(Throwable throwable) {
                // Only a toast is shown and no request is sent, so the user can tap submit again.
                showToast("图片压缩失败，请重试");
            }
        });
    }

    /**
     * Shows a loading indicator and chains the credential request, Token2UrlFunc and addAudit into
     * one Observable. An empty list still passes through the credential request and Token2UrlFunc
     * before addAudit is called.
     */
    public final void submitAudit(List<Token2UrlFunc.InputInfo> list) {
        showLoading("举报中...");
        ApiService apiService = ApiManger.getApiService();
        Observable<OSSPlainTextAKSKCredentialInfo> ossUpToken = apiService.getOSSUpToken();
        App app = App.getInstance();
        UserInfo userInfo = app.getUserInfo();
        String userId = userInfo.getId();
        // Token2UrlFunc receives the signed-in user's id and the file list and emits the
        // LinkedHashMap that the next step consumes.
        Observable observable = ossUpToken.flatMap(new Token2UrlFunc(userId, list))
                .flatMap(new Func1<LinkedHashMap<String, String>, Observable<? extends ResultBase<String>>>() {
                    @Override
                    public final Observable<? extends ResultBase<String>> call(LinkedHashMap<String, String> map) {
                        // 只保留上传成功（非空）的图片
                        Map<String, String> uploaded = new LinkedHashMap<>();
                        // Drops entries whose value is null or empty. The LinkedHashMap keeps the
                        // remaining entries in their incoming order.
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            String value = entry.getValue();
                            boolean empty = value == null || value.length() == 0;
                            if (!empty) {
                                uploaded.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // Entries are joined through their toString form, key=value. Keys a and b
                        // with values u1 and u2 give "a=u1,b=u2", and no surviving entries give an
                        // empty string.
                        String images = TextUtils.join(",", uploaded.entrySet());
                        // getContent is read here, after the upload, rather than when the button
                        // was tapped.
                        return ApiManger.getApiService().addAudit(getType(), getReportId(), getContent(), images);
                    }

                })
                .compose(RxUtil.normalSchedulers());
        Context context = mContext;
        // Each of the three outcomes (onError, onSuccess and onFail) hides the loading indicator
        // before showing its message.
        observable.subscribe(new ApiSuccessAction<ResultBase<String>>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        disMissLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(ResultBase<String> result) {
                        showToast("举报成功，请等待后台处理审核");
                        disMissLoading();
                        // Tells EventNotifier listeners to update the square list, then closes
                        // this screen.
                        EventNotifier.getInstance().updateSquareList();
                        finish();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        disMissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Looks a view up once per id and reuses it afterwards. A null from findViewById is stored
     * too, but get then returns null, so the next call simply looks it up again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
