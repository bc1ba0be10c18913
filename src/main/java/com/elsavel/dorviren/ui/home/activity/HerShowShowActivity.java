/*
 * Shows the squares posted by the user whose id arrives in the "userId" extra, and lets the
 * logged-in user like, comment on and send gifts to them. onCreate initialises the injected
 * refresh holder, registers the event bus, attaches the presenter and then calls initView, which
 * wires the adapters and starts the first paged load through ShowDataSource. Each click handler
 * stores the tapped square in selectSquare before calling the presenter. The ShowDetailView
 * methods then change that same square in place and redraw both adapters. Gift sending is split:
 * the gift click opens the dialog, and sendGiftMsg reacts to a bus event to call giveGift.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BasePresenter;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.base.refreshview.view.IRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.SendGift;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.show.square.SendMessageCallback;
import app.show.square.SquareAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

import contract.ShowDetailView;

import app.presenter.ShowPresenter;

public final class HerShowShowActivity extends BaseActivity implements ShowDetailView {
   @Inject
   public ShowPresenter presenter;
   @Inject
   public HerShowShowActivity.ShowDataSource dataSource;
   @Inject
   public PtrRefreshViewHolder iRefreshViewHolder;
   /**
    * Built in initView from the refresh holder; it drives refresh, load-more and the empty view,
    * and stays null until initView runs.
    */
   public IDataDelegate iDataDelegate;
   /**
    * Wraps the SquareAdapter so the list can have header and footer rows; every data change
    * notifies both this and the inner adapter.
    */
   public RvHeaderFootViewAdapter<Square> headerAdapter;
   /**
    * Holds the text of the comment being sent, so that clearCommentInput can append it once the
    * presenter confirms.
    */
   public String commentContent;
   /**
    * Shared with dataSource: initView sets userId from the intent and workId to the logged-in
    * user's id, and every fetch sends this same object.
    */
   public SquareParams squareParams = new SquareParams();
   /**
    * Set by sendGiftMsg just before giveGift; refreshGiftCount reads it and throws if it is still null.
    */
   public GiftType giftType;
   /**
    * Creates one SendGiftDialog on the first getGiftDialog call and reuses it afterwards;
    * refreshGiftCount dismisses it.
    */
   public final Lazy giftDialogDelegate = LazyKt.lazy((Function0)GiftDialogFactory.instance);
   /**
    * The square most recently tapped for like, comment or gift; clearCommentInput and
    * refreshGiftCount assert it is non-null, while the like-reset methods skip the change when it
    * is null.
    */
   public Square selectSquare;
   /**
    * The SquareAdapter is built on first use by ListAdapterFactory, which needs mContext, so it
    * must not be read before the activity has a context.
    */
   public final Lazy listAdapterDelegate = LazyKt.lazy((Function0)(new ListAdapterFactory()));
   /**
    * Maps view id to the view found for it; created lazily by _$_findCachedViewById.
    */
   public HashMap viewCache;
   /**
    * Static entry point; callers start this screen through companion.start(context, userId).
    */
   public static final HerShowShowActivity.ShowLauncher companion = new HerShowShowActivity.ShowLauncher((DefaultConstructorMarker)null);

   /**
    * Static accessors let the inner listener classes reach activity state; getHeaderAdapter throws
    * UninitializedPropertyAccessException if initView has not yet created the header adapter.
    */
   public static final App getApp(HerShowShowActivity activity) {
      return activity.app;
   }

   public static final RvHeaderFootViewAdapter getHeaderAdapter(HerShowShowActivity activity) {
      RvHeaderFootViewAdapter<Square> header = activity.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      return header;
   }

   public static final Context getContext(HerShowShowActivity activity) {
      return activity.mContext;
   }

   public static final SendGiftDialog getSendGiftDialog(HerShowShowActivity activity) {
      return activity.getGiftDialog();
   }

   /**
    * The first call creates the adapter through listAdapterDelegate, and later calls return that
    * same instance.
    */
   public final SquareAdapter getListAdapter() {
      return (SquareAdapter)this.listAdapterDelegate.getValue();
   }

   public final SendGiftDialog getGiftDialog() {
      return (SendGiftDialog)this.giftDialogDelegate.getValue();
   }

   /**
    * Throws UninitializedPropertyAccessException when injection has not filled presenter; the
    * inner listeners use this getter instead of reading the field.
    */
   public final ShowPresenter getPresenter() {
      ShowPresenter showPresenter = this.presenter;
      if(showPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return showPresenter;
   }

   public final void setCommentContent(String content) {
      this.commentContent = content;
   }

   public final Square getSelectSquare() {
      return this.selectSquare;
   }

   public final void setSelectSquare(Square square) {
      this.selectSquare = square;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_my_show_show);
      this.setGradientStatus();
      PtrRefreshViewHolder refreshViewHolder = this.iRefreshViewHolder;
      if(refreshViewHolder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
      }

      // The holder is initialised with this activity before initView configures it and creates the
      // data delegate from it.
      refreshViewHolder.init(this);
      // Registering here lets sendGiftMsg and updataList2 receive events; onDestroy unregisters.
      this.registerBus();
      BasePresenter basePresenter = (BasePresenter)this.presenter;
      if(basePresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // The presenter is attached before initView, so the listeners wired there can call it as
      // soon as the list shows rows.
      basePresenter.attachView(this);
      this.initView();
   }

   /**
    * Undoes onCreate's setup: it leaves the event bus and detaches the view from the presenter.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      this.unRegisterBus();
      RxPresenter rxPresenter = this.presenter;
      if(rxPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      rxPresenter.detachView();
   }

   public final void initView() {
      ((TopBar)this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
      ((TopBar)this._$_findCachedViewById(R.id.topbar)).setTitleText("TA的晒晒");
      // getStringExtra returns null when the intent has no "userId", as with any launch that
      // bypasses ShowLauncher.start.
      this.squareParams.setUserId(this.getIntent().getStringExtra("userId"));
      SquareParams params = this.squareParams;
      App app = this.app;
      Intrinsics.checkExpressionValueIsNotNull(app, "app");
      UserInfo user = app.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
      // workId is the logged-in user's id, while userId is the user whose squares are listed.
      params.setWorkId(user.getId());
      // The first getListAdapter call here creates the SquareAdapter, which starts with an empty
      // list.
      this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getListAdapter(), (Context)this.mContext);
      RecyclerView list = (RecyclerView)this._$_findCachedViewById(R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(list, "list");
      list.setLayoutManager(new LinearLayoutManager((Context)this.mContext));
      list = (RecyclerView)this._$_findCachedViewById(R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(list, "list");
      RvHeaderFootViewAdapter<Square> header = this.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      list.setAdapter(header);
      ((RecyclerView)this._$_findCachedViewById(R.id.list)).addItemDecoration(new TopSpaceDecoration());
      // The four callbacks below receive events from rows inside SquareAdapter; the like, comment
      // and gift callbacks set selectSquare before anything else.
      this.getListAdapter().setOnLikeClick((Function1)(new HerShowShowActivity.LikeClickListener()));
      this.getListAdapter().setSendMessageAction((Function3)(new HerShowShowActivity.CommentSender()));
      this.getListAdapter().setOnGiftClick((Function1)(new HerShowShowActivity.GiftClickListener()));
      this.getListAdapter().setOnApplySuccess((Function0)(new HerShowShowActivity.RefreshCallback()));
      PageDataSource source = this.dataSource;
      if(source == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dataSource");
      }

      // Must run before setDataSource and refreshWithLoading so that the first fetch carries both
      // ids.
      source.setParams(this.squareParams);
      PtrRefreshViewHolder refreshViewHolder = this.iRefreshViewHolder;
      if(refreshViewHolder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
      }

      // Enables both pull-to-refresh and load-more on the holder before it builds the delegate.
      IRefreshViewHolder holder = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
      header = this.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      // The delegate loads data into the header adapter and shows the RYEmptyView when there are
      // no rows.
      this.iDataDelegate = holder.setDataAdapter(header).setEmptyView((RYEmptyView)this._$_findCachedViewById(R.id.emptyview)).createDataDelegate();
      IDataDelegate delegate = this.iDataDelegate;
      if(delegate != null) {
         HerShowShowActivity.ShowDataSource showDataSource = this.dataSource;
         if(showDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSource");
         }

         delegate.setDataSource(showDataSource);
      }

      delegate = this.iDataDelegate;
      if(delegate != null) {
         // Starts the first load with a loading indicator; pages come from
         // ShowDataSource.fetchData.
         delegate.refreshWithLoading();
      }
   }

   /**
    * Reacts only to key "send_gift_message" with send type "1". It records the gift for
    * refreshGiftCount, and does nothing when no square is selected or the square has no aId. A null
    * event value throws.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void sendGiftMsg(Event<GiftType> event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      if(Intrinsics.areEqual((Object)"send_gift_message", (Object)event.key)) {
         GiftType value = (GiftType)event.value;
         Intrinsics.checkExpressionValueIsNotNull(value, "value");
         if(Intrinsics.areEqual((Object)value.getSendType(), (Object)"1")) {
            LogX.d(TAG, "sendGiftMsg() called with: event = [" + event + ']');
            // Stored before the selection checks, so giftType updates even when no giveGift
            // request follows.
            this.giftType = value;
            Square square = this.selectSquare;
            if(square != null) {
               String aId = square.getAId();
               if(aId != null) {
                  ShowPresenter showPresenter = this.presenter;
                  if(showPresenter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("presenter");
                  }

                  App app = this.app;
                  Intrinsics.checkExpressionValueIsNotNull(app, "app");
                  UserInfo user = app.getUserInfo();
                  Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
                  String userId = user.getId();
                  Intrinsics.checkExpressionValueIsNotNull(userId, "app.user.id");
                  String totalPrice = value.getTotalPrice();
                  Intrinsics.checkExpressionValueIsNotNull(totalPrice, "value.totalPrice");
                  // The gift type is passed as text through toString; getType returns a non-null
                  // value here, or this line throws.
                  showPresenter.giveGift(aId, userId, totalPrice, value.getType().toString());
               }
            }
         }
      }

   }

   // Replaces changed squares; each key is the item position plus one.
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void updataList2(Event<HashMap<Integer, Square>> event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      if(Intrinsics.areEqual((Object)"update_square_list2", (Object)event.key)) {
         Iterable keys = event.value.keySet();
         Intrinsics.checkExpressionValueIsNotNull(keys, "event.value.keys");
         Iterator iterator = keys.iterator();

         while(iterator.hasNext()) {
            Integer index = (Integer)iterator.next();
            // Example: key 3 replaces the item at index 2. A key of 0, or one past the list size,
            // throws IndexOutOfBoundsException.
            this.getListAdapter().getDatas().set(index.intValue() - 1, event.value.get(index));
            // Both adapters are notified once for each changed key, not once after the loop.
            this.getListAdapter().notifyDataSetChanged();
            RvHeaderFootViewAdapter<Square> header = this.headerAdapter;
            if(header == null) {
               Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
            }

            header.notifyDataSetChanged();
         }
      }

   }

   /**
    * Adds the sent comment to selectSquare locally. It throws a NullPointerException when no
    * square is selected, since it asserts selectSquare is non-null.
    */
   @Override
   public void clearCommentInput() {
      Square square = this.selectSquare;
      Intrinsics.checkNotNull(square);
      // Example: a count of 4 becomes 5 before the comment itself is appended.
      square.setCommentCount(square.getCommentCount() + 1);
      square = this.selectSquare;
      Intrinsics.checkNotNull(square);
      List<Comment> commentList = square.getCommentList();
      App app = this.app;
      Intrinsics.checkExpressionValueIsNotNull(app, "app");
      UserInfo user = app.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
      String userId = user.getId();
      app = this.app;
      Intrinsics.checkExpressionValueIsNotNull(app, "app");
      user = app.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
      String nickName = user.getNickName();
      String content = this.commentContent;
      // The new comment carries the logged-in user's id and nickname and the text saved earlier by
      // CommentSender.
      commentList.add(new Comment(userId, nickName, content));
      square = this.selectSquare;
      Intrinsics.checkNotNull(square);
      List<Comment> comments = square.getCommentList();
      square = this.selectSquare;
      Intrinsics.checkNotNull(square);
      // The last entry is the comment just appended, so it receives the square's aId.
      Object last = comments.get(square.getCommentList().size() - 1);
      Intrinsics.checkExpressionValueIsNotNull(last, "selectSquare!!.commentLi…e!!.commentList.size - 1]");
      Comment comment = (Comment)last;
      square = this.selectSquare;
      comment.setAppointmentId(square != null?square.getAId():null);
      this.getListAdapter().notifyDataSetChanged();
      RvHeaderFootViewAdapter<Square> header = this.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      header.notifyDataSetChanged();
      // Closes the adapter's comment dialog once the list shows the new comment.
      this.getListAdapter().getSendMessageDialog().dismiss();
   }

   /**
    * No action is taken when the list comes back empty; the empty view set in initView covers that
    * case.
    */
   public void onDataEmpty() {
   }

   /**
    * Squares are not deleted from this screen.
    */
   @Override
   public void refreshShowList() {
   }

   /**
    * Puts selectSquare back into the liked state, the same changes LikeClickListener makes when it
    * likes: flag true, likes plus one, current user prepended. With no square selected it only
    * redraws.
    */
   @Override
   public void resetCancelLikeState() {
      Square square = this.selectSquare;
      if(square != null) {
         square.setLikeStatus(true);
         square.setLikes(square.getLikes() + 1);
         List<UserInfo> likeList = square.getLikeList();
         App app = this.app;
         Intrinsics.checkExpressionValueIsNotNull(app, "app");
         likeList.add(0, app.getUserInfo());
      }

      this.getListAdapter().notifyDataSetChanged();
      RvHeaderFootViewAdapter<Square> header = this.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      header.notifyDataSetChanged();
   }

   /**
    * Reverses resetCancelLikeState. It removes the first entry of the like list, which resetCancelLikeState filled
    * with the current user. An empty like list throws IndexOutOfBoundsException.
    */
   @Override
   public void resetLikeState() {
      Square square = this.selectSquare;
      if(square != null) {
         square.setLikeStatus(false);
         square.setLikes(square.getLikes() - 1);
         square.getLikeList().remove(0);
      }

      this.getListAdapter().notifyDataSetChanged();
      RvHeaderFootViewAdapter<Square> header = this.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      header.notifyDataSetChanged();
   }

   /**
    * Appends the gift just sent to selectSquare's gift list, then redraws and closes the gift
    * dialog. It asserts both selectSquare and giftType are non-null.
    */
   @Override
   public void refreshGiftCount() {
      Square square = this.selectSquare;
      Intrinsics.checkNotNull(square);
      List<SendGift> giftList = square.getGiftList();
      App app = this.app;
      Intrinsics.checkExpressionValueIsNotNull(app, "app");
      UserInfo user = app.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
      String headPortraitSort = user.getHeadPortraitSort();
      GiftType gift = this.giftType;
      Intrinsics.checkNotNull(gift);
      String type = String.valueOf(gift.getType());
      gift = this.giftType;
      Intrinsics.checkNotNull(gift);
      String totalPrice = gift.getTotalPrice();
      Intrinsics.checkExpressionValueIsNotNull(totalPrice, "giftType!!.totalPrice");
      // The total price must be an integer string: "30" gives 30, while "9.5" or an empty string
      // throws NumberFormatException.
      int price = Integer.parseInt(totalPrice);
      giftList.add(new SendGift(headPortraitSort, type, price));
      this.getListAdapter().notifyDataSetChanged();
      RvHeaderFootViewAdapter<Square> header = this.headerAdapter;
      if(header == null) {
         Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
      }

      header.notifyDataSetChanged();
      this.getGiftDialog().dismiss();
   }

   /**
    * The banner list is checked for null and otherwise ignored on this screen.
    */
   @Override
   public void showLampList(List<? extends RadioBanner> radioBannerList) {
      Intrinsics.checkParameterIsNotNull(radioBannerList, "radioBannerList");
   }

   /**
    * Looks up each id with findViewById only once. A null result is stored too, but because get
    * then returns null, that id is looked up again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   // Creates the square list adapter on first use.
   private final class ListAdapterFactory extends Lambda<SquareAdapter> implements Function0<SquareAdapter> {
      /**
       * The adapter starts on a new empty list, which the data delegate fills from ShowDataSource.
       */
      @Override
      public final SquareAdapter invoke() {
         Context context = HerShowShowActivity.getContext(HerShowShowActivity.this);
         Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
         ArrayList list = new ArrayList<>();
         return new SquareAdapter(context, list);
      }

      ListAdapterFactory() {
         super(0);
      }
   }

   // Toggles the like state of the clicked square and reports it to the presenter.
   private final class LikeClickListener extends Lambda implements Function1 {
      /**
       * Flips the like flag of the tapped square and then branches on the new value. Example: an
       * unliked square with 4 likes becomes liked with 5, the user is prepended and like is sent.
       */
      public final void onClick(Square it) {
         Intrinsics.checkParameterIsNotNull(it, "it");
         HerShowShowActivity.this.setSelectSquare(it);
         Square square = HerShowShowActivity.this.getSelectSquare();
         Intrinsics.checkNotNull(square);
         Square current = HerShowShowActivity.this.getSelectSquare();
         Intrinsics.checkNotNull(current);
         square.setLikeStatus(!current.isLikeStatus());
         Square selected = HerShowShowActivity.this.getSelectSquare();
         Intrinsics.checkNotNull(selected);
         if(selected.isLikeStatus()) {
            Square liked = HerShowShowActivity.this.getSelectSquare();
            Intrinsics.checkNotNull(liked);
            liked.setLikes(liked.getLikes() + 1);
            Square withLikes = HerShowShowActivity.this.getSelectSquare();
            Intrinsics.checkNotNull(withLikes);
            List<UserInfo> likeList = withLikes.getLikeList();
            App app = HerShowShowActivity.getApp(HerShowShowActivity.this);
            Intrinsics.checkExpressionValueIsNotNull(app, "app");
            // The current user goes to the front, matching the order resetLikeState relies on.
            likeList.add(0, app.getUserInfo());
            ShowPresenter showPresenter = HerShowShowActivity.this.getPresenter();
            App currentApp = HerShowShowActivity.getApp(HerShowShowActivity.this);
            Intrinsics.checkExpressionValueIsNotNull(currentApp, "app");
            UserInfo user = currentApp.getUserInfo();
            Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
            String userId = user.getId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "app.user.id");
            Square target = HerShowShowActivity.this.getSelectSquare();
            Intrinsics.checkNotNull(target);
            String aId = target.getAId();
            // A square without an aId throws here, after the local like has been applied.
            Intrinsics.checkExpressionValueIsNotNull(aId, "selectSquare!!.aId");
            showPresenter.like(userId, aId);
         } else {
            Square unliked = HerShowShowActivity.this.getSelectSquare();
            Intrinsics.checkNotNull(unliked);
            unliked.setLikes(unliked.getLikes() - 1);
            // The loop keeps the last entry whose id matches the logged-in user, and only that one
            // is removed; a list without the user is left as it is.
            UserInfo ownLike = null;
            Square withLikes = HerShowShowActivity.this.getSelectSquare();
            Intrinsics.checkNotNull(withLikes);
            Iterable likeList = withLikes.getLikeList();
            Intrinsics.checkExpressionValueIsNotNull(likeList, "selectSquare!!.likeList");
            for (UserInfo liker : (Iterable<UserInfo>) likeList) {
               Intrinsics.checkExpressionValueIsNotNull(liker, "user");
               String likerId = liker.getId();
               App app = HerShowShowActivity.getApp(HerShowShowActivity.this);
               Intrinsics.checkExpressionValueIsNotNull(app, "app");
               UserInfo current2 = app.getUserInfo();
               Intrinsics.checkExpressionValueIsNotNull(current2, "app.user");
               if(Intrinsics.areEqual((Object)likerId, (Object)current2.getId())) {
                  ownLike = liker;
               }
            }

            if(ownLike != null) {
               Square target = HerShowShowActivity.this.getSelectSquare();
               Intrinsics.checkNotNull(target);
               target.getLikeList().remove(ownLike);
            }

            ShowPresenter showPresenter = HerShowShowActivity.this.getPresenter();
            App app = HerShowShowActivity.getApp(HerShowShowActivity.this);
            Intrinsics.checkExpressionValueIsNotNull(app, "app");
            UserInfo user = app.getUserInfo();
            Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
            String userId = user.getId();
            Intrinsics.checkExpressionValueIsNotNull(userId, "app.user.id");
            Square target = HerShowShowActivity.this.getSelectSquare();
            Intrinsics.checkNotNull(target);
            String aId = target.getAId();
            Intrinsics.checkExpressionValueIsNotNull(aId, "selectSquare!!.aId");
            // The like count has already dropped by one even when the user was not in the like
            // list.
            showPresenter.cancelLike(userId, aId);
         }

         // Both adapters are redrawn whichever branch ran.
         HerShowShowActivity.this.getListAdapter().notifyDataSetChanged();
         HerShowShowActivity.getHeaderAdapter(HerShowShowActivity.this).notifyDataSetChanged();
      }

      @Override
      public Object invoke(Object o) {
         this.onClick((Square)o);
         return Unit.INSTANCE;
      }

      LikeClickListener() {
         super(1);
      }
   }

   /**
    * Sends a comment on a square. It records the square and text first, so clearCommentInput can apply
    * them when the presenter confirms; the adapter's callback is passed through.
    */
   private final class CommentSender extends Lambda implements Function3 {
      @Override
      public Object invoke(Object o, Object o1, Object o2) {
         this.send((Square)o, (String)o1, (SendMessageCallback)o2);
         return Unit.INSTANCE;
      }

      public final void send(Square square, String content, SendMessageCallback sendMessageSuccess) {
         Intrinsics.checkParameterIsNotNull(square, "square");
         Intrinsics.checkParameterIsNotNull(content, "content");
         Intrinsics.checkParameterIsNotNull(sendMessageSuccess, "sendMessageSuccess");
         HerShowShowActivity.this.setSelectSquare(square);
         HerShowShowActivity.this.setCommentContent(content);
         ShowPresenter showPresenter = HerShowShowActivity.this.getPresenter();
         String aId = square.getAId();
         Intrinsics.checkExpressionValueIsNotNull(aId, "square.aId");
         App app = HerShowShowActivity.getApp(HerShowShowActivity.this);
         Intrinsics.checkExpressionValueIsNotNull(app, "app");
         UserInfo user = app.getUserInfo();
         Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
         String userId = user.getId();
         Intrinsics.checkExpressionValueIsNotNull(userId, "app.user.id");
         // The adapter's callback goes to the presenter unchanged; the local list changes only
         // when clearCommentInput runs.
         showPresenter.sendComment(aId, userId, content, sendMessageSuccess);
      }

      CommentSender() {
         super(3);
      }
   }

   /**
    * Opens the shared gift dialog for the tapped square. selectSquare is set first so that
    * sendGiftMsg and refreshGiftCount later act on this square.
    */
   private final class GiftClickListener extends Lambda implements Function1 {
      public final void onClick(Square it) {
         Intrinsics.checkParameterIsNotNull(it, "it");
         HerShowShowActivity.this.setSelectSquare(it);
         SendGiftDialog dialog = HerShowShowActivity.getSendGiftDialog(HerShowShowActivity.this);
         FragmentManager supportFragmentManager = HerShowShowActivity.this.getSupportFragmentManager();
         Square square = HerShowShowActivity.this.getSelectSquare();
         // The dialog gets an empty tag, the value 1 and the square's aId, which is null only if
         // no square is selected.
         dialog.show(supportFragmentManager, "", 1, square != null?square.getAId():null);
      }

      @Override
      public Object invoke(Object o) {
         this.onClick((Square)o);
         return Unit.INSTANCE;
      }

      GiftClickListener() {
         super(1);
      }
   }

   /**
    * Redraws both adapters when SquareAdapter reports a successful apply; it changes no data
    * itself.
    */
   private final class RefreshCallback extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         this.refresh();
         return Unit.INSTANCE;
      }

      public final void refresh() {
         HerShowShowActivity.this.getListAdapter().notifyDataSetChanged();
         HerShowShowActivity.getHeaderAdapter(HerShowShowActivity.this).notifyDataSetChanged();
      }

      RefreshCallback() {
         super(0);
      }
   }

   public static final class ShowLauncher {
      public ShowLauncher() {
      }

      /**
       * Builds an explicit intent carrying "userId", which initView reads into squareParams.
       */
      public final void start(Context context, String userId) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(userId, "userId");
         Intent intent = new Intent(context, HerShowShowActivity.class);
         intent.putExtra("userId", userId);
         context.startActivity(intent);
      }

      /**
       * Takes the marker only to select this overload, and delegates to the no-argument
       * constructor.
       */
      public ShowLauncher(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Fetches the listed user's squares using the params set in initView; the request runs on the
    * schedulers from RxUtil.normalSchedulers.
    */
   public static final class ShowDataSource extends PageDataSource<ResultBase<?>, SquareParams> {
      @Override
      public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
         // The page and handler arguments are not read; every call sends this.params.
         Observable observable = this.apiService.getUserShowShow(this.params).compose(RxUtil.normalSchedulers());
         Intrinsics.checkExpressionValueIsNotNull(observable, "apiService.getUserShowSh…xUtil.normalSchedulers())");
         return observable;
      }

      @Inject
      public ShowDataSource(ApiService apiService) {
         super(apiService);
         Intrinsics.checkParameterIsNotNull(apiService, "apiService");
      }
   }
}
