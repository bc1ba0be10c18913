/*
 * Lets the user pick one member of a franchise store and save them as a match for a given user. A
 * companion start method packs the title, preselected ids, store id and user id into the launch
 * intent. onCreate reads those extras, wraps the member adapter in a header/footer adapter, binds
 * both to a paging refresh holder, and points the injected data source at the store. The adapter
 * filters fetched members and tracks the selection. Tapping the top bar's right text posts the
 * first selected member through saveUserMatch, which closes the screen on success; its requests
 * are kept in a CompositeSubscription that onDestroy clears.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageParamsBase;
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
import com.elsavel.dorviren.model.FranchiseMember;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import app.util3.ImageLoaderKt;
import com.elsavel.dorviren.util.FileUtil;
import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class FranchiseMemberListSelectActivity extends BaseActivity {
   public static final FranchiseMemberListSelectActivity.Companion Companion = new FranchiseMemberListSelectActivity.Companion();
   /**
    * Ids from the "select" extra; the same list object is handed to the adapter, so row taps add
    * and remove ids in it directly.
    */
   public ArrayList<String> selectedUserIds;
   public String franchiseStoreId;
   public String userId;
   /**
    * Created on the first saveUserMatch call and null until then, hence the null check in
    * onDestroy.
    */
   public CompositeSubscription subscriptions;
   @Inject
   public FranchiseMemberListSelectActivity.FranchiseMemberDataSource dataSource;
   @Inject
   public PtrRefreshViewHolder refreshViewHolder;
   public IDataDelegate dataDelegate;
   public RvHeaderFootViewAdapter<FranchiseMember> headerAdapter;
   public HashMap _$_findViewCache;
   public String title = "";
   /**
    * Builds the adapter on the first getAdapter call, which first happens inside onCreate, so the
    * context is read only once the activity is being created.
    */
   public final Lazy adapterLazy;

   public FranchiseMemberListSelectActivity() {
      new PageParamsBase();
      this.adapterLazy = LazyKt.lazy(new Function0<FranchiseMemberListSelectActivity.FranchiseMemberAdapter>() {
         @Override
         public FranchiseMemberListSelectActivity.FranchiseMemberAdapter invoke() {
            return new FranchiseMemberListSelectActivity.FranchiseMemberAdapter(mContext, new ArrayList<FranchiseMember>());
         }
      });
   }

   public final FranchiseMemberListSelectActivity.FranchiseMemberAdapter getAdapter() {
      return (FranchiseMemberListSelectActivity.FranchiseMemberAdapter) this.adapterLazy.getValue();
   }

   /**
    * Read by the adapter to leave this user out of the list; null when the launch intent had no
    * "userId" extra.
    */
   public final String getUserIdExtra() {
      return this.userId;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_select_franchise_huiyuan);
      this.setGradientStatus();
      ((TopBar) this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
      this.title = this.getIntent().getStringExtra("title");
      this.selectedUserIds = this.getIntent().getStringArrayListExtra("select");
      this.franchiseStoreId = this.getIntent().getStringExtra("franchiseStoreId");
      this.userId = this.getIntent().getStringExtra("userId");
      ((TopBar) this._$_findCachedViewById(R.id.topbar)).setTitleText(this.title);
      if (!Intrinsics.areEqual(this.title, "客服")) {
         Intrinsics.areEqual(this.title, "会员");
      }

      // The holder is initialised before it is configured and asked for the data delegate below.
      this.refreshViewHolder.init(this);
      // The list displays this wrapper, while the inner adapter keeps a reference back to it so
      // that row taps can notify the wrapper too; setWrapAdapter must run before any row can be
      // clicked.
      this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.mContext);
      this.getAdapter().setWrapAdapter(this.headerAdapter);
      this.getAdapter().setSelectedIds(this.selectedUserIds);
      // With single choice on, tapping another row replaces the current pick instead of adding to
      // it.
      this.getAdapter().setSingleChoice(true);
      RecyclerView list = (RecyclerView) this._$_findCachedViewById(R.id.list);
      list.setLayoutManager(new LinearLayoutManager(this.mContext));
      list = (RecyclerView) this._$_findCachedViewById(R.id.list);
      list.setAdapter(this.headerAdapter);
      ((RecyclerView) this._$_findCachedViewById(R.id.list)).addItemDecoration(new SpacingItemDecoration());
      IRefreshViewHolder holder = this.refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true);
      this.dataDelegate = holder.setDataAdapter(this.headerAdapter)
              .setEmptyView((RYEmptyView) this._$_findCachedViewById(R.id.emptyview))
              .createDataDelegate();
      String storeId = this.franchiseStoreId;
      // A missing store id is sent as an empty string rather than null.
      this.dataSource.setStoreId(storeId == null ? "" : storeId);
      // The data source is attached before the first refresh, which starts loading with the
      // loading indicator shown.
      if (this.dataDelegate != null) {
         this.dataDelegate.setDataSource(this.dataSource);
      }

      if (this.dataDelegate != null) {
         this.dataDelegate.refreshWithLoading();
      }

   }

   @Override
   public void onDestroy() {
      CompositeSubscription subscriptions = this.subscriptions;
      if (subscriptions != null) {
         subscriptions.clear();
      }

      super.onDestroy();
   }

   @Override
   public void onTopBarRightTextClick() {
      super.onTopBarRightTextClick();
      // Only the first selected member is sent; with nothing selected the tap does nothing.
      ArrayList<FranchiseMember> selected = this.getAdapter().getSelectedMembers();
      if (!selected.isEmpty()) {
         String matchUserId = selected.get(0).getId();
         String currentUserId = this.userId;
         // Without a user id nothing is sent and only an error is logged.
         if (currentUserId != null) {
            App app = this.app;
            String userNum = app.getUserNum();
            // Sends the pair of ids with match type 2 and the logged-in app user's number.
            this.saveUserMatch(currentUserId, matchUserId, 2, userNum);
         } else {
            LogX.e(this.TAG, "用户信息为空！！");
         }

      }
   }

   /**
    * Shows a loading dialog and sends the match through the API, composed with
    * RxUtil.normalSchedulers. Each of the error, success and fail paths dismisses the dialog; only
    * success fires the record-added event, toasts the server message and finishes the activity.
    */
   public final void saveUserMatch(String userId, String matchUserId, int matchType, String userNum) {
      this.showLoading("添加中...");
      // Created lazily, so repeated calls share one subscription set, which onDestroy clears to
      // unsubscribe pending requests.
      if (this.subscriptions == null) {
         this.subscriptions = new CompositeSubscription();
      }
      this.subscriptions.add(ApiManger.getApiService().insertUserMatchObj(userId, matchUserId, matchType, userNum)
              .compose(RxUtil.normalSchedulers())
              .subscribe(new ApiSuccessAction<ResultBase<?>>() {
                 @Override
                 public void onError(int code, String message) {
                    super.onError(code, message);
                    FranchiseMemberListSelectActivity.this.disMissLoading();
                 }

                 @Override
                 public void onSuccess(ResultBase<?> result) {
                    FranchiseMemberListSelectActivity.this.disMissLoading();
                    EventNotifier.getInstance().addRecordSuccess();
                    FranchiseMemberListSelectActivity.this.showToast(result != null ? result.message : null);
                    FranchiseMemberListSelectActivity.this.finish();
                 }
              }, new ApiFailAction() {
                 @Override
                 public void onFail(String message) {
                    super.onFail(message);
                    FranchiseMemberListSelectActivity.this.disMissLoading();
                 }
              }));
   }

   /**
    * Looks each view up once and caches it by id; a lookup that found nothing is stored as null,
    * so it is repeated on the next call.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   public static final class Companion {
      /**
       * These extra keys must match the ones onCreate reads; the caller gets its result back under
       * requestCode.
       */
      public final void start(Activity context, int requestCode, String title, ArrayList<String> userInfos, String franchiseStoreId, String userId) {
         Intent intent = new Intent(context, FranchiseMemberListSelectActivity.class);
         intent.putExtra("title", title);
         intent.putExtra("select", userInfos);
         intent.putExtra("franchiseStoreId", franchiseStoreId);
         intent.putExtra("userId", userId);
         context.startActivityForResult(intent, requestCode);
      }

      public Companion() {
      }
   }

   public final class FranchiseMemberAdapter extends RvCommonAdapter<FranchiseMember> {
      public boolean isSingleChoice;
      public RvHeaderFootViewAdapter<FranchiseMember> wrapAdapter;
      public ArrayList<String> selectedIds = new ArrayList<>();
      /**
       * Members currently ticked; rebuilt on each refresh and edited by row taps, which keep it in
       * step with selectedIds and each member's select flag.
       */
      public final ArrayList<FranchiseMember> selectedMembers = new ArrayList<>();

      public FranchiseMemberAdapter(Context context, List<FranchiseMember> datas) {
         super(context, R.layout.item_select_service, datas);
      }

      public final ArrayList<String> getSelectedIds() {
         return this.selectedIds;
      }

      public final boolean isSingleChoice() {
         return this.isSingleChoice;
      }

      public final RvHeaderFootViewAdapter<FranchiseMember> getWrapAdapter() {
         return this.wrapAdapter;
      }

      public final void setSingleChoice(boolean singleChoice) {
         this.isSingleChoice = singleChoice;
      }

      public final void setSelectedIds(ArrayList<String> selectedIds) {
         this.selectedIds = selectedIds;
      }

      public final ArrayList<FranchiseMember> getSelectedMembers() {
         return this.selectedMembers;
      }

      /**
       * Rebuilds the selection from selectedIds, then keeps only members with mode 1 that are not
       * the current user. Example: data [A mode 1, B mode 0, C mode 1 with the userId extra as its
       * id] and ids [A, B] give selectedMembers [A, B] and list [A]. An id listed twice adds its
       * member twice, null data passes null to super, and selectedIds itself is never pruned here.
       */
      @Override
      public void refresh(List<FranchiseMember> datas) {
         List<FranchiseMember> filtered = null;
         this.selectedMembers.clear();
         // Mark members whose ids were passed in as already selected
         if (datas != null) {
            for (FranchiseMember user : datas) {
               ArrayList<String> ids = this.selectedIds;
               if (ids != null) {
                  for (String item : ids) {
                     if (Intrinsics.areEqual(user != null ? user.getId() : null, item)) {
                        user.setSelect(true);
                        this.selectedMembers.add(user);
                     }
                  }
               }
            }
         }

         // Only members with mode 1 are listed, leaving out the current user
         if (datas != null) {
            filtered = new ArrayList<>();
            for (FranchiseMember it : datas) {
               Integer mode = it != null ? it.getMode() : null;
               if (mode != null && mode.intValue() == 1
                       && !Intrinsics.areEqual(it.getId(), FranchiseMemberListSelectActivity.this.getUserIdExtra())) {
                  filtered.add(it);
               }
            }
            // Drops selected members that the filter removed, matching by equals; in the example
            // above selectedMembers ends as [A].
            this.selectedMembers.retainAll(filtered);
         }

         super.refresh(filtered);
      }

      public final void setWrapAdapter(RvHeaderFootViewAdapter<FranchiseMember> wrapAdapter) {
         this.wrapAdapter = wrapAdapter;
      }

      /**
       * Binds one row and installs its click handler; a null member leaves the recycled row's
       * views untouched.
       */
      @Override
      public void convert(ViewHolder holder, final FranchiseMember userInfo, final int position) {
         if (userInfo != null) {
            String nickName = userInfo.getNickName();
            holder.setText(2131298216, nickName == null ? "" : nickName);
            String maritalStatus = userInfo.getMaritalStatus();
            String nowCity = userInfo.getNowCity();
            // A null marital status or city becomes empty text while both double-space separators
            // stay, so age 30 with both null gives 30岁 followed by four spaces.
            String userInfoText = new StringBuilder().append(userInfo.getAge()).append("岁  ")
                    .append(maritalStatus == null ? "" : maritalStatus).append("  ")
                    .append(nowCity != null ? nowCity : "").toString();
            holder.setText(R.id.userinfo, userInfoText);
            View headView = holder.getView(R.id.userHead);
            String headPortrait = userInfo.getHeadPortrait();
            // Portrait paths go through FileUtil.getImageUrl first; a null path passes null to the
            // loader.
            ImageLoaderKt.loadImage((ImageView) headView, headPortrait != null ? FileUtil.getImageUrl(headPortrait) : null);
            View selectView = holder.getView(R.id.select);
            ((ImageView) selectView).setSelected(userInfo.isSelect());
            View view = (ImageView) holder.getView(2131298213);
            // Hidden on every row.
            view.setVisibility(View.GONE);
            // The handler captures this row's member and its bind-time position. Tapping a
            // selected row deselects it; otherwise single choice swaps the old pick for this one,
            // and multi choice just adds it. Every branch updates the flag, selectedMembers and
            // selectedIds together.
            ViewExtKt.setTriggerClickListener(holder.getConvertView(), new Function1<View, Unit>() {
               @Override
               public Unit invoke(View it) {
                  if (selectedMembers.contains(userInfo)) {
                     userInfo.setSelect(false);
                     selectedMembers.remove(userInfo);
                     ArrayList<String> ids = getSelectedIds();
                     if (ids != null) {
                        ids.remove(userInfo.getId());
                     }
                  } else if (isSingleChoice()) {
                     if (selectedMembers.isEmpty()) {
                        userInfo.setSelect(true);
                        selectedMembers.add(userInfo);
                        ArrayList<String> ids = getSelectedIds();
                        if (ids != null) {
                           ids.add(userInfo.getId());
                        }
                     } else {
                        // Single choice: drop the previous selection before selecting this one
                        FranchiseMember info = selectedMembers.get(0);
                        info.setSelect(false);
                        selectedMembers.remove(info);
                        ArrayList<String> ids = getSelectedIds();
                        if (ids != null) {
                           ids.remove(info.getId());
                        }

                        // The old pick's row is located by its place in mDatas so that it redraws
                        // without the tick; both the inner adapter and the wrapper are notified.
                        int oldIndex = mDatas.indexOf(info);
                        notifyItemChanged(oldIndex);
                        getWrapAdapter().notifyItemChanged(oldIndex);
                        userInfo.setSelect(true);
                        selectedMembers.add(userInfo);
                        ArrayList<String> newIds = getSelectedIds();
                        if (newIds != null) {
                           newIds.add(userInfo.getId());
                        }
                     }
                  } else {
                     userInfo.setSelect(true);
                     selectedMembers.add(userInfo);
                     ArrayList<String> ids = getSelectedIds();
                     if (ids != null) {
                        ids.add(userInfo.getId());
                     }
                  }

                  // The list is bound to the wrapper, which is notified alongside the inner
                  // adapter so that the tapped row redraws.
                  notifyItemChanged(position);
                  getWrapAdapter().notifyItemChanged(position);
                  return Unit.INSTANCE;
               }
            });
         }

      }
   }

   /**
    * Supplies pages of one store's members to the refresh delegate; storeId is an empty string
    * until setStoreId is called, which onCreate does before the first refresh.
    */
   public static final class FranchiseMemberDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
      public String storeId;

      @Inject
      public FranchiseMemberDataSource(ApiService apiService) {
         super(apiService);
         this.params = new PageParamsBase();
         this.storeId = "";
      }

      public final void setStoreId(String storeId) {
         this.storeId = storeId;
      }

      @Override
      public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> callback) {
         // Page number and size come from params rather than from the page argument, and callback
         // is not touched; results arrive only through the returned Observable.
         Observable observable = this.apiService.getUserPageByfranchiseStoreId(this.storeId, this.params.getPageNumber(), this.params.getPageSize())
                 .compose(RxUtil.normalSchedulers());
         return observable;
      }
   }
}
