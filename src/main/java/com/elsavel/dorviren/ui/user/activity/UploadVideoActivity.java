/*
 * Lets the user pick one video, shows its cover, records the device location and submits a title
 * with the uploaded files to the server. A successful pick fills uploadInputs with a cover entry
 * and a resource entry. The confirm button checks the title and those inputs, then calls
 * uploadVideo. uploadVideo gets an upload token, turns it and the inputs into a map keyed by entry
 * name, copies the returned URLs, location and title into the shared AddVideoParams, and posts
 * them. Location reaches the params through locationListener once the permission request in
 * onCreate is granted, and is read again from LocationUtil at submit time.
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
import com.elsavel.dorviren.R.id;
import com.elsavel.dorviren.R.layout;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.params.AddVideoParams;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.Token2UrlFunc;
import com.elsavel.dorviren.util.Token2UrlFunc.InputInfo;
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

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import kotlin.Unit;

import rx.Observable;
import rx.functions.Func1;

public final class UploadVideoActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
	public HashMap _$_findViewCache;
	/**
	 * On a fix with error code 0, it copies province, city, district and address from the
	 * LocationUtil singleton, not from the AMapLocation argument, into the request params, then
	 * refreshes the location label.
	 */
	public final AMapLocationListener locationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {
			if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
				AddVideoParams params = UploadVideoActivity.this.getRequestParams();
                LocationUtil instance = LocationUtil.getInstance();
				params.setProvince(instance.getProvinceName());
				params = UploadVideoActivity.this.getRequestParams();
				instance = LocationUtil.getInstance();
                params.setCity(instance.getCityName());
				params = UploadVideoActivity.this.getRequestParams();
				instance = LocationUtil.getInstance();
				params.setAreas(instance.getDistrictName());
				params = UploadVideoActivity.this.getRequestParams();
				instance = LocationUtil.getInstance();
				params.setAddress(instance.getAddress());
				TextView textView = (TextView) UploadVideoActivity.this._$_findCachedViewById(
						id.tv_location);
				instance = LocationUtil.getInstance();
                String location;
                // Only the city decides the fallback: if the province is set but the city is
                // empty, the label still shows the fixed fallback text instead of the joined
                // address.
                if (instance.getCityName().length() == 0) {
                    location = "未知";
                } else {
                    location = LocationUtil.getInstance().getProvinceName() + LocationUtil.getInstance().getCityName()
                            + LocationUtil.getInstance().getDistrictName() + LocationUtil.getInstance().getAddress();
                }
				textView.setText(location);
			}
		}
	};
    /**
     * Empty until a pick is handled, and the confirm button refuses to submit while it is empty.
     * After a pick it holds the cover entry first, then the resource entry.
     */
    public final List<InputInfo> uploadInputs = new ArrayList<>();
    /**
     * One request object is reused by the location callback and by each submit, so its fields are
     * overwritten, never reset.
     */
    public final AddVideoParams params = new AddVideoParams();

	public UploadVideoActivity() {
	}

	public final AMapLocationListener getLocationListener() {
		return this.locationListener;
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick that returns data is handled. 1433 must match the request code
		// passed to the picker in onCreate.
		if (RESULT_OK == resultCode && data != null) {
			if (requestCode == 1433) {
				// The selected item list is read only for logging.
				List images = data.getStringArrayListExtra("selectItems");
				List mediaFiles = data.getParcelableArrayListExtra("mediaFiles");
				LogX.d(this.TAG, "images = " + images);
				LogX.d(this.TAG, "mediaFiles = " + mediaFiles);
				MediaFile file;
				String imagePath;
				// Only the first picked item is used, which matches setMaxCount(1) in the picker
				// setup. A null list, item or cover path becomes an empty string.
				if (mediaFiles == null || (file = (MediaFile) mediaFiles.get(0)) == null
						|| (imagePath = file.getCoverPath()) == null) {
					imagePath = "";
				}
				// The chosen cover replaces the image of the add button itself, giving the user a
				// preview.
				ImageLoaderKt.loadRoundedCornerImage((AppCompatImageView) this._$_findCachedViewById(id.imageAdd), imagePath, 3);
				List<InputInfo> dst = this.uploadInputs;
				String coverPath;
				if (mediaFiles == null || (file = (MediaFile) mediaFiles.get(0)) == null
						|| (coverPath = file.getCoverPath()) == null) {
					coverPath = "";
				}
				// Each handled pick appends one cover entry and one resource entry. Entries added
				// by earlier picks are removed first.
				dst.clear();
				// "coverPicture" and "resourcesUrl" are the keys that uploadVideo reads back from
				// the result map of the upload step.
				InputInfo params = new InputInfo("coverPicture", coverPath);
                dst.add(params);
                dst = this.uploadInputs;
				String resourcePath;
				if (mediaFiles == null || (file = (MediaFile) mediaFiles.get(0)) == null
						|| (resourcePath = file.getPath()) == null) {
					resourcePath = "";
				}
				params = new InputInfo("resourcesUrl", resourcePath);
				dst.add(params);
			}
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(layout.activity_upload_video);
		this.setGradientStatus();
		((TopBar) this._$_findCachedViewById(id.topbar)).setTopBarClickListener((BaseActivity) this);
        // Opens the video picker, limited to the duration passed in "SECOND"
        ViewExtKt.setTriggerClickListener((AppCompatImageView) this._$_findCachedViewById(id.imageAdd),
                (AppCompatImageView imageAdd) -> {
                    // The value comes from Companion.start and is parsed as a long. If it is
                    // missing, "0" is used, so for example "30" becomes setDuration(30, SECONDS).
                    String second = getIntent().getStringExtra("SECOND");
                    if (second == null) {
                        second = "0";
                    }
                    // Allows one item, with camera and preview and without compression or
                    // cropping. The result comes back to onActivityResult under request code 1433.
                    com.lcw.library.imagepicker.ImagePicker.getInstance().setMaxCount(1).setDuration(Long.parseLong(second), TimeUnit.SECONDS).setShowCamera(true).setShowPreview(true).setEnableCompress(false).setEnableCrop(false)
                            .start(this, 1433);
                    return Unit.INSTANCE;
                });
		// The initial label uses whatever LocationUtil already holds. locationListener updates it
		// once a new fix arrives.
		TextView location = (TextView) this._$_findCachedViewById(id.tv_location);
		LocationUtil instance = LocationUtil.getInstance();
        String locationText;
        if (instance.getCityName().length() == 0) {
            locationText = "未知";
        } else {
            locationText = LocationUtil.getInstance().getProvinceName() + LocationUtil.getInstance().getCityName()
                    + LocationUtil.getInstance().getDistrictName() + LocationUtil.getInstance().getAddress();
        }
        location.setText(locationText);
        Button confirm = (Button) this._$_findCachedViewById(id.bt_confirm);
        ViewExtKt.setTriggerClickListener(confirm, (Button button) -> {
            // The title is stored in the params before the check, so the empty test reads the
            // stored value. The title is checked first and the video second.
            getRequestParams().setTitle(ViewExtKt.getTextString((EditText) _$_findCachedViewById(id.editTitle)));
            CharSequence title = getRequestParams().getTitle();
            if (title == null || title.length() == 0) {
                showToast("\u8bf7\u8f93\u5165\u6807\u9898");
                return Unit.INSTANCE;
            }
            if (getUploadInputs().isEmpty()) {
                showToast("\u8bf7\u9009\u62e9\u89c6\u9891");
                return Unit.INSTANCE;
            }
            uploadVideo(getUploadInputs());
            return Unit.INSTANCE;
        });
		// Storage and coarse location are requested in one call, and one callback handles the
		// outcome of both.
		XXPermissions compatApp = XXPermissions.with(this);
		compatApp.permission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
		compatApp.permission(new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
		compatApp.request(new OnPermissionCallback() {
			@Override
			public void onGranted(List<String> list, boolean z) {
				// z is the all-granted flag. Tracking starts when every permission is granted, or
				// when at least coarse location is. Otherwise the granted list is logged and a
				// toast is shown.
				if (z) {
					LocationUtil.getInstance().startLocation1(UploadVideoActivity.this, getLocationListener());
				} else if (list != null && list.contains("android.permission.ACCESS_COARSE_LOCATION")) {
					LocationUtil.getInstance().startLocation1(UploadVideoActivity.this, getLocationListener());
				} else {
					LogX.d(UploadVideoActivity.this.TAG, "granted = " + list);
					showToast("\u83b7\u53d6\u6743\u9650\u6210\u529f\uff0c\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88");
				}
			}

			@Override
			public void onDenied(List<String> list, boolean z) {
				// z marks a permanent denial. In that case, after the toast, the app's permission
				// settings page is opened so the user can grant access by hand.
				if (z) {
					showToast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u5b58\u50a8\u548c\u4f4d\u7f6e\u6743\u9650");
					XXPermissions.startPermissionActivity(UploadVideoActivity.this);
				} else {
					showToast("\u83b7\u53d6\u5b58\u50a8\u548c\u4f4d\u7f6e\u6743\u9650\u5931\u8d25");
				}
			}
		});
    }

    public final List<InputInfo> getUploadInputs() {
		return this.uploadInputs;
	}

    public final AddVideoParams getRequestParams() {
		return this.params;
	}

	/**
	 * Shows a loading dialog and chains three steps: fetch the upload token, map the token and
	 * inputs to URLs through Token2UrlFunc with the current user's id, then save the video record.
	 * normalSchedulers sets the threads the chain runs on.
	 */
	public final void uploadVideo(List<? extends InputInfo> inputs) {
		this.showLoading("上传中...");
		ApiService apiService = ApiManger.getApiService();
		apiService.getOSSUpToken().flatMap(new Token2UrlFunc(App.getInstance().getUserInfo().getId(), (List) inputs)).flatMap(new Func1<HashMap<String, String>, Observable<? extends ResultBase<Object>>>() {
			@Override
			public final Observable<? extends ResultBase<Object>> call(HashMap<String, String> result) {
				// Location and title are read again here, at submit time, so values from a later
				// fix or edit replace whatever the listener stored earlier.
				AddVideoParams params = UploadVideoActivity.this.getRequestParams();
                LocationUtil instance = LocationUtil.getInstance();
				params.setProvince(instance.getProvinceName());
				params = UploadVideoActivity.this.getRequestParams();
				instance = LocationUtil.getInstance();
                params.setCity(instance.getCityName());
				params = UploadVideoActivity.this.getRequestParams();
				instance = LocationUtil.getInstance();
				params.setAreas(instance.getDistrictName());
				params = UploadVideoActivity.this.getRequestParams();
				instance = LocationUtil.getInstance();
				params.setAddress(instance.getAddress());
				params = UploadVideoActivity.this.getRequestParams();
				params.setTitle(ViewExtKt.getTextString((EditText) UploadVideoActivity.this._$_findCachedViewById(id.editTitle)));
				// If a key is missing from the map, the field is set to null.
				UploadVideoActivity.this.params.setCoverPicture(result.get("coverPicture"));
				UploadVideoActivity.this.params.setResourcesUrl(result.get("resourcesUrl"));
				ApiService service = ApiManger.getApiService();
                return service.appSavePromotionalVideo(UploadVideoActivity.this.params);
            }
        }).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>(mContext) {
			@Override
			public void onSuccess(ResultBase<?> result) {
				// On success the loading dialog is hidden, the shared picker selection is cleared,
				// listeners are told to refresh the user's album videos, and the screen closes.
				// Both error paths only hide the loading dialog and show the message.
				UploadVideoActivity.this.showToast("上传成功");
				UploadVideoActivity.this.disMissLoading();
				AndroidImagePicker imagePicker = AndroidImagePicker.getInstance();
				imagePicker.getSelectedImages().clear();
				EventNotifier.getInstance().refreshUserAlbumVideo();
				UploadVideoActivity.this.finish();
			}

			@Override
			public void onError(int code, String msg) {
				UploadVideoActivity.this.disMissLoading();
				UploadVideoActivity.this.showToast(msg);
			}
		}, new ApiFailAction() {
			@Override
			public void onFail(String msg) {
				UploadVideoActivity.this.disMissLoading();
				UploadVideoActivity.this.showToast(msg);
			}
		});
	}

	/**
	 * The map is created on first use and caches each view by id. A null result from findViewById
	 * is stored, but it reads back as null, so that id is looked up again on every call.
	 */
	public View _$_findCachedViewById(int viewId) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View)this._$_findViewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this._$_findViewCache.put(viewId, view);
		}
		return view;
	}

    public static final class Companion {

        public Companion() {
        }

        /**
         * The duration is passed as a string and only parsed when the picker is opened, so a value
         * that is not a number fails at that tap.
         */
        public static void start(Context context, String second) {
            Intent intent = new Intent(context, UploadVideoActivity.class);
            intent.putExtra("SECOND", second);
            context.startActivity(intent);
        }
    }
}
