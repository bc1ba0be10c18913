/*
 * Lets the user pick one video, type a title and save it as a promotional video tagged with the
 * current location. onCreate wires the picker and confirm buttons, shows the location text,
 * requests storage and coarse-location permissions, and starts location updates once they are
 * granted. onActivityResult fills inputInfos with the picked cover and video paths. The confirm
 * handler checks the title and inputInfos, then uploadVideo fetches an upload token, passes
 * inputInfos to Token2UrlFunc and saves addVideoParams using the map it emits. addVideoParams and
 * inputInfos are shared state that the location listener, result handler, confirm handler and
 * upload chain each read or write in turn.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.params.AddVideoParams;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.Token2UrlFunc;
import com.elsavel.dorviren.widget.TopBar;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lcw.library.imagepicker.data.MediaFile;
import com.ruanyun.imagepicker.AndroidImagePicker;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.lcw.library.imagepicker.ImagePicker;

import rx.Observable;
import rx.functions.Func1;

public final class UpdateVideoActivity extends BaseActivity {

    /**
     * Ignores null fixes and any nonzero error code; otherwise it copies the names held by the
     * LocationUtil singleton into addVideoParams rather than reading them from aMapLocation.
     */
    public final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                return;
            }
            UpdateVideoActivity.this.getAddVideoParams().setProvince(LocationUtil.getInstance().getProvinceName());
            UpdateVideoActivity.this.getAddVideoParams().setCity(LocationUtil.getInstance().getCityName());
            UpdateVideoActivity.this.getAddVideoParams().setAreas(LocationUtil.getInstance().getDistrictName());
            UpdateVideoActivity.this.getAddVideoParams().setAddress(LocationUtil.getInstance().getAddress());
            TextView textView = (TextView) UpdateVideoActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.tv_location);
            LocationUtil locationUtil5 = LocationUtil.getInstance();
            CharSequence cityName = locationUtil5.getCityName();
            // The label shows a fixed placeholder when the city name is empty; otherwise it joins
            // province, city, district and address with no separator, so "P", "C", "D", "Addr"
            // become "PCDAddr".
            textView.setText(cityName.length() == 0 ? "未知" : LocationUtil.getInstance().getProvinceName() + LocationUtil.getInstance().getCityName() + LocationUtil.getInstance().getDistrictName() + LocationUtil.getInstance().getAddress());
        }
    };
    /**
     * Only onActivityResult fills this list, so an empty list means no video has been picked,
     * which the confirm handler checks before uploading.
     */
    public final List<Token2UrlFunc.InputInfo> inputInfos = new ArrayList();

    /**
     * One request object for the whole screen: the location listener, the confirm handler and the
     * upload chain all write to it before it is sent.
     */
    public final AddVideoParams addVideoParams = new AddVideoParams();
    /**
     * Created lazily by _$_findCachedViewById and keyed by view id.
     */
    public HashMap viewCache;
    /**
     * The request code passed to the picker's start call and matched in onActivityResult; other
     * codes are ignored there.
     */
    private static final int REQUEST_IMAGE = 1433;

    static {
        new Companion();
    }

    /**
     * Adapts a click to the Kotlin Function1 that setSafeClickListener takes; invoke casts the
     * view and returns Unit.
     */
    private final class ImageClickHandler extends Lambda implements Function1 {
        public final void pickVideo(AppCompatImageView appCompatImageView) {
            ImagePicker imagePickerBuilder = ImagePicker.getInstance();
            // Limits the pick to one item and sets the duration limit in seconds from the "SECOND"
            // extra, using "0" when the extra is absent; preview and camera are on, and
            // compression and crop are off.
            imagePickerBuilder.setMaxCount(1).setDuration(Long.valueOf(Long.parseLong(getIntent().getStringExtra("SECOND") != null ? getIntent().getStringExtra("SECOND") : "0")), TimeUnit.SECONDS).setShowCamera(true).setShowPreview(true).setEnableCompress(false).setEnableCrop(false).start(UpdateVideoActivity.this, REQUEST_IMAGE);
        }

        public ImageClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            pickVideo((AppCompatImageView) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Validates the form before any network work starts; the title it stores here is read again
     * from the EditText inside uploadVideo.
     */
    private final class ConfirmClickHandler extends Lambda implements Function1 {
        public final void onConfirmClick(Button button) {
            AddVideoParams addVideoParams = UpdateVideoActivity.this.getAddVideoParams();
            EditText editTitle = (EditText) UpdateVideoActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.editTitle);
            addVideoParams.setTitle(ViewExtKt.getTextString(editTitle));
            String title = UpdateVideoActivity.this.getAddVideoParams().getTitle();
            // The title is checked before the video, so a tap with neither shows only the title
            // prompt, and each failed check returns without uploading.
            if (title == null || title.length() == 0) {
                UpdateVideoActivity.this.showToast("请输入标题");
                return;
            }
            if (UpdateVideoActivity.this.getInputInfos().isEmpty()) {
                UpdateVideoActivity.this.showToast("请选择视频");
            } else {
                UpdateVideoActivity.this.uploadVideo(UpdateVideoActivity.this.getInputInfos());
            }
        }

        public ConfirmClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onConfirmClick((Button) obj);
            return Unit.INSTANCE;
        }
    }

    public final AMapLocationListener getLocationListener() {
        return this.locationListener;
    }

    public final List<Token2UrlFunc.InputInfo> getInputInfos() {
        return this.inputInfos;
    }

    public final AddVideoParams getAddVideoParams() {
        return this.addVideoParams;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and missing data are ignored.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE) {
            ArrayList<String> selectItems = intent.getStringArrayListExtra("selectItems");
            ArrayList<MediaFile> mediaFiles = intent.getParcelableArrayListExtra("mediaFiles");
            LogX.d(this.TAG, "images = " + selectItems);
            LogX.d(this.TAG, "mediaFiles = " + mediaFiles);
            AppCompatImageView imageAdd = (AppCompatImageView) _$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd);
            MediaFile mediaFile;
            String previewPath;
            // Only the first picked item is used, so a non-null list must hold at least one entry;
            // otherwise get(0) throws. The cover preview and the coverPicture entry both take
            // getCoverPath(), while resourcesUrl takes getPath(). A null list or null value falls back to an empty
            // string.
            ImageLoaderKt.loadRoundedCornerImage(imageAdd, (mediaFiles == null || (mediaFile = mediaFiles.get(0)) == null || (previewPath = mediaFile.getCoverPath()) == null) ? "" : previewPath, 3);
            // Each successful pick replaces the list with two entries in this order: coverPicture,
            // then resourcesUrl.
            this.inputInfos.clear();
            String coverPath;
            this.inputInfos.add(new Token2UrlFunc.InputInfo("coverPicture", (mediaFiles == null || (mediaFile = mediaFiles.get(0)) == null || (coverPath = mediaFile.getCoverPath()) == null) ? "" : coverPath));
            String videoPath;
            this.inputInfos.add(new Token2UrlFunc.InputInfo("resourcesUrl", (mediaFiles == null || (mediaFile = mediaFiles.get(0)) == null || (videoPath = mediaFile.getPath()) == null) ? "" : videoPath));
        }
    }

    /**
     * Shows a loading dialog that only the three subscriber callbacks dismiss. It gets an upload
     * token, then Token2UrlFunc uses the user id and the input list; the map it emits is read by
     * the same names the list uses.
     */
    public final void uploadVideo(List<? extends Token2UrlFunc.InputInfo> list) {
        showLoading("上传中...");
        Observable observableCompose = ApiManger.getApiService().getOSSUpToken().flatMap(new Token2UrlFunc(App.getInstance().getUserInfo().getId(), (List) list)).flatMap(new Func1<HashMap<String, String>, Observable<? extends ResultBase<Object>>>() {
            @Override
            public final Observable<? extends ResultBase<Object>> call(HashMap<String, String> hashMap) {
                // Location and title are written again here with their values at this point,
                // overwriting what the listener and confirm handler stored earlier.
                UpdateVideoActivity.this.getAddVideoParams().setProvince(LocationUtil.getInstance().getProvinceName());
                UpdateVideoActivity.this.getAddVideoParams().setCity(LocationUtil.getInstance().getCityName());
                UpdateVideoActivity.this.getAddVideoParams().setAreas(LocationUtil.getInstance().getDistrictName());
                UpdateVideoActivity.this.getAddVideoParams().setAddress(LocationUtil.getInstance().getAddress());
                AddVideoParams addVideoParams5 = UpdateVideoActivity.this.getAddVideoParams();
                EditText editTitle = (EditText) UpdateVideoActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.editTitle);
                addVideoParams5.setTitle(ViewExtKt.getTextString(editTitle));
                // Cover and video come from the emitted map under "coverPicture" and
                // "resourcesUrl", matching the names onActivityResult gives the inputs; a missing
                // key yields null.
                UpdateVideoActivity.this.getAddVideoParams().setCoverPicture(hashMap.get("coverPicture"));
                UpdateVideoActivity.this.getAddVideoParams().setResourcesUrl(hashMap.get("resourcesUrl"));
                return ApiManger.getApiService().appSavePromotionalVideo(UpdateVideoActivity.this.getAddVideoParams());
            }
        }).compose(RxUtil.normalSchedulers());
        Context context = this.mContext;
        // Server errors (onError) and request failures (ApiFailAction) are handled the same way:
        // dismiss the loading dialog and show the message.
        observableCompose.subscribe(new ApiSuccessAction<ResultBase<?>>(context) {
            @Override
            public void onError(int code, String msg) {
                UpdateVideoActivity.this.disMissLoading();
                UpdateVideoActivity.this.showToast(msg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                UpdateVideoActivity.this.showToast("上传成功");
                UpdateVideoActivity.this.disMissLoading();
                AndroidImagePicker androidImagePicker = AndroidImagePicker.getInstance();
                androidImagePicker.getSelectedImages().clear();
                EventNotifier.getInstance().refreshUserAlbumVideo();
                UpdateVideoActivity.this.finish();
            }
        }, new ApiFailAction() {
            @Override
            public final void onFail(String msg) {
                UpdateVideoActivity.this.disMissLoading();
                UpdateVideoActivity.this.showToast(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.elsavel.dorviren.R.layout.activity_upload_video);
        setGradientStatus();
        TopBar topbar = (TopBar) _$_findCachedViewById(com.elsavel.dorviren.R.id.topbar);
        topbar.setTopBarClickListener(this);
        AppCompatImageView imageAdd = (AppCompatImageView) _$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd);
        // mask 1: the click interval keeps its default value
        ViewExtKt.setSafeClickListener(imageAdd, new ImageClickHandler());
        TextView tv_location = (TextView) _$_findCachedViewById(com.elsavel.dorviren.R.id.tv_location);
        LocationUtil locationUtil = LocationUtil.getInstance();
        CharSequence cityName = locationUtil.getCityName();
        // Before any fix arrives, this shows whatever LocationUtil already holds, or the
        // placeholder if its city name is empty.
        tv_location.setText(cityName.length() == 0 ? "未知" : LocationUtil.getInstance().getProvinceName() + LocationUtil.getInstance().getCityName() + LocationUtil.getInstance().getDistrictName() + LocationUtil.getInstance().getAddress());
        Button bt_confirm = (Button) _$_findCachedViewById(com.elsavel.dorviren.R.id.bt_confirm);
        ViewExtKt.setSafeClickListener(bt_confirm, new ConfirmClickHandler());
        // Location updates start only from the permission callback, so the listener never fires
        // unless coarse location has been granted.
        XXPermissions permissionRequest1 = XXPermissions.with(this);
        permissionRequest1.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionRequest1.permission("android.permission.ACCESS_COARSE_LOCATION");
        permissionRequest1.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean isGranted) {
                // A true flag means every requested permission was granted. With a partial grant,
                // location still starts if coarse location is among the granted ones; otherwise
                // only a log line and a toast follow.
                if (isGranted) {
                    UpdateVideoActivity.this.showToast("获取存储、拍照和位置权限成功");
                    LocationUtil.getInstance().startLocation1(UpdateVideoActivity.this, UpdateVideoActivity.this.getLocationListener());
                } else if (granted != null && granted.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                    LocationUtil.getInstance().startLocation1(UpdateVideoActivity.this, UpdateVideoActivity.this.getLocationListener());
                } else {
                    LogX.d(UpdateVideoActivity.this.TAG, "granted = " + granted);
                    UpdateVideoActivity.this.showToast("获取权限成功，部分权限未正常授予");
                }
            }

            @Override
            public void onDenied(List<String> granted, boolean isGranted) {
                // When the flag is true the toast reports a permanent denial and the system
                // permission screen is opened through XXPermissions; otherwise only a toast is
                // shown.
                if (!isGranted) {
                    UpdateVideoActivity.this.showToast("获取存储和位置权限失败");
                } else {
                    UpdateVideoActivity.this.showToast("被永久拒绝授权，请手动授予存储和位置权限");
                    XXPermissions.startPermissionActivity(UpdateVideoActivity.this);
                }
            }
        });
    }

    /**
     * Looks in viewCache first, then calls findViewById and stores the result. A null result is
     * stored too, but it reads as a miss, so the next call searches again.
     */
    public View _$_findCachedViewById(int i10) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i10));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i10);
        this.viewCache.put(Integer.valueOf(i10), viewFindViewById);
        return viewFindViewById;
    }

    /**
     * Companion has no members, and the static block creates one without keeping a reference to
     * it.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
