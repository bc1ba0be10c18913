/*
 * Shows the signed-in user's own posts (Square items) in a paged pull-to-refresh list whose
 * request params carry that user's id. onCreate prepares the refresh holder and presenter, and
 * then initView wraps the lazily built SquareAdapter in a header/footer adapter and starts the
 * first load through the data delegate. Like, comment and delete actions from the adapter store
 * the touched square in selectSquare before calling the presenter. The ShowDetailView callbacks
 * then change that same square and redraw both adapters. An event-bus subscriber swaps in edited
 * squares posted from elsewhere.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.show.square.SendMessageCallback;
import app.show.square.SquareAdapter;

import app.presenter.ShowPresenter;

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
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import contract.ShowDetailView;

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
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public final class MyShowShowActivity extends BaseActivity implements
        ShowDetailView {
    /**
     * Static entry point: navigator.start(context) launches this screen.
     */
    public static final MyShowShowActivity.Navigator navigator = new MyShowShowActivity.Navigator();

    /**
     * The same object is handed to dataSource in initView, so the ids set there shape every fetch.
     */
    public SquareParams params = new SquareParams();

    @Inject
    public ShowPresenter presenter;

    @Inject
    public MyShowShowActivity.UserShowDataSource dataSource;

    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    /**
     * Built in initView from refreshViewHolder and null-checked before each use.
     */
    public IDataDelegate dataDelegate;
    /**
     * Wraps getAdapter(), so every data change notifies both adapters.
     */
    public RvHeaderFootViewAdapter<Square> headerAdapter;
    /**
     * The square last touched by a like, comment or delete. The view callbacks act on whatever
     * square is stored here when they run.
     */
    public Square selectSquare;
    /**
     * Kept until clearCommentInput, which builds the local Comment from it.
     */
    public String commentContent;
    /**
     * The SquareAdapter is created by AdapterFactory on the first getAdapter call, not in the
     * constructor.
     */
    public final Lazy adapterLazy;
    /**
     * Maps view id to View, filled on demand by _$_findCachedViewById.
     */
    public HashMap viewCache;

    public MyShowShowActivity() {
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
    }

    public final SquareAdapter getAdapter() {
        Lazy lazy = this.adapterLazy;
        return (SquareAdapter) lazy.getValue();
    }

    /**
     * Order matters: headerAdapter must exist before it is given to the delegate builder, and
     * dataSource needs params before refreshWithLoading triggers the first fetch.
     */
    public final void initView() {
        ((TopBar) _$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        // Both the user id and the work id are set to the signed-in user's id.
        this.params.setUserId(this.app.getUserInfo().getId());
        this.params.setWorkId(this.app.getUserInfo().getId());
        this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.mContext);
        RecyclerView it = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        it.setLayoutManager(layoutManager);
        ((RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list)).setAdapter(this.headerAdapter);
        ((RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list)).addItemDecoration(new SpaceItemDecoration());
        // Like, comment and delete actions are routed into the inner listener classes below.
        this.getAdapter().setOnLikeClick(new MyShowShowActivity.LikeListener());
        this.getAdapter().setSendMessageAction(new MyShowShowActivity.CommentSender());
        this.getAdapter().setOnDeleteConfirmed(new MyShowShowActivity.DeleteListener());
        this.dataSource.setParams(this.params);
        // Enables load-more and pull refresh, binds the wrapped adapter and shows the empty view
        // when no data comes back.
        this.dataDelegate = this.refreshViewHolder.setLoadMoreEnable(true)
                .setRefreshViewEnable(true)
                .setDataAdapter(this.headerAdapter)
                .setEmptyView((RYEmptyView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.emptyview))
                .createDataDelegate();
        IDataDelegate delegate = this.dataDelegate;
        if (delegate != null) {
            delegate.setDataSource(this.dataSource);
        }

        IDataDelegate loadingDelegate = this.dataDelegate;
        if (loadingDelegate != null) {
            // First load, shown with a loading indicator.
            loadingDelegate.refreshWithLoading();
        }

    }

    /**
     * The layout is set before initView looks up views by id. The holder init and presenter attach
     * also run before initView, which builds the delegate from the holder and starts a request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.elsavel.dorviren.R.layout.activity_my_show_show);
        this.setGradientStatus();
        this.registerBus();
        this.refreshViewHolder.init(this);
        this.presenter.attachView(this);
        this.initView();
    }

    /**
     * Undoes the bus registration and presenter attach made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unRegisterBus();
        this.presenter.detachView();
    }

    /**
     * event.value maps a list position to an edited square. For example {3: square with aId "a"}
     * replaces position 3 only if the item there also has aId "a", so a shifted list keeps the
     * wrong item untouched. Each position must lie inside the current list, or get throws.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void updataList2(Event<HashMap<Integer, Square>> event) {
        // Replace the squares at the sent positions when they still hold the same item.
        if (Objects.equals("update_square_list2", event.key)) {
            for (Integer it : event.value.keySet()) {
                Square current = this.getAdapter().getDatas().get(it);
                String aId = current.getAId();
                Square updated = event.value.get(it);
                if (Objects.equals(aId, updated.getAId())) {
                    this.getAdapter().getDatas().set(it, event.value.get(it));
                }

                // The notifications run once per map entry, even when no replacement happened.
                this.getAdapter().notifyDataSetChanged();
                this.headerAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void setSelectSquare(Square square) {
        this.selectSquare = square;
    }

    public final ShowPresenter getPresenter() {
        return this.presenter;
    }

    public final Square getSelectSquare() {
        return this.selectSquare;
    }

    public final void setCommentContent(String content) {
        this.commentContent = content;
    }

    /**
     * Reverses what LikeListener does for an unlike: it marks the square liked again, adds one to
     * the count and puts the current user back at the front of the like list.
     */
    @Override
    public void resetCancelLikeState() {
        Square square = this.selectSquare;
        if (square != null) {
            square.setLikeStatus(true);
            square.setLikes(square.getLikes() + 1);
            this.selectSquare.getLikeList().add(0, this.app.getUserInfo());
        }

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses what LikeListener does for a like. That branch put the user at index 0, so
     * remove(0) takes that same entry; for example 5 likes go back to 4.
     */
    @Override
    public void resetLikeState() {
        Square square = this.selectSquare;
        if (square != null) {
            square.setLikeStatus(false);
            square.setLikes(square.getLikes() - 1);
            square.getLikeList().remove(0);
        }

        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
    }

    /**
     * After a sent comment, adds one to the count, appends a Comment built from the user's id,
     * nickname and commentContent, tags it with the square's aId, redraws and closes the send
     * dialog. selectSquare must be non-null here, since it is dereferenced without a check.
     */
    @Override
    public void clearCommentInput() {
        Square square = this.selectSquare;
        square.setCommentCount(square.getCommentCount() + 1);
        square = this.selectSquare;
        List<Comment> comments = square.getCommentList();
        String userId = this.app.getUserInfo().getId();
        String nickName = this.app.getUserInfo().getNickName();
        String content = this.commentContent;
        Comment newComment = new Comment(userId, nickName, content);
        comments.add(newComment);
        square = this.selectSquare;
        // The comment just appended is the last element.
        Comment lastComment = square.getCommentList().get(square.getCommentList().size() - 1);
        square = this.selectSquare;
        lastComment.setAppointmentId(square != null ? square.getAId() : null);
        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
        this.getAdapter().getSendMessageDialog().dismiss();
    }

    /**
     * Removes the deleted square by object equality (List.remove(Object)); DeleteListener stored
     * it before the request.
     */
    @Override
    public void refreshShowList() {
        this.getAdapter().getDatas().remove(this.selectSquare);
        this.getAdapter().notifyDataSetChanged();
        this.headerAdapter.notifyDataSetChanged();
    }

    /**
     * The banner list is ignored on this screen.
     */
    @Override
    public void showLampList(List<? extends RadioBanner> radioBannerList) {
    }

    /**
     * No extra action when the list comes back empty; the delegate's empty view covers it.
     */
    public void onEmptyData() {
    }

    /**
     * Gifts are not given from this screen.
     */
    @Override
    public void refreshGiftCount() {
    }

    /**
     * Looks up a view once and reuses it. A null result is stored, but get then returns null
     * again, so the lookup repeats.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Paged source for the list; each fetch requests getUserShowShow with the shared params.
     */
    public static final class UserShowDataSource extends PageDataSource<ResultBase<?>, SquareParams> {

        @Override
        public Observable<ResultBase<?>> fetchData(int num, IDataSource.IDataSourceResultHandler<ResultBase<?>> resultHandler) {
            // RxUtil.normalSchedulers sets the threading of the request.
            Observable observable = this.apiService.getUserShowShow(params).compose(RxUtil.normalSchedulers());
            return observable;
        }

        /**
         * Injected; the ApiService is handed to PageDataSource, which exposes it as apiService.
         */
        @Inject
        public UserShowDataSource(ApiService apiService) {
            super(apiService);
        }
    }

    public static final class Navigator {
        public final void start(Context context) {
            context.startActivity(new Intent(context, MyShowShowActivity.class));
        }

        public Navigator() {
        }
    }

    /**
     * Builds the SquareAdapter with an empty list on first access to adapterLazy.
     */
    final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final SquareAdapter invoke() {
            return new SquareAdapter(MyShowShowActivity.this.mContext, new ArrayList<>());
        }
    }

    /**
     * Records the square before the request so that refreshShowList removes that same square.
     */
    final class DeleteListener extends Lambda implements Function1 {
        DeleteListener() {
            super(1);
        }

        @Override
        public Object invoke(Object square) {
            this.onDelete((Square) square);
            return Unit.INSTANCE;
        }

        /**
         * Deletes by aId; the list row itself is removed later in refreshShowList.
         */
        public final void onDelete(Square it) {
            MyShowShowActivity.this.setSelectSquare(it);
            MyShowShowActivity.this.getPresenter().deleteShow(it.getAId());
        }
    }

    /**
     * The adapter's send action. invoke casts the square, text and callback, then forwards them to
     * sendComment.
     */
    class CommentSender extends Lambda implements Function3 {

        /**
         * Square and text are stored before the request because clearCommentInput reads both.
         */
        public final void sendComment(Square square, String content, SendMessageCallback sendMessageSuccess) {
            MyShowShowActivity.this.setSelectSquare(square);
            MyShowShowActivity.this.setCommentContent(content);
            ShowPresenter showPresenter = MyShowShowActivity.this.getPresenter();
            String aId = square.getAId();
            String userId = MyShowShowActivity.this.app.getUserInfo().getId();
            // The adapter's callback is passed through to the presenter unchanged.
            showPresenter.sendComment(aId, userId, content, sendMessageSuccess);
        }

        @Override
        public Object invoke(Object square, Object content, Object callback) {
            this.sendComment((Square) square, (String) content, (SendMessageCallback) callback);
            return Unit.INSTANCE;
        }

        CommentSender() {
            super(3);
        }
    }

    /**
     * Toggles a like locally before the request, so the list changes at once; the reset callbacks
     * undo this step.
     */
    final class LikeListener extends Lambda implements Function1 {
        LikeListener() {
            super(1);
        }

        @Override
        public Object invoke(Object square) {
            this.onLike((Square) square);
            return Unit.INSTANCE;
        }

        public final void onLike(Square it) {
            MyShowShowActivity.this.setSelectSquare(it);
            Square square = MyShowShowActivity.this.getSelectSquare();
            // The status is flipped first, and the branch below follows the new value.
            square.setLikeStatus(!MyShowShowActivity.this.getSelectSquare().isLikeStatus());
            // Now liked: add one to the count and put the user at index 0, the position
            // resetLikeState removes.
            if (MyShowShowActivity.this.getSelectSquare().isLikeStatus()) {
                square = MyShowShowActivity.this.getSelectSquare();
                square.setLikes(square.getLikes() + 1);
                square = MyShowShowActivity.this.getSelectSquare();
                List<UserInfo> likeList = square.getLikeList();
                likeList.add(0, MyShowShowActivity.this.app.getUserInfo());
                ShowPresenter showPresenter = MyShowShowActivity.this.getPresenter();
                String userId = MyShowShowActivity.this.app.getUserInfo().getId();
                String aId = MyShowShowActivity.this.getSelectSquare().getAId();
                showPresenter.like(userId, aId);
            } else {
                // Now unliked: subtract one from the count and drop the user's entry.
                square = MyShowShowActivity.this.getSelectSquare();
                square.setLikes(square.getLikes() - 1);
                UserInfo ownLike = null;
                square = MyShowShowActivity.this.getSelectSquare();
                List<UserInfo> likeList = square.getLikeList();

                // Find the current user's entry among the likes.
                for (UserInfo user : likeList) {
                    String likerId = user.getId();
                    UserInfo currentUser = MyShowShowActivity.this.app.getUserInfo();
                    if (Objects.equals(likerId, currentUser.getId())) {
                        // There is no break, so if several entries match, the last one is kept.
                        ownLike = user;
                    }
                }

                // If the user is not in the list, only the count changes.
                if (ownLike != null) {
                    MyShowShowActivity.this.getSelectSquare().getLikeList().remove(ownLike);
                }

                ShowPresenter showPresenter = MyShowShowActivity.this.getPresenter();
                String userId = MyShowShowActivity.this.app.getUserInfo().getId();
                String aId = MyShowShowActivity.this.getSelectSquare().getAId();
                showPresenter.cancelLike(userId, aId);
            }

            // Both adapters are redrawn in either branch.
            MyShowShowActivity.this.getAdapter().notifyDataSetChanged();
            MyShowShowActivity.this.headerAdapter.notifyDataSetChanged();
        }
    }
}
