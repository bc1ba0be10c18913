/*
 * Lists one user's published dates, paged through HerAppointmentDataSource with a SquareParams
 * holding that user's id and mine. Row actions from SquareAdapter go two ways. A like is flipped
 * on the row at once and sent through ShowPresenter. Comments and gifts first record the row in
 * selectSquare and change it only when the presenter calls back through the ShowDetailView
 * methods. Gift choices arrive as EventBus events, so the bus is registered in onCreate and
 * released in onDestroy together with the presenter.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.SendGift;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.ShowPresenter;
import app.show.square.SendMessageCallback;
import app.show.square.SquareAdapter;
import contract.ShowDetailView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import rx.Observable;

/**
 * 他的预约: the dates published by the user passed as "userId"; I can apply to one, and like,
 * comment on or send a gift to a row as on the square.
 */
public final class HerAppointmentActivity extends BaseActivity implements ShowDetailView {

    public static final Companion Companion = new Companion();

    @Inject
    public ShowPresenter presenter;

    @Inject
    public HerAppointmentDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    public SquareAdapter adapter;
    public RvHeaderFootViewAdapter<Square> headerAdapter;
    /**
     * Handed to the data source by setParams, so whatever userId and workId hold is what every
     * page request sends.
     */
    public final SquareParams params = new SquareParams();
    /**
     * One dialog instance serves every row; the row the gift is for is the one in selectSquare.
     */
    public final SendGiftDialog giftDialog = new SendGiftDialog();
    /**
     * The row last liked, commented on or given a gift; the presenter's answers apply to it.
     */
    public Square selectSquare;
    /**
     * The text of the comment in flight, kept so clearCommentInput can add it to the row once the
     * presenter reports success.
     */
    public String commentContent;
    /**
     * The gift from the last accepted event; refreshGiftCount reads its type and price.
     */
    public GiftType giftType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_her_appointment);
        setGradientStatus();
        // The holder is initialised before initView builds the delegate from it, and the presenter
        // is attached before any row action can call it.
        refreshViewHolder.init(this);
        registerBus();
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and detaching here stops bus events and presenter callbacks from reaching
        // this activity after it is gone.
        unRegisterBus();
        presenter.detachView();
    }

    public final void initView() {
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("TA的预约");
        params.setUserId(getIntent().getStringExtra("userId"));
        // workId is my own id from the app's user info, while userId is whoever the extra names.
        params.setWorkId(app.getUserInfo().getId());
        adapter = new SquareAdapter(mContext, new ArrayList<Square>());
        adapter.setOnLikeClick((Function1<Square, Unit>) square -> {
            toggleLike(square);
            return Unit.INSTANCE;
        });
        // The row and text are stored before the call because clearCommentInput needs both when
        // the presenter answers; the callback is passed through unchanged.
        adapter.setSendMessageAction((Function3<Square, String, SendMessageCallback, Unit>) (square, content, callback) -> {
            selectSquare = square;
            commentContent = content;
            presenter.sendComment(square.getAId(), app.getUserInfo().getId(), content, callback);
            return Unit.INSTANCE;
        });
        adapter.setOnGiftClick((Function1<Square, Unit>) square -> {
            selectSquare = square;
            // Opens the dialog with 1 and the row id; sendGiftMsg only acts on events whose send
            // type is "1".
            giftDialog.show(getSupportFragmentManager(), "", 1, square.getAId());
            return Unit.INSTANCE;
        });
        adapter.setOnApplySuccess((Function0<Unit>) () -> {
            // After a successful application the whole list reloads through the delegate.
            dataDelegate.refresh();
            return Unit.INSTANCE;
        });
        headerAdapter = new RvHeaderFootViewAdapter<>(adapter, mContext);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(headerAdapter);
        // The data source reads the same params object that initView has just filled.
        dataSource.setParams(params);
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .setDataAdapter(headerAdapter).createDataDelegate();
        dataDelegate.setDataSource(dataSource);
        dataDelegate.refreshWithLoading();
    }

    /**
     * Flips the like of the row at once and tells the server; resetLikeState / resetCancelLikeState
     * take it back when the server refuses.
     */
    public final void toggleLike(Square square) {
        selectSquare = square;
        UserInfo me = app.getUserInfo();
        square.setLikeStatus(!square.isLikeStatus());
        if (square.isLikeStatus()) {
            square.setLikes(square.getLikes() + 1);
            square.getLikeList().add(0, me);
            presenter.like(me.getId(), square.getAId());
        } else {
            square.setLikes(square.getLikes() - 1);
            UserInfo own = null;
            // Matches by id; if my id appears more than once, only the last match is removed.
            for (UserInfo liker : square.getLikeList()) {
                if (me.getId().equals(liker.getId())) {
                    own = liker;
                }
            }
            if (own != null) {
                square.getLikeList().remove(own);
            }
            presenter.cancelLike(me.getId(), square.getAId());
        }
        notifyList();
    }

    /**
     * Both the inner adapter and its header/footer wrapper are notified, since the RecyclerView
     * holds the wrapper.
     */
    public final void notifyList() {
        adapter.notifyDataSetChanged();
        headerAdapter.notifyDataSetChanged();
    }

    /**
     * A gift picked in the gift dialog (send type "1") goes to the selected row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void sendGiftMsg(Event<GiftType> event) {
        // The event must carry the gift key and send type "1", and a row with an id must have been
        // picked; any other event is ignored.
        if ("send_gift_message".equals(event.key) && "1".equals(event.value.getSendType())
                && selectSquare != null && selectSquare.getAId() != null) {
            giftType = event.value;
            // The price and the gift type are sent as text, and giftType is kept for
            // refreshGiftCount.
            presenter.giveGift(selectSquare.getAId(), app.getUserInfo().getId(),
                    giftType.getTotalPrice(), String.valueOf(giftType.getType()));
        }
    }

    @Override
    public void resetLikeState() {
        if (selectSquare != null) {
            selectSquare.setLikeStatus(false);
            selectSquare.setLikes(selectSquare.getLikes() - 1);
            selectSquare.getLikeList().remove(0);
        }
        notifyList();
    }

    @Override
    public void resetCancelLikeState() {
        if (selectSquare != null) {
            selectSquare.setLikeStatus(true);
            selectSquare.setLikes(selectSquare.getLikes() + 1);
            selectSquare.getLikeList().add(0, app.getUserInfo());
        }
        notifyList();
    }

    @Override
    public void clearCommentInput() {
        UserInfo me = app.getUserInfo();
        selectSquare.setCommentCount(selectSquare.getCommentCount() + 1);
        Comment comment = new Comment(me.getId(), me.getNickName(), commentContent);
        comment.setAppointmentId(selectSquare.getAId());
        selectSquare.getCommentList().add(comment);
        notifyList();
        adapter.getSendMessageDialog().dismiss();
    }

    @Override
    public void refreshGiftCount() {
        List<SendGift> gifts = selectSquare.getGiftList();
        gifts.add(new SendGift(app.getUserInfo().getHeadPortraitSort(), String.valueOf(giftType.getType()),
                Integer.parseInt(giftType.getTotalPrice())));
        notifyList();
        giftDialog.dismiss();
    }

    /**
     * Nothing is deleted from this screen.
     */
    @Override
    public void refreshShowList() {
    }

    /**
     * This screen shows no lamp list, so the call is ignored.
     */
    @Override
    public void showLampList(List<? extends RadioBanner> list) {
    }

    /**
     * Dates of one user, seen by me (workId).
     */
    public static final class HerAppointmentDataSource extends PageDataSource<ResultBase<?>, SquareParams> {

        @Inject
        public HerAppointmentDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            // Sends the shared SquareParams object that initView set up.
            Observable compose = apiService.selectListByUserId(params).compose(RxUtil.normalSchedulers());
            return compose;
        }
    }

    public static final class Companion {
        /**
         * The userId extra decides whose dates the screen lists.
         */
        public final void start(Context context, String userId) {
            Intent intent = new Intent(context, HerAppointmentActivity.class);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }
    }
}
