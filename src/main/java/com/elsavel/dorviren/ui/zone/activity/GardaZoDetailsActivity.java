/*
 * Shows one book's details and its paged comment list, and lets the user like it, comment on it,
 * report it, or send a gift to appreciate it. onCreate sets up the refresh holder, attaches the
 * presenter and registers on the event bus. initView then copies the "id" extra into the shared
 * page params, builds a header-plus-comments list and wires the listeners. It starts two loads:
 * the detail request and the first comment page. The loaded GardaZo is kept in a field that the
 * like, comment and gift paths read and update. A gift chosen in the SendGiftDialog comes back as
 * a "send_gift_message" bus event, which leads to appreciateGardaZo.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;
import com.elsavel.dorviren.widget.listhead.HeadGardaZoDetailsList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.appointment.CommentAdapter;
import contract.LoveBookDetailsView;
import app.util3.ViewExtKt;
import app.presenter.GardaZoPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 恋爱手册详情页
 */
public final class GardaZoDetailsActivity extends BaseActivity implements LoveBookDetailsView {

    /**
     * Static entry point. It passes the book id as the "id" extra, which initView and
     * loadGardaZoDetails both read back from the intent.
     */
    public static final ActivityLauncher launcher = new ActivityLauncher(null);
    /**
     * Built on the first getDialog call; only the balance-shortfall branch of appreciateGardaZo
     * shows it.
     */
    public final Lazy dialog$delegate = LazyKt.lazy(new DialogFactory());
    /**
     * Attached in onCreate and detached in onDestroy; the comment, like and cancel-like requests
     * go through it, and this activity takes its callbacks as the LoveBookDetailsView.
     */
    @Inject
    public GardaZoPresenter presenter;
    /**
     * Must get init(this) in onCreate before initView configures it and asks it for a data
     * delegate.
     */
    @Inject
    public PtrRefreshViewHolder iRefreshViewHolder;

    /**
     * Holds the same params object as this activity, so the id set in initView is what its
     * fetchData sends.
     */
    @Inject
    public GardaZoCommentDataSource dataSource;
    /**
     * Comes from the shared factory instance, so one dialog per activity is shown again on each
     * appreciate click and dismissed after a successful appreciation.
     */
    public final Lazy giftDialog$delegate = LazyKt.lazy(GiftDialogFactory.INSTANCE);
    /**
     * The single params object handed to dataSource; its id must be set before the first refresh
     * so that the right book's comments are fetched.
     */
    public GardaZoPageParams params = new GardaZoPageParams();
    /**
     * Stays null until loadGardaZoDetails succeeds; the like and comment paths skip their requests
     * while it is null.
     */
    public GardaZo gardaZo;
    /**
     * Wraps the comment adapter with the head view as its first row, so comment rows sit one
     * position after their index in the comment data.
     */
    public RvHeaderFootViewAdapter<Comment> headerAdapter;
    /**
     * Built in initView from the refresh holder; it drives the paged comment loading.
     */
    public IDataDelegate iDataDelegate;

    /**
     * Maps view ids to looked-up views; created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public final Lazy commentAdapter$delegate = LazyKt.lazy(new CommentAdapterFactory());
    public final Lazy headView$delegate = LazyKt.lazy(new HeadList());

    public final CommonDialog getDialog() {
        return (CommonDialog) this.dialog$delegate.getValue();
    }

    public final SendGiftDialog getGiftDialog() {
        return (SendGiftDialog) this.giftDialog$delegate.getValue();
    }

    public final CommentAdapter getCommentAdapter() {
        return (CommentAdapter) this.commentAdapter$delegate.getValue();
    }

    public final HeadGardaZoDetailsList getHeadView() {
        return (HeadGardaZoDetailsList) this.headView$delegate.getValue();
    }

    public final GardaZoPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any cached view lookup, because the cache would otherwise
        // store failed lookups.
        setContentView(R.layout.activity_love_book_details);
        setGradientStatus();

        PtrRefreshViewHolder ptrRefreshViewHolder = this.iRefreshViewHolder;
        ptrRefreshViewHolder.init(this);

        GardaZoPresenter gardaZoPresenter = this.presenter;
        // Attached before initView adds the listeners that call the presenter.
        gardaZoPresenter.attachView(this);

        // Lets sendGiftMsg receive gift events; unRegisterBus in onDestroy undoes it.
        registerBus();

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GardaZoPresenter gardaZoPresenter = this.presenter;
        gardaZoPresenter.detachView();
        unRegisterBus();
    }

    public final GardaZo getGardaZo() {
        return this.gardaZo;
    }

    public final void initView() {
        // The comment query reads its id from these params, while loadGardaZoDetails reads the
        // same extra straight from the intent.
        this.params.setId(getIntent().getStringExtra("id"));

        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);

        // The head view goes in as a header here, so it scrolls with the comments instead of
        // staying fixed above them.
        headerAdapter = new RvHeaderFootViewAdapter<>(getCommentAdapter(), mContext);
        RvHeaderFootViewAdapter<Comment> rvHeaderFootViewAdapter = headerAdapter;
        rvHeaderFootViewAdapter.addHeaderView(getHeadView());

        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));

        RecyclerView list2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        RvHeaderFootViewAdapter<Comment> rvHeaderFootViewAdapter2 = headerAdapter;
        list2.setAdapter(rvHeaderFootViewAdapter2);

        TextView tv_like = (TextView) _$_findCachedViewById(R.id.tv_like);

        // Mask 1 keeps the default trigger interval
        ViewExtKt.setTriggerClickListener(tv_like, new LikeClickHandler());

        ((EditText) _$_findCachedViewById(R.id.et_comments)).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acting only on the down event sends one comment per Enter press.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Sends only non-empty text, with the logged-in user's id from App and the
                    // loaded book's id.
                    if (CommonUtil.isNotEmpty(ViewExtKt.getTextString((EditText) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.et_comments)))) {
                        GardaZoPresenter presenter = GardaZoDetailsActivity.this.getPresenter();
                        App app2 = GardaZoDetailsActivity.this.app;
                        UserInfo userInfo = app2.getUserInfo();
                        String id = userInfo.getId();
                        GardaZo gardaZo = GardaZoDetailsActivity.this.gardaZo;
                        // Before the details arrive, Enter sends nothing and is not consumed.
                        if (gardaZo == null) {
                            return false;
                        }
                        String id2 = gardaZo.getId();
                        presenter.comment(id, id2, ViewExtKt.getTextString((EditText) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.et_comments)));
                    } else {
                        GardaZoDetailsActivity.this.showToast("请填写评论内容");
                    }
                }
                // Returning false means the EditText still handles the key itself.
                return false;
            }
        });

        TextView btAppreciates = getHeadView().getBtAppreciates();

        // Opens the gift dialog for other users' books; on the author's own book it only shows a
        // toast.
        ViewExtKt.setTriggerClickListener(btAppreciates, new AppreciateClickHandler());

        // Runs alongside the comment load started below; neither waits for the other.
        loadGardaZoDetails();

        GardaZoCommentDataSource gardaZoCommentDataSource = this.dataSource;
        gardaZoCommentDataSource.setParams(this.params);

        PtrRefreshViewHolder ptrRefreshViewHolder = this.iRefreshViewHolder;
        // Comments load more on scrolling, and pull-to-refresh is turned off.
        IRefreshViewHolder loadMoreEnable = ptrRefreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(false);
        RvHeaderFootViewAdapter<Comment> rvHeaderFootViewAdapter3 = headerAdapter;
        // The delegate ties the header adapter to the data source, so fetched pages are shown
        // below the head view.
        IDataDelegate createDataDelegate = loadMoreEnable.setDataAdapter(rvHeaderFootViewAdapter3).createDataDelegate();
        this.iDataDelegate = createDataDelegate;
        if (createDataDelegate != null) {
            GardaZoCommentDataSource gardaZoCommentDataSource2 = this.dataSource;
            createDataDelegate.setDataSource(gardaZoCommentDataSource2);
        }
        IDataDelegate iDataDelegate2 = this.iDataDelegate;
        if (iDataDelegate2 != null) {
            // Loads the first comment page with the loading indicator shown.
            iDataDelegate2.refreshWithLoading();
        }
    }

    public final void loadGardaZoDetails() {
        showLoading();
        // Sends the book id and the current user's id; the user id lets the server report this
        // user's like status.
        ApiManger.getApiService().getGardaZoDetails(getIntent().getStringExtra("id"), this.app.getUserInfo().getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<GardaZo>>(this.mContext) {
            @Override
            public void onError(int i, String msg) {
                // On an API error: toast the message, hide the loading indicator, and show the
                // empty state in place of the page.
                GardaZoDetailsActivity.this.showToast(msg);
                GardaZoDetailsActivity.this.disMissLoading();
                GardaZoDetailsActivity.this.showEmptyState();
            }

            @Override
            public void onSuccess(ResultBase<GardaZo> resultBase) {
                GardaZoDetailsActivity.this.disMissLoading();

                // The head view and like button are filled only after the field is set, since they
                // read it back through getGardaZo.
                GardaZoDetailsActivity.this.setGardaZo(resultBase.data);
                GardaZoDetailsActivity.this.getHeadView().setView(GardaZoDetailsActivity.this.getGardaZo());
                TextView tv_like = (TextView) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.tv_like);
                GardaZo gardaZo = GardaZoDetailsActivity.this.getGardaZo();
                tv_like.setSelected(gardaZo.isLikeStatus());
                GardaZo gardaZo2 = GardaZoDetailsActivity.this.getGardaZo();
                // At zero the button keeps its layout text; for example, a count of 3 sets the
                // text to "3".
                if (gardaZo2.getLikedCount() > 0) {
                    TextView tv_like2 = (TextView) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.tv_like);
                    GardaZo gardaZo3 = GardaZoDetailsActivity.this.getGardaZo();
                    tv_like2.setText(String.valueOf(gardaZo3.getLikedCount()));
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                // A transport failure shows the empty state without a toast.
                GardaZoDetailsActivity.this.disMissLoading();
                GardaZoDetailsActivity.this.showEmptyState();
            }
        });
    }

    @Override
    public void onTopBarRightTextClick() {
        ReportFeedbackActivity.Companion companion = ReportFeedbackActivity.companion;
        Context context = this.mContext;
        String id = this.params.getId();
        // Opens the report screen for this book id with category "3".
        companion.start(context, id, "3");
    }

    /**
     * Supplies comment pages for this book to the refresh data delegate.
     */
    public final static class GardaZoCommentDataSource extends PageDataSource<ResultBase<?>, GardaZoPageParams> {
        @Inject
        public GardaZoCommentDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> iDataSourceResultHandler) {
            // Sends the shared params object whose id was set in initView, on the schedulers that
            // RxUtil provides.
            Observable compose = apiService.getGardaZoCommentslLike(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    public final void showEmptyState() {
        RYEmptyView emptyview = (RYEmptyView) _$_findCachedViewById(R.id.emptyview);
        emptyview.setVisibility(View.VISIBLE);
        ((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).showEmptyNoBtn("文章已被删除");
        TopBar topbar = (TopBar) _$_findCachedViewById(R.id.topbar);
        TextView topBarRightTitle = topbar.getTopBarRightTitle();
        // INVISIBLE rather than GONE, so the hidden views keep their space in the layout.
        topBarRightTitle.setVisibility(View.INVISIBLE);
        RelativeLayout layout1 = (RelativeLayout) _$_findCachedViewById(R.id.layout1);
        layout1.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void sendGiftMsg(Event<GiftType> event) {
        // Other event keys are ignored; the chosen gift's total price is passed on as the amount
        // to appreciate.
        if ("send_gift_message".equals(event.key)) {
            appreciateGardaZo(event.value.getTotalPrice());
        }
    }

    public final void setGardaZo(GardaZo gardaZo) {
        this.gardaZo = gardaZo;
    }

    @Override
    public void onCommentSent() {
        // Builds the new comment locally from the user's id, nickname and avatar and from the text
        // still in the input, so this must run before the input is cleared below.
        RvCommonAdapter commentAdapter = getCommentAdapter();
        App app2 = this.app;
        UserInfo userInfo = app2.getUserInfo();
        String id = userInfo.getId();
        App app3 = this.app;
        UserInfo userInfo2 = app3.getUserInfo();
        String nickName = userInfo2.getNickName();
        String textString = ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_comments));
        App app4 = this.app;
        UserInfo userInfo3 = app4.getUserInfo();
        String headPortraitSort = userInfo3.getHeadPortraitSort();
        commentAdapter.addData(new Comment(id, nickName, textString, headPortraitSort));

        RvHeaderFootViewAdapter<Comment> rvHeaderFootViewAdapter = this.headerAdapter;
        // Notifies the wrapping adapter, since it is the one bound to the list and it shifts
        // positions by one for the header.
        rvHeaderFootViewAdapter.notifyDataSetChanged();
        ((EditText) _$_findCachedViewById(R.id.et_comments)).setText("");
        // The head view updates its comment count from the loaded book.
        getHeadView().setCommentsNum(this.gardaZo);
        ((RecyclerView) _$_findCachedViewById(R.id.list)).scrollToPosition(getCommentAdapter().getDatas().size());
        // Tells other screens that the list and this book's counts have changed.
        EventNotifier.getInstance().updateGardaZoList();
        EventNotifier.getInstance().updateGardaZoNumber(this.gardaZo);
    }

    //赠送礼物
    public final void appreciateGardaZo(String num) {
        showLoading();
        ApiService apiService = ApiManger.getApiService();
        GardaZo gardaZo = this.gardaZo;
        // Passes the book id (null if not loaded), the user id, the fixed value "1" and the gift
        // amount.
        apiService.appreciatesGardaZo(gardaZo != null ? gardaZo.getId() : null, this.app.getUserInfo().getId(), "1", num).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onError(int i, String msg) {
                // Code 300 means the balance is too low: the pay dialog offers a trip to recharge,
                // and any other code only shows its message as a toast.
                if (i == 300) {
                    GardaZoDetailsActivity.this.getDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_message, "支付失败").setText(R.id.tv_amount, "当前余额不足，是否前往充值").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            GardaZoDetailsActivity.this.getDialog().dismiss();
                            VipRechargeActivity.Companion.start(GardaZoDetailsActivity.this.mContext);
                        }
                    });
                } else {
                    GardaZoDetailsActivity.this.showToast(msg);
                }
                // The loading indicator is hidden in both error branches.
                GardaZoDetailsActivity.this.disMissLoading();
            }

            @Override
            public void onSuccess(ResultBase<Boolean> resultBase) {
                GardaZoDetailsActivity.this.disMissLoading();

                RvCommonAdapter likesListAdapter = GardaZoDetailsActivity.this.getHeadView().getLikesListAdapter();
                App app2 = GardaZoDetailsActivity.this.app;
                UserInfo userInfo = app2.getUserInfo();
                String headPortraitSort = userInfo.getHeadPortraitSort();
                // Adds the current user's avatar to the head view's list of appreciators without
                // reloading.
                likesListAdapter.addData(new UserInfo(headPortraitSort));
                GardaZoDetailsActivity.this.showToast("赞赏成功");

                GardaZoDetailsActivity.this.getHeadView().setLikeNum(GardaZoDetailsActivity.this.getGardaZo());

                // The gift was charged, so wallet views are told to refresh.
                EventNotifier.getInstance().updateWalletInfo();

                GardaZoDetailsActivity.this.getGiftDialog().dismiss();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                GardaZoDetailsActivity.this.disMissLoading();
            }
        });
    }

    /**
     * Returns the cached view for an id, or looks it up and stores it on the first request.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The like count and button state were already changed in LikeClickHandler before the request.
     */
    @Override
    public void onLikeSuccess() {
    }

    @Override
    public void onCancelLikeSuccess() {
    }

    /**
     * Creates the list header that shows the book's details, its comment count and its
     * appreciators.
     */
    private final class HeadList extends Lambda<HeadGardaZoDetailsList> implements Function0<HeadGardaZoDetailsList> {
        public HeadList() {
            super(0);
        }

        @Override
        public final HeadGardaZoDetailsList invoke() {
            return new HeadGardaZoDetailsList(mContext);
        }
    }

    /**
     * The comment adapter starts empty; comment pages and locally added comments fill it.
     */
    private final class CommentAdapterFactory extends Lambda<CommentAdapter> implements Function0<CommentAdapter> {
        public CommentAdapterFactory() {
            super(0);
        }

        @Override
        public final CommentAdapter invoke() {
            return new CommentAdapter(mContext, R.layout.item_love_book_details_comments, new ArrayList());
        }
    }

    private final class DialogFactory extends Lambda<CommonDialog> implements Function0<CommonDialog> {
        public DialogFactory() {
            super(0);
        }

        @Override
        public final CommonDialog invoke() {
            return new CommonDialog(mContext);
        }
    }

    /**
     * Builds the intent that opens this screen; the id goes in the "id" extra.
     */
    public static final class ActivityLauncher {
        public ActivityLauncher() {
        }

        public final void start(Context context, String id) {
            Intent intent = new Intent(context, GardaZoDetailsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }

        /**
         * Only delegates to the no-argument constructor.
         */
        public /* synthetic */ ActivityLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Toggles the like with no wait: it flips the button, changes the count by one, then sends the
     * like or cancel request.
     */
    private final class LikeClickHandler extends Lambda implements Function1 {
        LikeClickHandler() {
            super(1);
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object obj) {
            invoke((TextView) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(TextView textView) {
            GardaZo gardaZo = GardaZoDetailsActivity.this.getGardaZo();
            // Does nothing until the details have loaded.
            if (gardaZo != null) {
                TextView tv_like = (TextView) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.tv_like);
                TextView tv_like2 = (TextView) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.tv_like);
                // The new selected state decides the request: with 4 likes and the button
                // unselected, the button becomes selected, the count becomes 5, and like is sent.
                tv_like.setSelected(!tv_like2.isSelected());
                TextView tv_like3 = (TextView) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.tv_like);
                if (tv_like3.isSelected()) {
                    gardaZo.setLikedCount(gardaZo.getLikedCount() + 1);
                    //点赞
                    GardaZoPresenter presenter = GardaZoDetailsActivity.this.getPresenter();
                    App app = GardaZoDetailsActivity.this.app;
                    UserInfo userInfo = app.getUserInfo();
                    String id = userInfo.getId();
                    presenter.like(id, gardaZo);
                } else {
                    gardaZo.setLikedCount(gardaZo.getLikedCount() - 1);
                    //取消点赞
                    GardaZoPresenter presenter2 = GardaZoDetailsActivity.this.getPresenter();
                    App app2 = GardaZoDetailsActivity.this.app;
                    UserInfo userInfo2 = app2.getUserInfo();
                    String id2 = userInfo2.getId();
                    presenter2.cancelLike(id2, gardaZo);
                }
                TextView tv_like4 = (TextView) GardaZoDetailsActivity.this._$_findCachedViewById(R.id.tv_like);
                // Shows the new count even when it drops to 0.
                tv_like4.setText(String.valueOf(gardaZo.getLikedCount()));
            }
        }
    }

    /**
     * Handles a tap on the head view's appreciate button.
     */
    private final class AppreciateClickHandler extends Lambda implements Function1 {
        AppreciateClickHandler() {
            super(1);
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object obj) {
            invoke((TextView) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(TextView tv) {
            GardaZo gardaZo = GardaZoDetailsActivity.this.gardaZo;
            String userId = gardaZo != null ? gardaZo.getUserId() : null;
            App app2 = GardaZoDetailsActivity.this.app;
            UserInfo userInfo = app2.getUserInfo();

            // Objects.equals accepts a null author id, which is the case while the details are not
            // loaded.
            if (Objects.equals(userId, userInfo.getId())) {
                GardaZoDetailsActivity.this.showToast("不用自己安慰自己哦");
            } else {
                GardaZoDetailsActivity.this.getGiftDialog().show(GardaZoDetailsActivity.this.getSupportFragmentManager(), "");
            }
        }
    }
}
