/*
 * Shows a paged, pull-to-refresh list of matchmakers for one level taken from the "data" intent
 * extra, and opens a privilege description page from the top bar's right text. onCreate needs both
 * @Inject fields to be set and throws if either is null. It derives the title and privilegeText
 * from the level and stores the level and the logged-in user's id in the lazily built params.
 * Those params go to the data source, which sends them on each fetch. The refresh holder then
 * builds a data delegate over the list adapter and starts a loading refresh. loadAgreement fetches
 * content for a type and opens it in WebViewActivity.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.RedPussy;
import com.elsavel.dorviren.model.bean.MatchmakerApplicationInformation;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.WebView;
import com.elsavel.dorviren.model.params.MatchmakerListParams;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

import app.appointment.RedPussyAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * @desc: 红娘
 */
public final class RedPussyActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  /**
   * Must be set before onCreate reaches its checks; if it is null, onCreate throws an
   * uninitialized-property exception naming "dataSource".
   */
  @Inject
  public MatchmakerDataSource dataSource;

  /**
   * If this is null when onCreate starts, the activity throws an exception naming
   * "iRefreshViewHolder" before anything is shown.
   */
  @Inject
  public PtrRefreshViewHolder refreshViewHolder;
  /**
   * Created in onCreate by the refresh holder's builder chain; it drives refreshing, loading more
   * and the empty view.
   */
  public IDataDelegate dataDelegate;
  public HashMap _$_findViewCache;
  /**
   * The params object is created on the first getRequestParams() call. Every later call returns that same
   * instance.
   */
  public final Lazy paramsLazy = LazyKt.lazy(MatchmakerParamsFactory.INSTANCE);
  /**
   * Stays "" unless the level is 1 to 4. It is used both as the right title text and as the
   * agreement type sent by loadAgreement.
   */
  public String privilegeText = "";

  public final MatchmakerListParams getRequestParams() {
    return (MatchmakerListParams) this.paramsLazy.getValue();
  }

  /**
   * Requests the agreement for type with the normal schedulers. An error code shows its message as
   * a toast, a failure goes to SilentFailAction, and a success opens WebViewActivity with type and
   * the returned content.
   */
  public final void loadAgreement(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    ApiManger.getApiService().getAgreement(type).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<WebView>>(this.mContext) {

      @Override
      public void onError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        CommonUtil.showToast(msg);
      }

      @Override
      public void onSuccess(ResultBase<WebView> resultBase) {
        Intrinsics.checkNotNullParameter(resultBase, "result");
        Object obj = resultBase.data;
        // A null data field also fails this check, so a response without a WebView shows a toast
        // and opens nothing.
        if (!(obj instanceof WebView)) {
          CommonUtil.showToast("后台系统未配置");
          return;
        }
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = RedPussyActivity.this.mContext;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        Object obj2 = resultBase.data;
        Intrinsics.checkNotNullExpressionValue(obj2, "result.data");
        companion.startHtml(context, type, ((WebView) obj2).getContent());
      }
    }, new SilentFailAction());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_red_pussy);
    setGradientStatus();
    PtrRefreshViewHolder ptrRefreshViewHolder = this.refreshViewHolder;
    if (ptrRefreshViewHolder != null) {
      // init runs before the builder calls below, which configure this same holder.
      ptrRefreshViewHolder.init(this);
      ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
      ((TopBar) _$_findCachedViewById(R.id.topbar)).setRightTitleEnable(true);
      RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
      recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
      Context context = this.mContext;
      Intrinsics.checkNotNullExpressionValue(context, "mContext");
      RedPussyAdapter redPussyAdapter = new RedPussyAdapter(context, new ArrayList<RedPussy>());
      // The header/footer wrapper is the adapter given both to the RecyclerView and to the data
      // delegate, so loaded pages and the visible list share one adapter.
      RvHeaderFootViewAdapter rvHeaderFootViewAdapter = new RvHeaderFootViewAdapter(redPussyAdapter, this.mContext);
      RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
      Intrinsics.checkNotNullExpressionValue(recyclerView2, "list");
      recyclerView2.setAdapter(rvHeaderFootViewAdapter);
      // Defaults to 1. For example, 3 selects the third title and privilege text; 5 matches no
      // branch, so the title is not changed, privilegeText stays "" and the list is still
      // requested with type 5.
      int intExtra = getIntent().getIntExtra("data", 1);
      if (intExtra == 1) {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("铜牌红娘");
        this.privilegeText = "铜牌红娘特权";
      } else if (intExtra == 2) {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("银牌红娘");
        this.privilegeText = "银牌红娘特权";
      } else if (intExtra == 3) {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("金牌红娘");
        this.privilegeText = "金牌红娘特权";
      } else if (intExtra == 4) {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText("爱情导师");
        this.privilegeText = "爱情导师特权";
      }
      ((TopBar) _$_findCachedViewById(R.id.topbar)).setRightTitleText(this.privilegeText);
      // The raw level goes into the params even when it is outside 1 to 4.
      getRequestParams().setType(intExtra);
      MatchmakerListParams params = getRequestParams();
      App app = this.app;
      Intrinsics.checkNotNullExpressionValue(app, "app");
      // The user info is asserted non-null, so opening this screen without a loaded user throws
      // here.
      UserInfo user = app.getUserInfo();
      Intrinsics.checkNotNullExpressionValue(user, "app.user");
      params.setLoginUserId(user.getId());
      MatchmakerDataSource matchmakerDataSource = this.dataSource;
      if (matchmakerDataSource != null) {
        // The params are given to the data source before the delegate exists, so the first fetch
        // already carries the type and user id.
        matchmakerDataSource.setParams(getRequestParams());
        PtrRefreshViewHolder ptrRefreshViewHolder2 = this.refreshViewHolder;
        if (ptrRefreshViewHolder2 != null) {
          // The empty view, load-more and pull-to-refresh are all enabled before the delegate is
          // created from the holder.
          this.dataDelegate = ptrRefreshViewHolder2.setEmptyViewEnable(true).setEmptyView((RYEmptyView) _$_findCachedViewById(R.id.emptyview)).setLoadMoreEnable(true).setRefreshViewEnable(true).setDataAdapter(rvHeaderFootViewAdapter).createDataDelegate();
          IDataDelegate iDataDelegate = this.dataDelegate;
          if (iDataDelegate != null) {
            MatchmakerDataSource matchmakerDataSource2 = this.dataSource;
            if (matchmakerDataSource2 != null) {
              iDataDelegate.setDataSource(matchmakerDataSource2);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("dataSource");
              throw null;
            }
          }
          IDataDelegate iDataDelegate2 = this.dataDelegate;
          if (iDataDelegate2 != null) {
            // Starts the first page load with the loading indicator; without this call the list
            // stays empty until the user pulls to refresh.
            iDataDelegate2.refreshWithLoading();
            return;
          }
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("dataSource");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("iRefreshViewHolder");
    throw null;
  }

  @Override
  public void onTopBarRightTextClick() {
    super.onTopBarRightTextClick();
    // Passes privilegeText as the agreement type, so an unmatched level requests the agreement
    // with "".
    loadAgreement(this.privilegeText);
  }

  /**
   * Static shortcut that opens this screen for level i through Companion.start.
   */
  public static final void launch(Context context, int i) {
    Companion.start(context, i);
  }

  /* Looks up views by id once and keeps them cached. */
  public View _$_findCachedViewById(int i) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap<>();
    }
    View view = (View) _$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }

  /**
   * Page source for the list. Each fetch sends the params set through setParams to matchmakerList
   * and returns the call composed with the normal schedulers.
   */
  public static final class MatchmakerDataSource extends PageDataSource<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>, MatchmakerListParams> {
    @Inject
    public MatchmakerDataSource(ApiService apiService) {
      super(apiService);
      Intrinsics.checkNotNullParameter(apiService, "apiService");
    }

    @Override
    public Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> fetchData(int i, IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> iDataSourceResultHandler) {
      Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> compose = this.apiService.matchmakerList((MatchmakerListParams) this.params).compose(RxUtil.normalSchedulers());
      Intrinsics.checkNotNullExpressionValue(compose, "apiService.matchmakerLis…xUtil.normalSchedulers())");
      return compose;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * The level travels under the "data" key, which onCreate reads with a default of 1.
     */
    public final void start(Context context, int i) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, RedPussyActivity.class);
      intent.putExtra("data", i);
      context.startActivity(intent);
    }
  }
}
