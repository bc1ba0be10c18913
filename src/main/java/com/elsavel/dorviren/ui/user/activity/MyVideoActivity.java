/*
 * Shows the user's own videos in a two-column grid with pull-to-refresh, load-more and an empty
 * view, and lets the user delete videos or start an upload. On creation, the list adapter is
 * wrapped and handed to a refresh holder. The holder builds a data delegate that pages through the
 * user's videos via the injected data source. Separately, the user's upload limit in seconds is
 * fetched according to their VIP level. That limit, kept in allowedSeconds, gates the upload
 * dialog opened from the top bar's right text. Tapping a grid item asks to delete it, and a
 * successful delete or a "delete_user_video" bus event reloads the list.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.VideoAdapter;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Dict;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.UserImage;
import com.elsavel.dorviren.model.UserVideo;
import com.elsavel.dorviren.util.C;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/*
* 我的视频
* */

public final class MyVideoActivity extends BaseActivity {

    /**
     * Holds the static start entry point; the null argument reaches the marker constructor, which
     * only delegates to the no-arg one.
     */
    public static final Companion companion = new Companion(null);

    /**
     * initView dereferences this without a null check, so it must be injected before initView
     * runs.
     */
    @Inject
    public PtrRefreshViewHolder ptrRefreshViewHolder;

    /**
     * Attached to the data delegate in initView; it supplies every page the list shows.
     */
    @Inject
    public VideoPageDataSource dataSource;

    /**
     * Null until initView builds it; each later refresh checks it for null first.
     */
    public IDataDelegate delegate;

    /**
     * Wraps the VideoAdapter so header and footer views can be added; it serves both as the
     * RecyclerView's adapter and as the adapter the refresh delegate fills.
     */
    public RvHeaderFootViewAdapter<UserVideo> headerAdapter;

    /**
     * Created on the first getDialog call; this one CommonDialog instance serves both the upload
     * prompt and the delete confirmation.
     */
    public final Lazy dialog = LazyKt.lazy(new DialogProvider());

    /**
     * Created on the first getAdapter call, which happens in initView.
     */
    public final Lazy adapter = LazyKt.lazy(new VideoAdapterProvider(this));

    /**
     * Upload limit in seconds, as text, filled asynchronously by loadUploadLimit. It stays empty
     * until that returns, or when the server gives no value; both empty and "0" block uploading.
     */
    public String allowedSeconds = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        setGradientStatus();
        // Paired with unRegisterBus in onDestroy, so the subscribed handler only receives events
        // while the activity exists.
        registerBus();
        // Must follow setContentView, since initView looks up views by id.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    public final IDataDelegate getDataDelegate() {
        return delegate;
    }

    public final String getAllowedSeconds() {
        return allowedSeconds;
    }

    public final void setAllowedSeconds(String allowedSeconds) {
        this.allowedSeconds = allowedSeconds;
    }

    public final void initView() {
        ((TopBar) findViewById(R.id.topbar)).setTopBarClickListener(this);

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        headerAdapter = new RvHeaderFootViewAdapter<>(
                getAdapter(), mContext);

        list.setAdapter(headerAdapter);

        // The holder is initialised before its builder setters are chained.
        ptrRefreshViewHolder.init(this);
        this.delegate = ptrRefreshViewHolder
                .setRefreshViewEnable(true)
                .setEmptyViewEnable(true)
                .setLoadMoreEnable(true)
                .setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .setDataAdapter(headerAdapter)
                .createDataDelegate();
        // The data source is attached before the refresh, so the first refresh has somewhere to
        // fetch from.
        if (delegate != null) {
            delegate.setDataSource(dataSource);
        }
        if (delegate != null) {
            // Starts loading the first page of videos.
            delegate.refresh();
        }
        // Runs independently of the list load; until it returns, allowedSeconds stays empty and
        // tapping upload only shows the no-permission toast.
        loadUploadLimit();
    }

    /**
     * Runs on the main thread and reacts only to events keyed "delete_user_video", reloading the
     * list; every other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void wxPayCallback(Event<String> event) {
        if (Intrinsics.areEqual("delete_user_video", event.key)) {
            if (delegate != null) {
                delegate.refresh();
            }
        }
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        // An empty value means the limit has not loaded yet or the server returned none.
        if (allowedSeconds == null || allowedSeconds.length() == 0) {
            showToast("您当前无权限上传视频");
            return;
        }
        showUploadDialog();
    }

    private final void showUploadDialog() {
        // "0" is a loaded limit that still forbids uploading, so it gets the same toast.
        if (Intrinsics.areEqual(allowedSeconds, "0")) {
            showToast("您当前无权限上传视频");
            return;
        }
        // Reuses the dialog_pay layout. The close button only dismisses; the upload button
        // dismisses and then opens UploadVideoActivity with the limit.
        this.getDialog().showDialog(R.layout.dialog_pay)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.bt_sure, "上传")
                .setText(R.id.tv_message, buildUploadHint())
                .setOnDismissListener(R.id.bt_close)
                .setOnClickListener(R.id.bt_sure, new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        getDialog().dismiss();
                        UploadVideoActivity.Companion.start(mContext,allowedSeconds);
                    }
                });
    }

    /**
     * Maps VIP level "1" to "4" to a label, with null or any other value falling back to the
     * ordinary-user label. For example, level "3" with allowedSeconds "60" gives
     * "您当前为银钻vip可上传60秒视频".
     */
    public final String buildUploadHint() {
        String currentLevel = "普通用户";
        String vipLevel = app.getUserInfo().getVipLevel();
        if (vipLevel != null) {
            switch (vipLevel) {
                case "1":
                    currentLevel = "体验vip";
                    break;
                case "2":
                    currentLevel = "钻石vip";
                    break;
                case "3":
                    currentLevel = "银钻vip";
                    break;
                case "4":
                    currentLevel = "金钻vip";
                    break;
                default:
                    currentLevel = "普通用户";
                    break;
            }
        }
        return "您当前为" + currentLevel + "可上传" + allowedSeconds + "秒视频";
    }

    /**
     * Called from the delete confirmation. It deletes by the video's id on the server and shows a
     * toast on either error path. On success it toasts and refreshes, so the removed video leaves
     * the grid.
     */
    public final void deleteVideo(final UserVideo it) {
        ApiManger.getApiService().delAppByIds(it.getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>() {
                    @Override
                    public void onError(int pageCode, String message) {
                        super.onError(pageCode, message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(ResultBase<?> result) {
                        showToast("删除成功");
                        if (getDataDelegate() != null) {
                            getDataDelegate().refresh();
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        showToast(errorMsg);
                    }
                });

    }


    /**
     * Uses the same level mapping as buildUploadHint, but maps to C.ParentCode keys; when a level
     * is added, both switches need the new case.
     */
    public final void loadUploadLimit() {
        String vipLevel = app.getUserInfo().getVipLevel();
        String parentCode = C.ParentCode.GeneralUser;
        if (vipLevel != null) {
            switch (vipLevel) {
                case "1":
                    parentCode = C.ParentCode.OneMonthExperienceVip;
                    break;
                case "2":
                    parentCode = C.ParentCode.ThreeMonthsDiamondVIP;
                    break;
                case "3":
                    parentCode = C.ParentCode.SixMonthsSilverDiamondVIP;
                    break;
                case "4":
                    parentCode = C.ParentCode.TwelveMonthsGoldenDiamondVIP;
                    break;
                default:
                    parentCode = C.ParentCode.GeneralUser;
                    break;
            }
        }
        // Looks up the dictionary entry for the chosen key; its value becomes the upload limit.
        ApiManger.getApiService().getAppById(parentCode)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Dict>>() {
                    @Override
                    public void onError(int pageCode, String message) {
                        super.onError(pageCode, message);
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(ResultBase<Dict> result) {
                        LogX.d(TAG, "result = " + result);
                        // Each step is null-safe: a missing result, data or value leaves
                        // allowedSeconds as "", which blocks upload.
                        Dict datas = result != null ? result.data : null;
                        String value = datas != null ? datas.getValue() : null;
                        allowedSeconds = String.valueOf(value != null ? value : "");
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * Triggers the lazy VideoAdapterProvider on the first call; later calls return the same
     * adapter.
     */
    public final VideoAdapter getAdapter() {
        return (VideoAdapter) this.adapter.getValue();
    }

    public final CommonDialog getDialog() {
        return (CommonDialog) this.dialog.getValue();
    }

    public static final class Companion {
        public Companion() {
        }

        /* synthetic */ public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Starts the activity with no extras; everything it shows is loaded after creation.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, MyVideoActivity.class));
        }
    }

    /**
     * An inner class, so invoke can read the activity's mContext when the dialog is first needed.
     */
    private final class DialogProvider extends Lambda<CommonDialog> implements Function0<CommonDialog> {
        DialogProvider() {
            super(0);
        }

        @Override
        public final CommonDialog invoke() {
            return new CommonDialog(MyVideoActivity.this.mContext);
        }
    }

    /*
     * 视频列表刷新类
     * */
    public static final class VideoPageDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        @Inject
        public VideoPageDataSource(ApiService apiService) {
            super(apiService);
            // Paging state starts from PageParamsBase defaults; fetchData reads page and limit
            // from it.
            this.params = new PageParamsBase();
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            // The request takes page and limit from params rather than the pageIndex argument, and
            // resultHandler is not touched here; the observable is returned on normalSchedulers.
            Observable compose = apiService
                    .getAppByUserIdAll(params.getPage(), params.getLimit())
                    .compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    /**
     * Builds the grid adapter on first access and keeps the activity so item clicks can reach its
     * dialog and deleteVideo.
     */
    public static final class VideoAdapterProvider extends Lambda<VideoAdapter> implements Function0<VideoAdapter> {
        public final MyVideoActivity activity;

        /**
         * Set as the adapter's item click callback, so each tapped video arrives here as the
         * invoke argument.
         */
        public static final class VideoDeleteHandler extends Lambda implements Function1 {
            public final VideoAdapterProvider provider;

            @Override
            public Object invoke(Object item) {
                // As a Kotlin Function1 it must return a value; Unit.INSTANCE stands for no
                // result.
                this.showDeleteConfirm((UserVideo) item);
                return Unit.INSTANCE;
            }

            public final void showDeleteConfirm(UserVideo userVideo) {
                // Only the confirm button calls deleteVideo; the close button just dismisses.
                this.provider.activity.getDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "提示").setText(R.id.tv_message, "是否删除这条视频?").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_sure, new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        provider.activity.getDialog().dismiss();
                        provider.activity.deleteVideo(userVideo);
                    }
                });
            }

            public VideoDeleteHandler(VideoAdapterProvider provider) {
                super(1);
                this.provider = provider;
            }
        }

        @Override
        public final VideoAdapter invoke() {
            VideoAdapter adapter = new VideoAdapter(activity.mContext, R.layout.item_video_list, new ArrayList());
            // Edit mode is enabled, and item clicks go to VideoDeleteHandler, so tapping an item
            // asks to delete it.
            adapter.setEditMode(true);
            adapter.setItemClickCallback(new VideoDeleteHandler(this));
            return adapter;
        }

        public VideoAdapterProvider(MyVideoActivity activity) {
            super(0);
            this.activity = activity;
        }
    }
}
