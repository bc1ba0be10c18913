/*
 * Shows a pull-to-refresh, paged list of square posts under a header of banners and a message
 * count, and handles like, comment, gift, delete and paid-book actions on each item.
 * onActivityCreated attaches the presenter, registers the event bus and runs initView, which fills
 * the shared SquareParams, wires the adapter callbacks and picks a data source from the "type"
 * argument. Each item action first stores its item in selectSquare, and the presenter's later view
 * callbacks edit that same item locally and redraw both the inner adapter and its header wrapper.
 * Event-bus handlers refresh the list, patch single items or reload the message count.
 */
package app.refreshlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainPage;
import app.presenter.ShowPresenter;
import app.show.square.SquareAdapter;
import contract.ShowDetailView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.SendGift;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;
import com.elsavel.dorviren.widget.listhead.HeadShowList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public final class SquareFragment extends BaseFragment implements ShowDetailView {

    /**
     * Used when type is "1" and backed by getSquareList; dataSource2 serves every other type
     * through getAttentionSquareList. initView gives both the same params object.
     */
    @Inject public DataSource dataSource;
    @Inject public AttentionDataSource dataSource2;
    @Inject public ShowPresenter presenter;
    @Inject public PtrRefreshViewHolder iRefreshViewHolder;
    /**
     * Created in initView from iRefreshViewHolder and null until then, hence the null checks
     * wherever it is used.
     */
    public IDataDelegate dataDelegate;
    /**
     * Taken from the "type" argument in initView. It stays "" when no arguments were set, and that
     * selects dataSource2.
     */
    public String type;
    public final Lazy<CommonDialog> commonDialog;
    public final Lazy<SendGiftDialog> sendGiftDialog;
    public final Lazy<SquareAdapter> adapter;
    public final Lazy<HeadShowList> headShowList;
    /**
     * Item the current action targets. The adapter callbacks set it and the presenter callbacks
     * read it later, so a reply edits whichever item was selected last.
     */
    public Square selectSquare;
    /**
     * Text of the last comment sent; clearCommentInput adds it to the item's comment list.
     */
    public String commentContent;
    /**
     * Wraps the adapter to put HeadShowList on top. Every local data change notifies both this
     * wrapper and the inner adapter.
     */
    public RvHeaderFootViewAdapter<Square> headerAdapter;
    /**
     * Shared by both data sources. initView fills in user id, city and location, and
     * UPDATE_LOCATION events overwrite the coordinates in place.
     */
    public SquareParams params = new SquareParams();
    public HashMap<Integer, View> _$_findViewCache;
    /**
     * Last gift from a send_gift_message event, which refreshGiftCount reads when building the
     * local entry.
     */
    public GiftType giftType;
    /**
     * Holds newInstance, which stores the type as a string argument.
     */
    public static final SquareFragment.Companion FACTORY = new Companion();

    /**
     * 供同包的回调类取得对话框
     */
    public static final CommonDialog commonDialogOf(SquareFragment fragment) {
        return fragment.getCommonDialog();
    }

    /**
     * 供同包的回调类取得 mContext
     */
    public static final Context contextOf(SquareFragment fragment) {
        return fragment.mContext;
    }

    public final Square getSelectSquare() {
        return this.selectSquare;
    }

    public final void setSelectSquare(Square square) {
        this.selectSquare = square;
    }

    public final String getType() {
        return this.type;
    }

    public final SquareAdapter getAdapter() {
        // The lazy values behind these getters are built on the first call from whatever mContext
        // holds at that moment, and then reused.
        return this.adapter.getValue();
    }

    public final HeadShowList getHeadShowList() {
        return this.headShowList.getValue();
    }

    public final SendGiftDialog getSendGiftDialog() {
        return this.sendGiftDialog.getValue();
    }

    public final CommonDialog getCommonDialog() {
        return this.commonDialog.getValue();
    }

    /**
     * 将赠送的礼物加入所选的晒晒
     */
    @Override
    public void refreshGiftCount() {
        // Builds the local gift entry from the current user and the stored giftType. totalPrice
        // must parse as an int, e.g. "520" gives 520; otherwise parseInt throws before anything is
        // added.
        List<SendGift> giftList = this.selectSquare.getGiftList();
        String headPortraitSort = this.app.getUserInfo().getHeadPortraitSort();
        String giftTypeName = String.valueOf(this.giftType.getType());
        String totalPrice = this.giftType.getTotalPrice();
        int price = Integer.parseInt(totalPrice);
        giftList.add(new SendGift(headPortraitSort, giftTypeName, price));
        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        // The gift dialog closes only after the local list has been updated.
        this.getSendGiftDialog().dismiss();
    }

    /**
     * 从列表中移除选择的晒晒
     */
    @Override
    public void refreshShowList() {
        // remove matches by equals. If no entry matches, the list stays unchanged but is still
        // redrawn.
        this.getAdapter().getDatas().remove(this.selectSquare);
        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetCancelLikeState() {
        // Marks the selected item as liked: likes go up by one, e.g. 4 become 5, and the current
        // user goes first in likeList. With no selection, only the redraw happens.
        Square square = this.selectSquare;
        if (square != null) {
            square.setLikeStatus(true);
            square.setLikes(square.getLikes() + 1);
            List<UserInfo> likeList = this.selectSquare.getLikeList();
            likeList.add(0, this.app.getUserInfo());
        }

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetLikeState() {
        // Marks the item as not liked, lowers likes by one and drops the first likeList entry, the
        // position where the like handler inserts the user; likeList must not be empty here.
        Square square = this.selectSquare;
        if (square != null) {
            square.setLikeStatus(false);
            square.setLikes(square.getLikes() - 1);
            square.getLikeList().remove(0);
        }

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearCommentInput() {
        Square square = this.selectSquare;
        // selectSquare must be set, because it is used without a null check. The count rises by
        // one for the comment appended below.
        square.setCommentCount(square.getCommentCount() + 1);
        List<Comment> commentList = this.selectSquare.getCommentList();
        String userId = this.app.getUserInfo().getId();
        String nickName = this.app.getUserInfo().getNickName();
        String content = this.commentContent;
        commentList.add(new Comment(userId, nickName, content));
        List<Comment> comments = this.selectSquare.getCommentList();
        // The entry just appended is the last one, e.g. index 2 once the list holds 3, and it is
        // tagged with the item's aId.
        Comment comment = comments.get(this.selectSquare.getCommentList().size() - 1);
        Square current = this.selectSquare;
        comment.setAppointmentId(current != null ? current.getAId() : null);
        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        // The input dialog belongs to the adapter, so it is closed through it.
        this.getAdapter().getSendMessageDialog().dismiss();
    }

    @Override
    public void showLampList(List<? extends RadioBanner> radioBannerList) {
        this.getHeadShowList().setRadioBanner((List) radioBannerList);
    }

    /**
     * Needs the content view and the logged-in user's info; onActivityCreated calls it once.
     */
    public final void initView() {
        this.params.setWorkId(this.app.getUserInfo().getId());
        this.params.setCity(this.app.getUserInfo().getNowCity());
        this.params.setLongitude(LocationUtil.getInstance().getLongitude());
        this.params.setLatitude(LocationUtil.getInstance().getLatitude());
        // The RecyclerView gets the header wrapper rather than the bare adapter, so HeadShowList
        // sits above the items.
        this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.mContext);
        this.headerAdapter.addHeaderView(this.getHeadShowList());
        RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        list = (RecyclerView) this._$_findCachedViewById(R.id.list);
        list.setAdapter(this.headerAdapter);
        if (this.getArguments() != null) {
            String argType = this.requireArguments().getString("type");
            // A missing "type" key becomes "", which picks the attention source below.
            this.type = argType == null ? "" : argType;
        }

        // Gift tap: stores the item and opens the gift dialog for its aId. The resulting
        // send_gift_message event is handled in sendGiftMsg.
        this.getAdapter().setOnGiftClick(it -> {
            SquareFragment.this.setSelectSquare(it);
            SendGiftDialog dialog = SquareFragment.this.getSendGiftDialog();
            FragmentManager childFragmentManager = SquareFragment.this.getChildFragmentManager();
            Square square = SquareFragment.this.getSelectSquare();
            dialog.show(childFragmentManager, "", 1, square != null ? square.getAId() : null);
            return Unit.INSTANCE;
        });
        this.getAdapter().setOnApplySuccess(() -> {
            SquareFragment.this.getAdapter().notifyDataSetChanged();
            SquareFragment.this.headerAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        // 先在本地切换点赞状态，再通知服务器
        this.getAdapter().setOnLikeClick(it -> {
            SquareFragment.this.setSelectSquare(it);
            SquareFragment.this.getSelectSquare().setLikeStatus(!SquareFragment.this.getSelectSquare().isLikeStatus());
            // The item is now liked: add one and put the current user first, e.g. 7 likes become
            // 8, then tell the server.
            if (SquareFragment.this.getSelectSquare().isLikeStatus()) {
                Square square = SquareFragment.this.getSelectSquare();
                square.setLikes(square.getLikes() + 1);
                List<UserInfo> likeList = SquareFragment.this.getSelectSquare().getLikeList();
                likeList.add(0, SquareFragment.this.app.getUserInfo());
                String userId = SquareFragment.this.app.getUserInfo().getId();
                String aId = SquareFragment.this.getSelectSquare().getAId();
                SquareFragment.this.getPresenter().like(userId, aId);
            } else {
                Square square = SquareFragment.this.getSelectSquare();
                square.setLikes(square.getLikes() - 1);
                UserInfo likedUser = null;
                // Finds the current user's entry by id rather than by position; if the user
                // appears more than once, the last match is removed.
                for (UserInfo user : SquareFragment.this.getSelectSquare().getLikeList()) {
                    if (Objects.equals(user.getId(), SquareFragment.this.app.getUserInfo().getId())) {
                        likedUser = user;
                    }
                }
                if (likedUser != null) {
                    SquareFragment.this.getSelectSquare().getLikeList().remove(likedUser);
                }
                String userId = SquareFragment.this.app.getUserInfo().getId();
                String aId = SquareFragment.this.getSelectSquare().getAId();
                SquareFragment.this.getPresenter().cancelLike(userId, aId);
            }
            SquareFragment.this.getAdapter().notifyDataSetChanged();
            SquareFragment.this.headerAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        // Stores item and text for clearCommentInput, and passes the adapter's success callback on
        // to the presenter.
        this.getAdapter().setSendMessageAction((square, content, sendMessageSuccess) -> {
            SquareFragment.this.setSelectSquare(square);
            SquareFragment.this.setCommentContent(content);
            ShowPresenter showPresenter = SquareFragment.this.getPresenter();
            String aId = square.getAId();
            String userId = SquareFragment.this.app.getUserInfo().getId();
            showPresenter.sendComment(aId, userId, content, sendMessageSuccess);
            return Unit.INSTANCE;
        });
        this.getAdapter().setOnBookClick(it -> {
            // Items whose isPay is "Y" go through the paid check; all others open the details
            // screen at once.
            if (Objects.equals(it.getIsPay(), "Y")) {
                SquareFragment.this.checkGardaZoPay(it);
            } else {
                GardaZoDetailsActivity.ActivityLauncher launcher = GardaZoDetailsActivity.launcher;
                Context context = SquareFragment.this.mContext;
                String aId = it.getAId();
                launcher.start(context, aId);
            }
            return Unit.INSTANCE;
        });
        this.getAdapter().setOnDeleteConfirmed(it -> {
            // Selection is set first so refreshShowList can remove this item after the delete
            // succeeds.
            SquareFragment.this.setSelectSquare(it);
            ShowPresenter showPresenter = SquareFragment.this.getPresenter();
            String aId = it.getAId();
            showPresenter.deleteShow(aId);
            return Unit.INSTANCE;
        });
        // Both sources hold the same params, so later location updates reach whichever one is
        // active.
        this.dataSource.setParams(this.params);
        this.dataSource2.setParams(this.params);
        IRefreshViewHolder holder = this.iRefreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
        this.dataDelegate = holder.setDataAdapter(this.headerAdapter)
                .setEmptyView((RYEmptyView) this._$_findCachedViewById(R.id.emptyview))
                .createDataDelegate();
        // Only the exact string "1" picks the square source; every other value, "" included, picks
        // the attention source.
        if (Objects.equals(this.type, "1")) {
            IDataDelegate delegate = this.dataDelegate;
            if (delegate != null) {
                delegate.setDataSource(this.dataSource);
            }
        } else {
            IDataDelegate delegate = this.dataDelegate;
            if (delegate != null) {
                delegate.setDataSource(this.dataSource2);
            }
        }

        IDataDelegate delegate = this.dataDelegate;
        if (delegate != null) {
            // The first load shows the loading state; the banners and the message count are
            // requested afterwards.
            delegate.refreshWithLoading();
        }

        this.presenter.loadLamp();
        LogX.d(TAG, "---------------> 初始化晒晒列表界面 更新晒晒数量   (" + this.type + ")  1 广场  2 关注   ");
        this.loadMessageCount();
    }

    /**
     * Fetches the user's message summary. On success it sets the header badge, passes the unread
     * count to MainPage and notifies through EventNotifier. Errors and failures are both ignored.
     */
    public final void loadMessageCount() {
        ApiService apiService = ApiManger.getApiService();
        apiService.getShowShowSysMessageList(this.app.getUserInfo().getId()).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<UserMessage>>(this.getContext()) {
            @Override
            public void onError(int errorCode, String msg) {
                // 获取失败时不做处理
            }

            @Override
            public void onSuccess(ResultBase<UserMessage> result) {
                SquareFragment.this.getHeadShowList().setMsgNum(result.data);
                LogX.d(SquareFragment.this.TAG, "------------->  晒晒     通知主界面更新   (" + SquareFragment.this.getType() + ")  1 广场  2 关注 ");
                MainPage.Companion.setUnreadCount(result.data.getUnreadCount());
                EventNotifier.getInstance().getMessageNum(null);
            }
        }, new SilentFailAction());
    }

    /**
     * 更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList2(Event<HashMap<Integer, Square>> event) {
        // Each key is one more than the index in getDatas(), e.g. key 3 updates index 2. An entry
        // is replaced only if the aId at that index still matches.
        if (Objects.equals("update_square_list2", event.key)) {
            for (Integer position : event.value.keySet()) {
                Square current = (Square) this.getAdapter().getDatas().get(position - 1);
                String aId = current.getAId();
                Square updated = event.value.get(position);
                if (Objects.equals(aId, updated.getAId())) {
                    this.getAdapter().getDatas().set(position - 1, event.value.get(position));
                }

                // Both adapters redraw for every entry, whether or not it was replaced.
                this.getAdapter().notifyDataSetChanged();
                this.headerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updataList(Event<String> event) {
        if (Objects.equals("update_square_list", event.key)) {
            // A full reload with the loading state shown.
            IDataDelegate delegate = this.dataDelegate;
            if (delegate != null) {
                delegate.refreshWithLoading();
            }
        }

        if (Objects.equals("UPDATE_LOCATION", event.key)) {
            // Reloads only when latitude or longitude differs from the stored params; e.g. the
            // same latitude with a new longitude still counts as a change.
            boolean locationChanged = false;
            String latitude = this.params.getLatitude();
            if (Objects.equals(latitude, LocationUtil.getInstance().getLatitude())) {
                String longitude = this.params.getLongitude();
                if (!Objects.equals(longitude, LocationUtil.getInstance().getLongitude())) {
                    locationChanged = true;
                }
            } else {
                locationChanged = true;
            }

            // The coordinates are stored either way, so the next event compares against the latest
            // location.
            this.params.setLatitude(LocationUtil.getInstance().getLatitude());
            this.params.setLongitude(LocationUtil.getInstance().getLongitude());
            if (locationChanged) {
                IDataDelegate delegate = this.dataDelegate;
                if (delegate != null) {
                    // Uses refresh rather than refreshWithLoading, so a location change reloads
                    // without the loading state.
                    delegate.refresh();
                }
            }
        }

        // Both this key and the next reload the message count the same way.
        if (Objects.equals("message_red", event.key)) {
            LogX.d(TAG, "-------------> 收到通知更新晒晒数量    (" + this.type + ")  1 广场  2 关注   ");
            this.loadMessageCount();
        }

        if (Objects.equals("NOTIFY_THE_UPDATE_QUANTITY", event.key)) {
            LogX.d(TAG, "-------------> 收到消息数量已读改变   更新晒晒数量    (" + this.type + ")  1 广场  2 关注   ");
            this.loadMessageCount();
        }
    }

    /**
     * Called after the user confirms the payment prompt. Every outcome, failure included, clears
     * the loading indicator.
     */
    public final void payForGardaZo(Square gardaZo) {
        this.showLoading("支付中");
        ApiService apiService = ApiManger.getApiService();
        apiService.gardaZoPay(this.app.getUserInfo().getId(), gardaZo.getAId()).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onError(int errorCode, String msg) {
                SquareFragment.this.disMissLoading();
                // Code 300 shows a dialog whose OK button closes it and opens the recharge screen;
                // any other code shows the server message as a toast.
                if (errorCode == 300) {
                    SquareFragment.this.getCommonDialog().showDialog(R.layout.dialog_pay)
                            .setText(R.id.tv_tips, "支付失败")
                            .setText(R.id.tv_message, "当前余额不足，是否前往充值")
                            .setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            SquareFragment.this.getCommonDialog().dismiss();
                            VipRechargeActivity.Starter starter = VipRechargeActivity.starter;
                            Context context = SquareFragment.this.mContext;
                            starter.start(context);
                        }
                    });
                } else {
                    SquareFragment.this.showToast(msg);
                }
            }

            @Override
            public void onSuccess(ResultBase<Boolean> result) {
                SquareFragment.this.disMissLoading();
                Boolean paid = result.data;
                // Only a true result shows the success toast and opens the details; false only
                // clears loading.
                if (paid) {
                    SquareFragment.this.showToast("支付成功");
                    GardaZoDetailsActivity.ActivityLauncher launcher = GardaZoDetailsActivity.launcher;
                    Context context = SquareFragment.this.mContext;
                    String aId = gardaZo.getAId();
                    launcher.start(context, aId);
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                // Network-level failures only clear loading, with no message.
                SquareFragment.this.disMissLoading();
            }
        });
    }

    public final void checkGardaZoPay(Square gardaZo) {
        // PayCheckCallback clears loading and opens the details or the payment prompt; the fail
        // action here only clears loading.
        this.showLoading();
        ApiService apiService = ApiManger.getApiService();
        apiService.isGardaZoPay(this.app.getUserInfo().getId(), gardaZo.getAId()).compose(RxUtil.normalSchedulers())
                .subscribe(new PayCheckCallback(this, gardaZo, this.mContext), new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                SquareFragment.this.disMissLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. iRefreshViewHolder binds to this view now, before initView
        // configures it in onActivityCreated.
        this.mContentView = inflater.inflate(R.layout.fragment_show_list, null);
        this.iRefreshViewHolder.init(this.mContentView);
        return this.mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the bus registered in onActivityCreated and drops cached views that belong
        // to the destroyed hierarchy.
        this.unRegisterBus();
        this._$_clearFindViewByIdCache();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void sendGiftMsg(Event<GiftType> event) {
        if (Objects.equals("send_gift_message", event.key)) {
            GiftType value = event.value;
            // Stored so refreshGiftCount can build the local SendGift after the server
            // succeeds.
            this.giftType = value;
            // Only send type "1" calls giveGift, and only when an item with a non-null aId is
            // selected; other types just update giftType.
            if (Objects.equals(value.getSendType(), "1")) {
                LogX.d(this.TAG, "sendGiftMsg() called with: event = [" + event + "]");
                Square square = this.selectSquare;
                if (square != null) {
                    String aId = square.getAId();
                    if (aId != null) {
                        String userId = this.app.getUserInfo().getId();
                        String totalPrice = value.getTotalPrice();
                        this.presenter.giveGift(aId, userId, totalPrice, value.getType().toString());
                    }
                }
            }
        }
    }

    public final void setCommentContent(String content) {
        this.commentContent = content;
    }

    public final ShowPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is attached and the bus registered before initView, which calls
        // presenter.loadLamp and starts the first load.
        this.presenter.attachView(this);
        this.registerBus();
        this.initView();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Caches findViewById results by id. Returns null when the fragment has no view yet; an id
     * that was not found is cached as null and looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public SquareFragment() {
        // These lambdas read mContext on first use, not while the fragment is being constructed.
        this.commonDialog = LazyKt.lazy(() -> new CommonDialog(SquareFragment.this.mContext));
        this.sendGiftDialog = LazyKt.lazy(SendGiftDialogProvider.INSTANCE);
        this.adapter = LazyKt.lazy(() -> new SquareAdapter(SquareFragment.this.mContext, new ArrayList<>()));
        this.type = "";
        this.headShowList = LazyKt.lazy(() -> new HeadShowList(SquareFragment.this.mContext));
    }

    public static final class Companion {
        public Companion() {
        }

        public final SquareFragment newInstance(int type) {
            SquareFragment fragment = new SquareFragment();
            Bundle bundle = new Bundle();
            // The int is stored as a string, e.g. 1 becomes "1", which is the value initView's
            // check compares.
            bundle.putString("type", String.valueOf(type));
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Loads the square list for the shared params on the normal schedulers.
     */
    public static final class DataSource extends PageDataSource<ResultBase<?>, SquareParams> {
        @Inject
        public DataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            Observable observable = apiService.getSquareList(params).compose(RxUtil.normalSchedulers());
            return observable;
        }
    }

    /**
     * Loads the attention list for the shared params on the normal schedulers.
     */
    public static final class AttentionDataSource extends PageDataSource<ResultBase<?>, SquareParams> {
        @Inject
        public AttentionDataSource(ApiService apiService) {
            super(apiService);
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            Observable observable = apiService.getAttentionSquareList(params).compose(RxUtil.normalSchedulers());
            return observable;
        }
    }
}
