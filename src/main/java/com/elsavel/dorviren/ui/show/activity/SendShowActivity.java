/*
 * Screen for writing a post with text, up to nine pictures and the current location, and sending
 * it. onCreate sets up the picture picker, and initView fills the location fields of the shared
 * params object; location update events refresh them later. Tapping the top bar's right text
 * copies the user id and text into params and checks them. It then either compresses the picked
 * images, whose results reach publish, or calls publish with an empty list. publish gets an upload
 * credential, has Token2UrlFunc turn files into URLs, stores those URLs in params and posts the
 * whole params object.
 */
package com.elsavel.dorviren.ui.show.activity;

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
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.SendShowParams;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LocationUtil;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

import app.util3.PhoneUtil;
import app.util3.ViewExtKt;

public final class SendShowActivity extends BaseActivity {

    public static final Companion Companion = new Companion();
    /**
     * Gives out the compression service that initView stores in imageProxyService.
     */
    public final CompressImageProxy compressImageProxy = new CompressImageProxy();
    /**
     * Null until initView runs; compressImages relies on it being set.
     */
    public CompressImageProxyService imageProxyService;
    /**
     * One request object for the screen's lifetime, written by getLocation, initView,
     * onTopBarRightTextClick and publish before it is serialized.
     */
    public final SendShowParams params = new SendShowParams();
    /**
     * Created lazily by _$_findCachedViewById and keyed by view id.
     */
    public HashMap _$_findViewCache;

    /**
     * Delivered on the main thread, and only between registerBus and unRegisterBus. Events with
     * any other key are ignored; a match overwrites all five location fields at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getLocation(Event<String> event) {
        if ("UPDATE_LOCATION".equals(event.key)) {
            this.params.setCity(LocationUtil.getInstance().getCityName());
            this.params.setProvince(LocationUtil.getInstance().getProvinceName());
            this.params.setDistrict(LocationUtil.getInstance().getDistrictName());
            this.params.setLatitude(LocationUtil.getInstance().getLatitude());
            this.params.setLongitude(LocationUtil.getInstance().getLongitude());
        }
    }

    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        CompressImageProxyService proxyService = this.compressImageProxy.getProxyService(CompressImageProxyService.class);
        this.imageProxyService = proxyService;
        LocationUtil instance = LocationUtil.getInstance();
        CharSequence cityName = instance.getCityName();
        // A null or empty city name counts as no location, so all five fields are cleared and
        // nothing stale is sent.
        if (cityName == null || cityName.length() == 0) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tvweizhi);
            textView.setText("未知位置，请开启位置权限后再试");
            this.params.setCity(null);
            this.params.setProvince(null);
            this.params.setDistrict(null);
            this.params.setLatitude(null);
            this.params.setLongitude(null);
        } else {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tvweizhi);
            // City and district are joined with no separator.
            textView2.setText(LocationUtil.getInstance().getCityName() + LocationUtil.getInstance().getDistrictName());
            this.params.setCity(LocationUtil.getInstance().getCityName());
            this.params.setProvince(LocationUtil.getInstance().getProvinceName());
            this.params.setDistrict(LocationUtil.getInstance().getDistrictName());
            this.params.setLatitude(LocationUtil.getInstance().getLatitude());
            this.params.setLongitude(LocationUtil.getInstance().getLongitude());
        }
        ((TextView) _$_findCachedViewById(R.id.tvweizhi)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LocationUtil instance = LocationUtil.getInstance();
                SendShowActivity sendShowActivity = SendShowActivity.this;
                instance.startLocation(sendShowActivity, null);
            }
        });
    }

    public final SendShowParams getRequestParams() {
        return this.params;
    }

    /**
     * A missing id is looked up again on every call, because a stored null reads the same as no
     * entry.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ((RYAddPictureView) _$_findCachedViewById(R.id.ryPicView)).onImageActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any cached lookup; an earlier lookup would cache null for
        // that id.
        setContentView(R.layout.activity_send_show_show);
        setGradientStatus();
        // Registered before initView so that location events arriving afterwards can update
        // params.
        registerBus();
        ((RYAddPictureView) _$_findCachedViewById(R.id.ryPicView)).setOnListeners();
        RYAddPictureView rYAddPictureView = (RYAddPictureView) _$_findCachedViewById(R.id.ryPicView);
        // Caps the picker at nine pictures.
        rYAddPictureView.setSizeLimit(9);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this finished activity.
        unRegisterBus();
        ((RYAddPictureView) _$_findCachedViewById(R.id.ryPicView)).destroyListeners();
    }

    @Override
    public void onTopBarRightTextClick() {
        SendShowParams sendShowParams = this.params;
        App app = this.app;
        UserInfo user = app.getUserInfo();
        sendShowParams.setUserId(user.getId());
        SendShowParams sendShowParams2 = this.params;
        EditText editText = (EditText) _$_findCachedViewById(R.id.et_centent);
        sendShowParams2.setContent(ViewExtKt.getTextString(editText));
        // Both conditions must fail to block sending. A list size of one or less counts as having
        // no pictures, so empty text with a one-item list shows a toast and stops. compressImages
        // likewise skips items marked isAdd.
        if (!CommonUtil.isNotEmpty(this.params.getContent())) {
            RYAddPictureView rYAddPictureView = (RYAddPictureView) _$_findCachedViewById(R.id.ryPicView);
            if (rYAddPictureView.getImageList().size() <= 1) {
                showToast("请输入内容或者选择图片");
                return;
            }
        }
        RYAddPictureView rYAddPictureView2 = (RYAddPictureView) _$_findCachedViewById(R.id.ryPicView);
        // Any non-empty list goes through compression. If compressImages filters out every item,
        // publish receives an empty list.
        if (rYAddPictureView2.getImageList().size() > 0) {
            compressImages();
        } else {
            publish(new ArrayList());
        }
    }

    public static final void hideLoading(SendShowActivity sendShowActivity) {
        sendShowActivity.disMissLoading();
    }

    /**
     * Lets the compression callback hand its results to publish.
     */
    public static final void startPublish(SendShowActivity sendShowActivity, List list) {
        sendShowActivity.publish(list);
    }

    public final void publish(List<Token2UrlFunc.InputInfo> list) {
        // The loading dialog stays up until one of the three callbacks below dismisses it.
        showLoading("发布中...");
        ApiService apiService = ApiManger.getApiService();
        // The credential is requested first. Token2UrlFunc receives it together with the user id
        // and the files, and emits a LinkedHashMap of names to uploaded URLs.
        Observable<OSSPlainTextAKSKCredentialInfo> ossUpToken = apiService.getOSSUpToken();
        App instance = App.getInstance();
        UserInfo user = instance.getUserInfo();
        String userId = user.getId();

        // Upload the images first, then submit the post with their URLs
        Observable observable = ossUpToken.flatMap(new Token2UrlFunc(userId, list))
                .flatMap(new Func1<LinkedHashMap<String, String>, Observable<? extends ResultBase<String>>>() {
            @Override
            public final Observable<? extends ResultBase<String>> call(LinkedHashMap<String, String> map) {
                // LinkedHashMap iteration keeps the order Token2UrlFunc produced. Entries with a
                // null URL are skipped. imgList is emptied first, so it holds only this attempt's URLs.
                SendShowActivity.this.getRequestParams().getImgList().clear();
                for (String key : map.keySet()) {
                    if (map.get(key) != null) {
                        SendShowActivity.this.getRequestParams().getImgList().add(map.get(key));
                    }
                }
                // Serialized only after imgList is filled, so the request carries the URLs
                // together with the text, user id and location.
                RequestBody aSRequestBody = PhoneUtil.toRequestBody(SendShowActivity.this.getRequestParams());
                return ApiManger.getApiService().sendShowShow(aSRequestBody);
            }
        }).compose(RxUtil.normalSchedulers());
        observable.subscribe(new ApiSuccessAction<ResultBase<String>>(this.mContext) {
            @Override
            public void onError(int code, String message) {
                SendShowActivity.this.disMissLoading();
                SendShowActivity.this.showToast(message);
            }

            @Override
            public void onSuccess(ResultBase<String> resultBase) {
                // On success the screen closes, the toast shows, and the square list is told to
                // refresh.
                SendShowActivity.this.finish();
                SendShowActivity.this.showToast("发布成功");
                SendShowActivity.this.disMissLoading();
                EventNotifier.getInstance().updateSquareList();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                SendShowActivity.this.disMissLoading();
                SendShowActivity.this.showToast(msg);
            }
        });
    }

    public final void compressImages() {
        // Built from the picker's items; compression later turns each one into a file to upload.
        List arrayList = new ArrayList();
        RYAddPictureView rYAddPictureView = (RYAddPictureView) _$_findCachedViewById(R.id.ryPicView);
        Iterable<ImageItem> imageList = rYAddPictureView.getImageList();
        int index = 0;
        for (ImageItem imageItem : imageList) {
            int nextIndex = index + 1;
            // An item is kept only if it is not an add tile and its type equals 123.
            if (!(imageItem.isAdd || imageItem.type != 123)) {
                // The name uses the item's position in the full list, and skipped items still use
                // up an index. For example, the list [photo, add tile, photo] gives imgs_0 and
                // imgs_2.
                arrayList.add(new Token2UrlFunc.InputInfo("imgs_" + index, new File(imageItem.path)));
            }
            index = nextIndex;
        }
        CompressImageProxyService compressImageProxyService = this.imageProxyService;
        // Each result keeps its paramsName, so the imgs_N names carry through to the upload step.
        compressImageProxyService.getCompressTask("", arrayList).start(new CompressTaskCallback<CompressTaskResult[]>() {
            @Override
            public void onCompresComplete(CompressTaskResult[] compressResults) {
                List inputList = new ArrayList();
                for (CompressTaskResult result : compressResults) {
                    inputList.add(new Token2UrlFunc.InputInfo(result.paramsName, result.imageFile));
                }
                SendShowActivity.startPublish(SendShowActivity.this, inputList);
            }

            @Override
            public void onCompresFail(Throwable throwable) {
                // Nothing is published after a compression failure, and the loading dialog was
                // never shown, so only the toast appears.
                SendShowActivity.this.showToast("图片压缩失败");
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        public static void start(Context context) {
            context.startActivity(new Intent(context, SendShowActivity.class));
        }
    }
}
