/*
 * Shows one square fetched by its id in a RecyclerView, through a SquareAdapter wrapped in a
 * header/footer adapter. Gift, like and comment actions from the adapter store the square in
 * selectSquare and call the presenter. The ShowDetailView callbacks then apply the result to that
 * square locally, refresh both adapters and publish squareMap to EventNotifier. The map is keyed
 * by the "position" extra the Launcher sets. A gift choice arrives as an EventBus event, and
 * giftType is stored before the request so the gift-success callback can build the local entry.
 * onCreate attaches the presenter and registers the bus before initView creates headerAdapter,
 * which the callbacks need.
 */
package com.elsavel.dorviren.ui.show.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.show.square.SendMessageCallback;
import app.show.square.SquareAdapter;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.AppintmentDetails;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.SendGift;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.ShowPresenter;

import contract.ShowDetailView;

public final class ShowShowDetailsActivity extends BaseActivity implements ShowDetailView {
    //fields
    public GiftType giftType;

    /**
     * Square that the latest adapter action targeted. The gift, like and comment handlers set it,
     * and the view callbacks update this object in place.
     */
    public Square selectSquare;
    /**
     * Text of the last comment sent. clearCommentInput appends it as a new local Comment.
     */
    public String commentContent;

    /**
     * The key is always the launch "position" extra, so the map holds at most one entry,
     * overwritten on every update. The whole map is passed to EventNotifier.updateSquareList2.
     */
    public final HashMap<Integer, Square> squareMap = new HashMap<>();

    /**
     * The adapter actually set on the list. It is created in initView, and every data change
     * notifies both it and the inner SquareAdapter.
     */
    public RvHeaderFootViewAdapter<Square> headerAdapter;

    @Inject
    public ShowPresenter presenter;

    /**
     * View cache keyed by view id, created on the first lookup.
     */
    public HashMap cachedViews;

    /**
     * The SquareAdapter is built on the first getAdapter call with an empty list, so mContext is
     * read then, not when the activity is constructed.
     */
    public final Lazy<SquareAdapter> adapterLazy$delegate;

    /**
     * A single dialog instance is reused for every gift click and dismissed by refreshGiftCount.
     */
    public final Lazy<SendGiftDialog> giftDialogLazy$delegate;

    public ShowShowDetailsActivity() {
        adapterLazy$delegate = LazyKt.lazy(new Function0<SquareAdapter>() {
            @Override
            public SquareAdapter invoke() {
                Context context = ShowShowDetailsActivity.this.mContext;
                return new SquareAdapter(context, new ArrayList<>());
            }
        });
        new SquareParams();
        giftDialogLazy$delegate = LazyKt.lazy(GiftDialogFactory.INSTANCE);
    }

    public final void setSelectSquare(Square square) {
        this.selectSquare = square;
    }

    public final Square getSelectSquare() {
        return this.selectSquare;
    }

    public final HashMap<Integer, Square> getSquareMap() {
        return this.squareMap;
    }

    public final ShowPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Starts this screen with the "id" and "position" extras that the rest of the class reads.
     */
    public static final ShowShowDetailsActivity.Launcher launcher = new ShowShowDetailsActivity.Launcher();

    @Override
    public void showLampList(List<? extends RadioBanner> radioBannerList) {
    }

    public final SquareAdapter getAdapter() {
        return this.adapterLazy$delegate.getValue();
    }

    public final SendGiftDialog getGiftDialog() {
        return this.giftDialogLazy$delegate.getValue();
    }

    public final void setCommentContent(String content) {
        this.commentContent = content;
    }

    // 评论成功
    @Override
    public void clearCommentInput() {
        // Dereferences selectSquare directly, so the send-message action must have set it. The
        // count and the list are updated locally instead of reloading the detail.
        Square square = this.selectSquare;
        square.setCommentCount(square.getCommentCount() + 1);

        List<Comment> commentList = this.selectSquare.getCommentList();
        String userId = this.app.getUserInfo().getId();
        String nickName = this.app.getUserInfo().getNickName();
        commentList.add(new Comment(userId, nickName, this.commentContent));

        // The comment just appended is read back as the last element, so it can be tagged with the
        // square's aId.
        Comment comment = this.selectSquare.getCommentList().get(this.selectSquare.getCommentList().size() - 1);
        comment.setAppointmentId(this.selectSquare != null ? this.selectSquare.getAId() : null);

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        // Closes the adapter's send-message dialog once the comment succeeded.
        this.getAdapter().getSendMessageDialog().dismiss();
        // If the screen was started without a "position" extra, key 0 is used.
        this.squareMap.put(this.getIntent().getIntExtra("position", 0), this.selectSquare);
        EventNotifier.getInstance().updateSquareList2(this.squareMap);
    }

    @Override
    public void resetCancelLikeState() {
        // Marks the selected square as liked, adds one like and puts the current user first in the
        // like list. With no selected square it only refreshes and republishes the map.
        Square square = this.selectSquare;
        if (square != null) {
            square.setLikeStatus(true);
            square.setLikes(square.getLikes() + 1);
            this.selectSquare.getLikeList().add(0, this.app.getUserInfo());
        }

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        this.squareMap.put(this.getIntent().getIntExtra("position", 0), this.selectSquare);
        EventNotifier.getInstance().updateSquareList2(this.squareMap);
    }

    /**
     * Must run after setContentView, because it looks up the topbar and list views from the
     * layout.
     */
    public final void initView() {
        ((TopBar) this.findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        // The inner adapter is wrapped here, and the wrapper is what the list displays.
        this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.mContext);
        RecyclerView list = (RecyclerView) this.findCachedViewById(com.elsavel.dorviren.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        list = (RecyclerView) this.findCachedViewById(com.elsavel.dorviren.R.id.list);
        list.setAdapter(this.headerAdapter);
        this.getAdapter().setOwnerMode(false);
        // A missing id is sent to the detail request as an empty string rather than skipping the
        // load.
        String id = this.getIntent().getStringExtra("id");
        if (id == null) {
            id = "";
        }
        this.loadShowDetail(id);
        // A gift click opens the shared dialog with 1 and the square's aId. The gift request
        // itself is sent later from sendGiftMsg.
        this.getAdapter().setOnGiftClick((Function1) (new Function1() {
            @Override
            public Object invoke(Object o) {
                // Bridges the untyped Function1 call to the typed overload and returns Unit as
                // Kotlin expects.
                this.invoke((Square) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Square it) {
                ShowShowDetailsActivity.this.setSelectSquare(it);
                SendGiftDialog dialog = ShowShowDetailsActivity.this.getGiftDialog();
                FragmentManager fragmentManager = ShowShowDetailsActivity.this.getSupportFragmentManager();
                Square square = ShowShowDetailsActivity.this.getSelectSquare();
                dialog.show(fragmentManager, "", 1, square != null ? square.getAId() : null);
            }
        }));
        // Only refreshes both adapters; no square data changes here.
        this.getAdapter().setOnApplySuccess((Function0) (new Function0() {
            @Override
            public Object invoke() {
                this.invokeNotify();
                return Unit.INSTANCE;
            }

            public final void invokeNotify() {
                ShowShowDetailsActivity.this.getAdapter().notifyDataSetChanged();
                ShowShowDetailsActivity.this.headerAdapter.notifyDataSetChanged();
            }
        }));
        this.getAdapter().setOnLikeClick((Function1) (new Function1() {
            @Override
            public Object invoke(Object o) {
                this.invoke((Square) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Square it) {
                ShowShowDetailsActivity.this.setSelectSquare(it);
                // 先在本地切换点赞状态，再通知服务端
                Square square = ShowShowDetailsActivity.this.getSelectSquare();
                square.setLikeStatus(!ShowShowDetailsActivity.this.getSelectSquare().isLikeStatus());
                // Liking raises the count by one, for example 5 to 6, and inserts the current user
                // at index 0 before presenter.like is called.
                if (ShowShowDetailsActivity.this.getSelectSquare().isLikeStatus()) {
                    Square liked = ShowShowDetailsActivity.this.getSelectSquare();
                    liked.setLikes(liked.getLikes() + 1);
                    List<UserInfo> likeList = ShowShowDetailsActivity.this.getSelectSquare().getLikeList();
                    likeList.add(0, ShowShowDetailsActivity.this.app.getUserInfo());
                    ShowPresenter presenter = ShowShowDetailsActivity.this.getPresenter();
                    String userId = ShowShowDetailsActivity.this.app.getUserInfo().getId();
                    String aId = ShowShowDetailsActivity.this.getSelectSquare().getAId();
                    presenter.like(userId, aId);
                } else {
                    // Unliking lowers the count by one. The loop keeps the last like-list entry
                    // whose id matches the current user and removes it; if no entry matches, the
                    // list is unchanged.
                    Square unliked = ShowShowDetailsActivity.this.getSelectSquare();
                    unliked.setLikes(unliked.getLikes() - 1);
                    UserInfo user = null;
                    for (UserInfo likeUser : ShowShowDetailsActivity.this.getSelectSquare().getLikeList()) {
                        String likeUserId = likeUser.getId();
                        if (Objects.equals(likeUserId, ShowShowDetailsActivity.this.app.getUserInfo().getId())) {
                            user = likeUser;
                        }
                    }

                    if (user != null) {
                        ShowShowDetailsActivity.this.getSelectSquare().getLikeList().remove(user);
                    }

                    ShowPresenter presenter = ShowShowDetailsActivity.this.getPresenter();
                    String userId = ShowShowDetailsActivity.this.app.getUserInfo().getId();
                    String aId = ShowShowDetailsActivity.this.getSelectSquare().getAId();
                    presenter.cancelLike(userId, aId);
                }

                // The local state is published to EventNotifier right away, before any server
                // reply.
                ShowShowDetailsActivity.this.getAdapter().notifyDataSetChanged();
                ShowShowDetailsActivity.this.headerAdapter.notifyDataSetChanged();
                HashMap<Integer, Square> map = ShowShowDetailsActivity.this.getSquareMap();
                Integer position = ShowShowDetailsActivity.this.getIntent().getIntExtra("position", 0);
                map.put(position, ShowShowDetailsActivity.this.getSelectSquare());
                EventNotifier.getInstance().updateSquareList2(ShowShowDetailsActivity.this.getSquareMap());
            }
        }));
        this.getAdapter().setSendMessageAction((Function3) (new Function3() {
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                this.invoke((Square) o, (String) o1, (SendMessageCallback) o2);
                return Unit.INSTANCE;
            }

            // The square and text are kept so clearCommentInput can build the local comment without
            // a refetch.
            public final void invoke(Square square, String content, SendMessageCallback sendMessageSuccess) {
                ShowShowDetailsActivity.this.setSelectSquare(square);
                ShowShowDetailsActivity.this.setCommentContent(content);
                ShowPresenter presenter = ShowShowDetailsActivity.this.getPresenter();
                String aId = square.getAId();
                String userId = ShowShowDetailsActivity.this.app.getUserInfo().getId();
                // The adapter's SendMessageCallback is passed to the presenter unchanged. The
                // visible comment is added later in clearCommentInput.
                presenter.sendComment(aId, userId, content, sendMessageSuccess);
            }
        }));
    }

    /**
     * Each id is looked up in the layout once and reused. A null result is also stored, but get
     * then returns null, so the lookup runs again on the next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.cachedViews.put(viewId, view);
        }

        return view;
    }

    // 赠送礼物成功
    @Override
    public void refreshGiftCount() {
        // Needs selectSquare and giftType to be set. totalPrice is parsed as an int, so "10" gives
        // 10, while a non-integer string throws NumberFormatException.
        List<SendGift> giftList = this.selectSquare.getGiftList();
        UserInfo user = this.app.getUserInfo();
        String headPortraitSort = user.getHeadPortraitSort();
        // The gift's numeric type is stored as text in the local SendGift.
        String type = String.valueOf(this.giftType.getType());
        String totalPrice = this.giftType.getTotalPrice();
        int price = Integer.parseInt(totalPrice);
        giftList.add(new SendGift(headPortraitSort, type, price));
        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        // Closes the shared gift dialog after the gift is recorded locally.
        this.getGiftDialog().dismiss();
        this.squareMap.put(this.getIntent().getIntExtra("position", 0), this.selectSquare);
        EventNotifier.getInstance().updateSquareList2(this.squareMap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.elsavel.dorviren.R.layout.activity_show_show_details);
        this.setGradientStatus();
        // The presenter gets this view and the bus is registered before initView starts the detail
        // load and attaches the callbacks.
        this.presenter.attachView(this);
        this.registerBus();
        this.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bus registration and presenter attachment made in onCreate.
        this.unRegisterBus();
        this.presenter.detachView();
    }

    @Override
    public void onTopBarRightTextClick() {
        // The report screen opens only when an id extra exists, with "2" passed as its third
        // argument.
        String id = this.getIntent().getStringExtra("id");
        if (id != null) {
            ReportFeedbackActivity.Companion companion = ReportFeedbackActivity.companion;
            Context context = this.mContext;
            companion.start(context, id, "2");
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void sendGiftMsg(Event<GiftType> event) {
        // Only events keyed "send_gift_message" with send type "1" are handled; all others are
        // ignored.
        if ("send_gift_message".equals(event.key)) {
            GiftType value = event.value;
            if ("1".equals(value.getSendType())) {
                LogX.d(this.TAG, "sendGiftMsg() called with: event = [" + event + "]");
                // Stored before the request, so refreshGiftCount can build the local gift entry from
                // it.
                this.giftType = value;
                // giftType is replaced even when no request follows. The request is skipped if no
                // square is selected or the square has no aId.
                Square square = this.selectSquare;
                if (square != null) {
                    String aId = square.getAId();
                    if (aId != null) {
                        String userId = this.app.getUserInfo().getId();
                        String totalPrice = value.getTotalPrice();
                        // The total price goes as the string received, and the type is converted
                        // with toString.
                        this.presenter.giveGift(aId, userId, totalPrice, value.getType().toString());
                    }
                }
            }
        }
    }

    public void hideLoading() {
    }

    /**
     * Squares are not deleted from this screen.
     */
    @Override
    public void refreshShowList() {
    }

    // 取消点赞成功
    @Override
    public void resetLikeState() {
        // Marks the selected square as not liked, lowers the count by one (6 becomes 5) and
        // removes the first like-list entry. remove(0) throws IndexOutOfBoundsException on an
        // empty list.
        Square square = this.selectSquare;
        if (square != null) {
            square.setLikeStatus(false);
            square.setLikes(square.getLikes() - 1);
            square.getLikeList().remove(0);
        }

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        this.squareMap.put(this.getIntent().getIntExtra("position", 0), this.selectSquare);
        EventNotifier.getInstance().updateSquareList2(this.squareMap);
    }

    /**
     * Fetches one square by id for the current user.
     */
    public final void loadShowDetail(String id) {
        ApiService apiService = ApiManger.getApiService();
        App app = this.app;
        UserInfo userInfo = app.getUserInfo();
        apiService.getShowDetail(id, userInfo.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Square>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                // The error code is not used; only the message is shown as a toast.
                CommonUtil.showToast(msg);
            }

            @Override
            public void onSuccess(ResultBase<Square> result) {
                // Replaces all adapter data with this single square, marked type 1, so the list
                // holds exactly one item.
                Square square = result.data;
                square.setType(1);
                ShowShowDetailsActivity.this.getAdapter().getDatas().clear();
                ShowShowDetailsActivity.this.getAdapter().getDatas().add(square);
                ShowShowDetailsActivity.this.getAdapter().notifyDataSetChanged();
                ShowShowDetailsActivity.this.headerAdapter.notifyDataSetChanged();
            }
        }, new ShowDetailFailAction());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void updata(Event<String> event) {
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * id and pos are stored under the "id" and "position" keys, which initView, the report
         * action and the squareMap updates read.
         */
        public final void start(Context context, String id, int pos) {
            Intent intent = new Intent(context, ShowShowDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("position", pos);
            context.startActivity(intent);
        }
    }
}
