/*
 * Shows a bottom sheet listing the comments on one short video, loaded in pages from the API.
 * showLeaveMessage shows the sheet and stores the video id in params; onCreateView inflates the
 * layout, takes the activity as context and calls initView. initView wires the RecyclerView, the
 * wrapped CommentAdapter, the paged data source and the refresh holder into one data delegate, and
 * starts the first load when an id is set. onStart places the window at the bottom at full width.
 * Clicks on the comment prompt run the callback field, and text from the comment box passes
 * through CommentSubmitAction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.video.videolike.data.LeaveDetailsParams;
import com.elsavel.video.videolike.data.VideoCommentInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

public final class LeaveMessageDialogFragment2 extends BottomSheetDialogFragment {
    /**
     * Holds the create factory; its constructor taking a DefaultConstructorMarker just delegates
     * to the plain one.
     */
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public CommentAdapter adapter;
    /**
     * Comment input dialog created at the end of initView, with CommentSubmitAction set as its
     * send handler.
     */
    public LeaveMessageDialogFragment commentBoxDialogFragment;
    public View contentView;
    /**
     * Drives loading and paging for the list; it stays null until initView creates it, so
     * refreshData does nothing before the view exists.
     */
    public IDataDelegate dataDelegate;
    public LeaveDetailsDataSource dataSource;
    public RYEmptyView emptyView;
    public RvHeaderFootViewAdapter<VideoCommentInfo> headerAdapter;
    public PtrRefreshViewHolder refreshViewHolder;
    public RecyclerView recyclerView;
    public Context context;
    /**
     * Request parameters handed to the data source: initView sets the page limit to 20 and passes
     * this object to setParams, and showLeaveMessage writes the video id into it.
     */
    public final LeaveDetailsParams params = new LeaveDetailsParams();
    /**
     * Run when the comment prompt view is clicked; it defaults to a no-op, so a click before
     * setCallback does nothing.
     */
    public Function0<Unit> callback = NoOpDismissAction.INSTANCE;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new instance with an empty arguments bundle; the video id is supplied later
         * through showLeaveMessage.
         */
        public final LeaveMessageDialogFragment2 create() {
            LeaveMessageDialogFragment2 leaveMessageDialogFragment2 = new LeaveMessageDialogFragment2();
            leaveMessageDialogFragment2.setArguments(new Bundle());
            return leaveMessageDialogFragment2;
        }
    }

    /**
     * Paged source for the comments of the video named in params; the result type is ResultBase
     * with an unchecked payload.
     */
    public static final class LeaveDetailsDataSource extends PageDataSource<ResultBase<?>, LeaveDetailsParams> {
        @Inject
        public LeaveDetailsDataSource(ApiService apiService) {
            super(apiService);
            Intrinsics.checkNotNullParameter(apiService, "apiService");
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int pageIndex, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            Intrinsics.checkNotNullExpressionValue(this.params, "params");
            // Requests the video's comments using the id, page and limit held in params, and
            // passes the call through RxUtil.normalSchedulers before returning it.
            return this.apiService.getAppByShortVideoIdAll(this.params.getShortVideoId(), this.params.getPage(), this.params.getLimit()).compose(RxUtil.normalSchedulers());
        }
    }

    /**
     * Binds VideoCommentInfo items to the item_list_video_details row layout; initView starts it
     * with an empty list.
     */
    public final class CommentAdapter extends RvCommonAdapter<VideoCommentInfo> {
        /**
         * Called with the clicked comment when a whole row is tapped; it defaults to a no-op
         * listener.
         */
        public Function1<? super VideoCommentInfo, Unit> itemClickListener = NoOpCommentListener.INSTANCE;

        public CommentAdapter(Context context, List<? extends VideoCommentInfo> list) {
            super(context, R.layout.item_list_video_details, (List<VideoCommentInfo>) list);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(list, "datas");
        }

        // Gives the avatar click action access to the adapter's protected context.
        public static final Context contextOf(CommentAdapter commentAdapter) {
            return commentAdapter.mContext;
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, VideoCommentInfo videoCommentInfo, int position) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            Intrinsics.checkNotNullParameter(videoCommentInfo, "item");
            View avatarView = viewHolder.getView(R.id.iv_user_avatar);
            Intrinsics.checkNotNullExpressionValue(avatarView, "viewHolder.getView<Round…iew>(R.id.iv_user_avatar)");
            ImageLoaderKt.loadImage((ImageView) avatarView, videoCommentInfo.getUserAvatar());
            // A new OpenProfileAction is made on each bind and captures this row's comment, so a
            // recycled row opens the profile of the comment it now shows.
            ViewExtKt.setTriggerClickListener(viewHolder.getView(R.id.iv_user_avatar), new OpenProfileAction(this, videoCommentInfo));
            viewHolder.setText(R.id.tv_name, videoCommentInfo.userNickName);
            viewHolder.setText(R.id.tv_time, StringUtil.getBeApartTime(videoCommentInfo.getCreateTime()));
            viewHolder.setText(R.id.tv_content, videoCommentInfo.comments);
            // The listener is read on each click, not at bind time, so a listener assigned after
            // binding still applies.
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    CommentAdapter.this.getItemClickListener().invoke(videoCommentInfo);
                }
            });
        }

        public final Function1<VideoCommentInfo, Unit> getItemClickListener() {
            return (Function1<VideoCommentInfo, Unit>) this.itemClickListener;
        }
    }

    /**
     * Clears the map of cached view lookups if one exists; onDestroyView calls this so cached
     * views do not outlive the view.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Must run after contentView is inflated and context is set, as onCreateView does. Each field
     * is checked right after it is assigned, and a null one throws
     * UninitializedPropertyAccessException.
     */
    public final void initView() {
        View view = this.contentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
            throw null;
        }
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LeaveMessageDialogFragment2.this.dismiss();
            }
        });
        // Both views must exist in dialog_leave_details; a view of another type under these ids
        // throws ClassCastException on the cast.
        View findViewById = view.findViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "contentView.findViewById(R.id.list)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(R.id.emptyview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "contentView.findViewById(R.id.emptyview)");
        this.emptyView = (RYEmptyView) findViewById2;
        // Clicks on tv_click_comment run whatever callback holds at click time, because
        // CallbackClickAction reads it through getCallback.
        ViewExtKt.setTriggerClickListener(view.findViewById(R.id.tv_click_comment), new CallbackClickAction());
        RYEmptyView rYEmptyView = this.emptyView;
        if (rYEmptyView != null) {
            rYEmptyView.setEmptyTipstr("快来让更多人认识你吧~");
            Context context2 = this.context;
            if (context2 != null) {
                // The adapter is wrapped in RvHeaderFootViewAdapter, and the wrapper, not the
                // inner adapter, is what the RecyclerView and the refresh holder receive.
                this.adapter = new CommentAdapter(context2, new ArrayList());
                Context context3 = this.context;
                if (context3 != null) {
                    CommentAdapter commentAdapter = this.adapter;
                    if (commentAdapter != null) {
                        this.headerAdapter = new RvHeaderFootViewAdapter<>(commentAdapter, context3);
                        RecyclerView recyclerView2 = this.recyclerView;
                        if (recyclerView2 != null) {
                            RvHeaderFootViewAdapter<VideoCommentInfo> rvHeaderFootViewAdapter = this.headerAdapter;
                            if (rvHeaderFootViewAdapter != null) {
                                recyclerView2.setAdapter(rvHeaderFootViewAdapter);
                                RecyclerView recyclerView3 = this.recyclerView;
                                if (recyclerView3 != null) {
                                    Context context4 = this.context;
                                    if (context4 != null) {
                                        recyclerView3.setLayoutManager(new LinearLayoutManager(context4));
                                        // Each dialog builds its own data source from ApiManger's
                                        // ApiService rather than through injection, and every
                                        // request carries a limit of 20.
                                        ApiService apiService = ApiManger.getApiService();
                                        Intrinsics.checkNotNullExpressionValue(apiService, "ApiManger.getApiService()");
                                        LeaveDetailsDataSource leaveDetailsDataSource = new LeaveDetailsDataSource(apiService);
                                        this.dataSource = leaveDetailsDataSource;
                                        this.params.setLimit(20);
                                        leaveDetailsDataSource.setParams(this.params);
                                        this.refreshViewHolder = new PtrRefreshViewHolder();
                                        PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
                                        if (ptrRefreshViewHolder != null) {
                                            View view2 = this.contentView;
                                            if (view2 != null) {
                                                ptrRefreshViewHolder.init(view2);
                                                PtrRefreshViewHolder ptrRefreshViewHolder2 = this.refreshViewHolder;
                                                if (ptrRefreshViewHolder2 != null) {
                                                    // Enables load-more and disables the refresh view,
                                                    // then hands the wrapped adapter and the empty view
                                                    // to the holder, which creates the data delegate.
                                                    IRefreshViewHolder refreshViewEnable = ptrRefreshViewHolder2.setLoadMoreEnable(true).setRefreshViewEnable(false);
                                                    RvHeaderFootViewAdapter<VideoCommentInfo> rvHeaderFootViewAdapter2 = this.headerAdapter;
                                                    if (rvHeaderFootViewAdapter2 != null) {
                                                        IRefreshViewHolder emptyViewEnable = refreshViewEnable.setDataAdapter(rvHeaderFootViewAdapter2).setEmptyViewEnable(true);
                                                        RYEmptyView rYEmptyView2 = this.emptyView;
                                                        if (rYEmptyView2 != null) {
                                                            this.dataDelegate = emptyViewEnable.setEmptyView(rYEmptyView2).createDataDelegate();
                                                            IDataDelegate iDataDelegate = this.dataDelegate;
                                                            if (iDataDelegate != null) {
                                                                LeaveDetailsDataSource leaveDetailsDataSource2 = this.dataSource;
                                                                if (leaveDetailsDataSource2 != null) {
                                                                    // The data source is bound before any refresh, since
                                                                    // the delegate loads through it.
                                                                    iDataDelegate.setDataSource(leaveDetailsDataSource2);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("dataSource");
                                                                    throw null;
                                                                }
                                                            }
                                                            // The first load starts only when a video id is
                                                            // already set; otherwise a later refreshData call
                                                            // can start it.
                                                            if (CommonUtil.isNotEmpty(this.params.getShortVideoId())) {
                                                                IDataDelegate iDataDelegate2 = this.dataDelegate;
                                                                if (iDataDelegate2 != null) {
                                                                    iDataDelegate2.refreshWithLoading();
                                                                }
                                                            }
                                                            // The comment box is built here; empty text sent
                                                            // from it shows a toast instead of reaching
                                                            // onCommentSubmitted.
                                                            this.commentBoxDialogFragment = LeaveMessageDialogFragment.Companion.newInstance();
                                                            LeaveMessageDialogFragment leaveMessageDialogFragment = this.commentBoxDialogFragment;
                                                            if (leaveMessageDialogFragment != null) {
                                                                leaveMessageDialogFragment.setOnSend(new CommentSubmitAction());
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("commentBoxDialogFragment");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("emptyview");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("contentView");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emptyview");
            throw null;
        }
    }

    /**
     * Send handler for the comment box; the untyped invoke casts its argument to String and
     * returns Unit for Kotlin callers.
     */
    private final class CommentSubmitAction extends Lambda implements Function1 {
        public CommentSubmitAction() {
            super(1);
        }

        @Override
        public Object invoke(Object text) {
            invoke((String) text);
            return Unit.INSTANCE;
        }

        public final void invoke(String text) {
            Intrinsics.checkNotNullParameter(text, "it");
            // Example: sending "" shows the prompt toast and stops, while sending "hi" (length 2)
            // goes to onCommentSubmitted. Whitespace-only text counts as non-empty here.
            if (text.length() > 0) {
                LeaveMessageDialogFragment2.this.onCommentSubmitted(text);
            } else {
                CommonUtil.showToast("请输入评论内容");
            }
        }
    }

    /**
     * Calls refreshWithLoading on the delegate; it does nothing if no video id is set or initView
     * has not created the delegate yet.
     */
    public final void refreshData() {
        if (CommonUtil.isNotEmpty(this.params.getShortVideoId())) {
            IDataDelegate iDataDelegate = this.dataDelegate;
            if (iDataDelegate != null) {
                iDataDelegate.refreshWithLoading();
            }
        }
    }

    /**
     * A null callback throws from the parameter check, so callback is never null.
     */
    public final void setCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }

    public final void showLeaveMessage(FragmentManager fragmentManager, String videoId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        Intrinsics.checkNotNullParameter(videoId, "oid");
        // show commits a fragment transaction that runs later on the main thread, so the video id
        // set on the next line is in place when onCreateView calls initView.
        super.show(fragmentManager, "LeaveMessageDialogFragment");
        this.params.setShortVideoId(videoId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Removes the dialog's title area.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View inflate = layoutInflater.inflate(R.layout.dialog_leave_details, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…etails, container, false)");
        this.contentView = inflate;
        // The activity becomes the context for the adapter, layout manager and colors; with no
        // activity attached, the method throws NullPointerException.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.context = activity;
            initView();
            View view = this.contentView;
            if (view != null) {
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Logs each dismissal at error level under the retrofit tag.
        LogX.e("retrofit", "onDismiss() called with: dialog = [" + dialogInterface + ']');
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // Styling is skipped when there is no dialog window, but a missing activity throws
        // NullPointerException below.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            WindowManager windowManager = activity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity!!.windowManager");
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            if (window != null) {
                // design_bottom_sheet is the Material bottom sheet's container view; making it
                // transparent lets the layout's own background show through.
                View findViewById = window.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                Context context2 = this.context;
                if (context2 != null) {
                    findViewById.setBackgroundColor(ContextCompat.getColor(context2, R.color.transparent));
                    // Pins the window to the bottom at full screen width, sized to its content,
                    // with the popupwindow_anim_style animations.
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    attributes.windowAnimations = R.style.popupwindow_anim_style;
                    window.setAttributes(attributes);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    /**
     * Click action for the comment prompt; the untyped invoke casts its argument to TextView, and
     * the view itself is not used.
     */
    private final class CallbackClickAction extends Lambda implements Function1 {
        public CallbackClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            invoke((TextView) view);
            return Unit.INSTANCE;
        }

        public final void invoke(TextView textView) {
            LeaveMessageDialogFragment2.this.getCallback().invoke();
        }
    }

    public final void onCommentSubmitted(String comment) {
        Intrinsics.checkNotNullParameter(comment, "it");
    }
}
