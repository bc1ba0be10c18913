package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.FeedbackParams;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.Token2UrlFunc;
import com.elsavel.dorviren.widget.TopBar;
import com.google.gson.Gson;
import com.ruanyun.imagepicker.bean.ImageItem;
import com.ruanyun.imagepicker.compressimage.CompressImageProxy;
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService;
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback;
import com.ruanyun.imagepicker.compressimage.CompressTaskResult;
import com.ruanyun.imagepicker.widget.RYAddPictureView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

import app.util3.ViewExtKt;

import kotlin.Unit;

/**
 * Feedback form: text plus up to four pictures, sent as JSON once any pictures are uploaded.
 */
public final class FeedbackActivity extends BaseActivity {
    public final CompressImageProxy compressImageProxy = new CompressImageProxy();
    public static final FeedbackActivity.Companion Companion = new FeedbackActivity.Companion();
    public HashMap cachedViews;

    public final FeedbackParams params = new FeedbackParams();
    public CompressImageProxyService imageProxyService;

    public final FeedbackParams getRequestParams() {
        return this.params;
    }

    public final void initView() {
        ((TopBar) this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ((TopBar) this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // Must run before any submit, because compressAndUpload uses this service.
        this.imageProxyService = this.compressImageProxy.getProxyService(CompressImageProxyService.class);
        TextView submitButton = (TextView) _$_findCachedViewById(R.id.bt_submit);
        // default click interval (mask 1), submit on click
        ViewExtKt.setTriggerClickListener(submitButton, v -> {
            FeedbackActivity.this.onTopBarRightTextClick();
            return Unit.INSTANCE;
        });
    }

    /**
     * Forwards picker results to the picture view so the chosen images show up in the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((RYAddPictureView) this._$_findCachedViewById(R.id.ryPicView)).onImageActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedback);
        this.setGradientStatus();
        ((RYAddPictureView) this._$_findCachedViewById(R.id.ryPicView)).setOnListeners();
        RYAddPictureView picView = (RYAddPictureView) this._$_findCachedViewById(R.id.ryPicView);
        picView.setSizeLimit(4);
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RYAddPictureView) this._$_findCachedViewById(R.id.ryPicView)).destroyListeners();
    }

    @Override
    public void onTopBarRightTextClick() {
        // Needs a signed-in user, since getUserInfo() is used without a null check.
        FeedbackParams feedbackParams = this.params;
        App app = this.app;
        UserInfo user = app.getUserInfo();
        feedbackParams.setUserId(user.getId());
        this.params.setRemark(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_centent)));
        // With no text, the picture list must hold at least two entries; one entry alone still
        // gets the toast.
        if (!CommonUtil.isNotEmpty(this.params.getRemark())) {
            RYAddPictureView picView = (RYAddPictureView) _$_findCachedViewById(R.id.ryPicView);
            if (picView.getImageList().size() <= 1) {
                this.showToast("请输入内容或者选择图片");
                return;
            }
        }

        RYAddPictureView picView = (RYAddPictureView) this._$_findCachedViewById(R.id.ryPicView);
        // Any non-empty list goes through compression, even if no entry passes the filter there.
        if (picView.getImageList().size() > 0) {
            this.compressAndUpload();
        } else {
            this.postFeedback(new ArrayList());
        }
    }

    public final void postFeedback(List<Token2UrlFunc.InputInfo> input) {
        this.showLoading("发布中...");
        ApiService apiService = ApiManger.getApiService();
        Observable upTokenObservable = apiService.getOSSUpToken();
        App app = App.getInstance();
        UserInfo user = app.getUserInfo();
        String userId = user.getId();
        // Steps run in order: fetch an upload token, turn the inputs into a key-to-URL map, then
        // post the feedback.
        Observable submitObservable = upTokenObservable.flatMap(new Token2UrlFunc(userId, input)).flatMap(new Func1<LinkedHashMap<String, String>, Observable<? extends ResultBase<String>>>() {
            @Override
            public final Observable<? extends ResultBase<String>> call(LinkedHashMap<String, String> urlMap) {
                // Null URLs are skipped. The rest are added in map order, and the params are
                // serialized only after imgList is filled.
                FeedbackActivity.this.getRequestParams().getImgList().clear();
                for (String key : urlMap.keySet()) {
                    if (urlMap.get(key) != null) {
                        FeedbackActivity.this.getRequestParams().getImgList().add(urlMap.get(key));
                    }
                }

                String json = new Gson().toJson(FeedbackActivity.this.getRequestParams());
                RequestBody body = RequestBody.Companion.create(json, MediaType.Companion.get("application/json"));
                return ApiManger.getApiService().insertIdea(body);
            }
        }).compose(RxUtil.normalSchedulers());
        Context context = this.mContext;
        submitObservable.subscribe(new ApiSuccessAction<ResultBase<String>>(context) {
            @Override
            public void onSuccess(ResultBase<String> result) {
                // On success the screen closes and the square list is told to refresh.
                FeedbackActivity.this.finish();
                FeedbackActivity.this.showToast("发布成功");
                FeedbackActivity.this.disMissLoading();
                EventNotifier.getInstance().updateSquareList();
            }

            @Override
            public void onError(int code, String msg) {
                // Both failure paths hide the loading dialog and show the server or error message.
                FeedbackActivity.this.disMissLoading();
                FeedbackActivity.this.showToast(msg);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                FeedbackActivity.this.disMissLoading();
                FeedbackActivity.this.showToast(msg);
            }
        });
    }

    public final void compressAndUpload() {
        List<Token2UrlFunc.InputInfo> inputBeanList = new ArrayList<>();
        RYAddPictureView picView = (RYAddPictureView) this._$_findCachedViewById(R.id.ryPicView);
        int index = 0;

        for (Object element : picView.getImageList()) {
            ImageItem it = (ImageItem) element;
            // The index counts every list entry, including skipped ones. So the names can have
            // gaps, e.g. imgs_0 and imgs_2.
            if (!it.isAdd && it.type == 123) {
                inputBeanList.add(new Token2UrlFunc.InputInfo("imgs_" + index, new File(it.path)));
            }
            index++;
        }

        this.imageProxyService.getCompressTask("", inputBeanList).start(new CompressTaskCallback<CompressTaskResult[]>() {
            @Override
            public void onCompresComplete(CompressTaskResult[] compressResults) {
                // Each compressed file keeps its paramsName, so the uploaded URLs can be matched
                // back to the same key.
                List<Token2UrlFunc.InputInfo> inputList = new ArrayList<>();

                for (CompressTaskResult result : compressResults) {
                    inputList.add(new Token2UrlFunc.InputInfo(result.paramsName, result.imageFile));
                }

                FeedbackActivity.this.postFeedback(inputList);
            }

            @Override
            public void onCompresFail(Throwable throwable) {
                FeedbackActivity.this.showToast("图片处理失败");
            }
        });
    }

    /**
     * Caches view lookups by id. A null result is stored too, but it is looked up again on the
     * next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        /**
         * Starts the screen with no extras.
         */
        public final void start7(Context context) {
            context.startActivity(new Intent(context, FeedbackActivity.class));
        }

        public Companion() {
        }
    }
}
