/*
 * Edits a franchise store. It fills the form from the ShopInfo passed in the arguments, lets the
 * user pick customer services, managers, an address, pictures, news items and recommended members
 * through other activities, and sends AddStoreParams to the create or update endpoint.
 * initActivityCreated sets up the four list adapters, binds the listeners and then calls fillForm.
 * Picker results return through onActivityResult, keyed by request code. saveStore creates when
 * shopInfo has no id and updates otherwise, and each successful response replaces shopInfo and
 * refills the form.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dorviren.adapter.DynamicEditAdapter;
import app.dorviren.adapter.KefuAddAdapter;
import app.dorviren.adapter.ShopRecommendAdapter;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.AddStoreParams;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.IWantToJoinActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ServicePurposesActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;
import com.elsavel.dorviren.ui.cooperationtojoin.data.News;
import com.elsavel.dorviren.ui.cooperationtojoin.data.Recommendation;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopRecommendation;
import com.elsavel.dorviren.ui.cooperationtojoin.data.StoreNews;
import com.elsavel.dorviren.ui.cooperationtojoin.data.UserParam;
import com.elsavel.dorviren.util.GsonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.mapsearch.ChoicePointInfo;
import com.elsavel.mapsearch.MapPointActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.view.addimgview.AddImageRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

public final class StoreEditFragment
  extends BaseFragment
  implements PoiSearch.OnPoiSearchListener
{
  /**
   * Holds newInstance, which puts the ShopInfo under the "shopInfo" argument key that
   * initActivityCreated reads back.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Built by CustomerAdapterFactory on first access; a click on one of its items rewrites
   * customerServiceJson and saves at once.
   */
  public final Lazy adapterCustomer$delegate = LazyKt.lazy(new CustomerAdapterFactory(this));
  /**
   * Manager list: fillForm fills it from the shop-manager list, and request code 4 replaces its
   * data. submitStore turns its data into shopManagersJson.
   */
  public final Lazy adapterDianZhang$delegate = LazyKt.lazy(() -> new KefuAddAdapter(mContext, new ArrayList<>()));
  /**
   * Holds News rows. initActivityCreated seeds one empty row, and submitStore and the save handler
   * keep only rows with a description or a picture.
   */
  public final Lazy adapterDynamic$delegate = LazyKt.lazy(() -> new DynamicEditAdapter(mContext, new ArrayList<>()));
  /**
   * The adapter gets this fragment as its host. Its getMRequestCode value is the base that the
   * default branch of onActivityResult subtracts to find a row.
   */
  public final Lazy adapterRecommend$delegate = LazyKt.lazy(() -> {
    ShopRecommendAdapter adapter = new ShopRecommendAdapter(mContext, new ArrayList<>());
    adapter.setHost(this);
    return adapter;
  });
  /**
   * One entry per customer service, appended by fillForm; a null isAgree is stored as 1.
   */
  public ArrayList<Integer> customerAgrees = new ArrayList<>();
  /**
   * User ids of the customer services that fillForm loaded, with "" in place of a null id.
   */
  public ArrayList<String> customerUserIds = new ArrayList<>();
  /**
   * Manager user ids as loaded by fillForm. submitStore checks membership here to give a manager
   * save code 2 instead of 1.
   */
  public ArrayList<String> dianZhangUserIds = new ArrayList<>();
  /**
   * The News row that the single-picture picker (request code 5) was opened for; the uploaded path
   * is written into that row.
   */
  public int dynamicIndex;
  public final Lazy searchSubject$delegate = LazyKt.lazy(PublishSubjectFactory.INSTANCE);
  /**
   * Set in bindListeners and unsubscribed in onDestroyView.
   */
  private Subscription searchSubscription;
  /**
   * Null means there is no store and fillForm shows the mask. An empty or null id means the store
   * has not been created, so saveStore creates it.
   */
  public ShopInfo shopInfo;
  /**
   * Shared parameter object that pickers and edit fields fill over time. submitStore and request
   * code 3 send it whole, while most listeners send a fresh AddStoreParams holding only the fields
   * they change.
   */
  public final AddStoreParams storeParams = new AddStoreParams();
  /**
   * The recommendation row whose member is being picked through request code 6.
   */
  public int recommendIndex;
  /**
   * Maps view ids to views found under the fragment's root; created lazily and cleared when the
   * view is destroyed.
   */
  public HashMap viewCache;

  /**
   * Static pass-throughs, like the ones below, that let CustomerAdapterFactory,
   * CustomerSelectAction and the anonymous callbacks reach this fragment's context, tag and
   * private steps.
   */
  public static final Context contextOf(StoreEditFragment fragment)
  {
    return fragment.mContext;
  }

  public static final String tagOf(StoreEditFragment fragment)
  {
    return fragment.TAG;
  }

  public static final void submitStoreOf(StoreEditFragment fragment)
  {
    fragment.submitStore();
  }

  public static final void fillFormOf(StoreEditFragment fragment)
  {
    fragment.fillForm();
  }

  public static final void saveStoreOf(StoreEditFragment fragment, AddStoreParams params)
  {
    fragment.saveStore(params);
  }

  /**
   * Each adapter getter reads its Lazy delegate, so the first call builds the adapter and later
   * calls return the same instance.
   */
  public final KefuAddAdapter getDianZhangAdapter()
  {
    return (KefuAddAdapter)adapterDianZhang$delegate.getValue();
  }

  public final KefuAddAdapter getCustomerAdapter()
  {
    return (KefuAddAdapter)adapterCustomer$delegate.getValue();
  }

  public final DynamicEditAdapter getDynamicAdapter()
  {
    return (DynamicEditAdapter)adapterDynamic$delegate.getValue();
  }

  public final ShopRecommendAdapter getRecommendAdapter()
  {
    return (ShopRecommendAdapter)adapterRecommend$delegate.getValue();
  }

  public final PublishSubject<String> getSearchSubject()
  {
    return (PublishSubject<String>)searchSubject$delegate.getValue();
  }

  /**
   * Creates or updates depending on shopInfo's id. For example, a null shopInfo or an id of ""
   * leads to createStore, while an id such as "12" leads to updateStore with no follow-up
   * callback.
   */
  public final void saveStore(AddStoreParams params)
  {
    ShopInfo info = shopInfo;
    CharSequence id = info != null ? info.getId() : null;
    // a store without an id has not been created yet
    if (id == null || id.length() == 0) {
      createStore(params);
    } else {
      // Mask bit 2 marks the callback as omitted, so updateStore receives null for onUpdated.
      updateStore$default(this, params, null, 2, null);
    }
  }

  /**
   * Builds the manager, news and recommendation JSON from the adapters and copies name, phone and
   * address from the edit fields into storeParams. It then checks the name, then both coordinates,
   * then the main picture, in that order. Only when all pass does it upload the carousel images,
   * and it saves in the upload's onNext.
   */
  public final void submitStore()
  {
    List dianZhangDatas = getDianZhangAdapter().getDatas();
    // The initial capacity equals the list size, because the argument is a collection; 10 is used
    // only for iterables of unknown size.
    ArrayList<UserParam> managers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dianZhangDatas, 10));
    for (Object item : dianZhangDatas) {
      UserInfo user = (UserInfo)item;
      String userId;
      // A null user or null id is sent as an empty user id rather than being skipped.
      if (user == null || (userId = user.getId()) == null) {
        userId = "";
      }
      // managers that were already there get 2, new ones 1
      int save = CollectionsKt.contains(dianZhangUserIds, user != null ? user.getId() : null) ? 2 : 1;
      // Managers carry the user id in the second UserParam slot with the other two empty, whereas
      // customer-service params carry the service id first and the user id third.
      managers.add(new UserParam(null, userId, null, save));
    }
    storeParams.setShopManagersJson(GsonUtil.parseObject(managers));

    // Keeps a news row when its description or its picture is non-empty. The empty placeholder row
    // seeded in initActivityCreated is therefore dropped while it stays blank.
    List dynamicDatas = getDynamicAdapter().getDatas();
    ArrayList<News> filledNews = new ArrayList<>();
    for (Object item : dynamicDatas) {
      News news = (News)item;
      CharSequence description = news != null ? news.getDynamicDescription() : null;
      boolean hasContent;
      if (description == null || description.length() == 0) {
        CharSequence picture = news != null ? news.getDynamicPicture() : null;
        hasContent = !(picture == null || picture.length() == 0);
      } else {
        hasContent = true;
      }
      if (hasContent) {
        filledNews.add(news);
      }
    }
    // Save code 1 marks a row without a moving id (new) and 2 a row with one. setSave changes the
    // same News objects the adapter holds.
    ArrayList<News> movingList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filledNews, 10));
    for (News news : filledNews) {
      CharSequence movingId = news != null ? news.getFranchiseStoreMovingId() : null;
      if (movingId == null || movingId.length() == 0) {
        if (news != null) {
          news.setSave(1);
        }
      } else if (news != null) {
        news.setSave(2);
      }
      movingList.add(news);
    }
    storeParams.setFranchiseStoreMovingJson(GsonUtil.parseObject(movingList));

    // Only recommendations with a chosen member (a non-empty recommendUserId) are sent.
    List recommendDatas = getRecommendAdapter().getDatas();
    ArrayList<ShopRecommendation> chosenRecommendations = new ArrayList<>();
    for (Object item : recommendDatas) {
      ShopRecommendation recommendation = (ShopRecommendation)item;
      CharSequence recommendUserId = recommendation != null ? recommendation.getRecommendUserId() : null;
      if (!(recommendUserId == null || recommendUserId.length() == 0)) {
        chosenRecommendations.add(recommendation);
      }
    }
    ArrayList<Recommendation> recommendations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chosenRecommendations, 10));
    for (ShopRecommendation recommendation : chosenRecommendations) {
      String id = recommendation != null ? recommendation.getId() : null;
      String dynamicPicture;
      if (recommendation == null || (dynamicPicture = recommendation.getDynamicPicture()) == null) {
        dynamicPicture = "";
      }
      String dynamicDescription;
      if (recommendation == null || (dynamicDescription = recommendation.getDynamicDescription()) == null) {
        dynamicDescription = "";
      }
      String recommendUserId = recommendation != null ? recommendation.getRecommendUserId() : null;
      // The 0 passed to the constructor is overwritten by setSave on the next line.
      Recommendation item = new Recommendation(id, 0, dynamicPicture, dynamicDescription, recommendUserId);
      // Only a null id counts as new here, whereas the news loop above also treats an empty moving
      // id as new.
      item.setSave((recommendation != null ? recommendation.getId() : null) != null ? Integer.valueOf(2) : Integer.valueOf(1));
      recommendations.add(item);
    }
    storeParams.setFranchiseStoreRecommendJson(GsonUtil.parseObject(recommendations));
    // These values are written into the shared storeParams before validation, so they stay there
    // even when a check below stops the submit.
    storeParams.setStoreName(ViewExtKt.getTextString((AppCompatEditText)_$_findCachedViewById(R.id.shopName)));
    storeParams.setShopPhone(ViewExtKt.getTextString((AppCompatEditText)_$_findCachedViewById(R.id.editContactNumber)));
    storeParams.setAddress(ViewExtKt.getTextString((AppCompatEditText)_$_findCachedViewById(R.id.editAddress1)));
    CharSequence storeName = storeParams.getStoreName();
    // A toast and an early return stop the submit without a network call.
    if (storeName == null || storeName.length() == 0) {
      showToast("请填写店名");
      return;
    }
    // The address toast at the end is reached when either the latitude or the longitude is empty.
    CharSequence latitude = storeParams.getLatitude();
    if (!(latitude == null || latitude.length() == 0)) {
      CharSequence longitude = storeParams.getLongitude();
      if (!(longitude == null || longitude.length() == 0)) {
        CharSequence mainPicture = storeParams.getMainPicture();
        if (mainPicture == null || mainPicture.length() == 0) {
          showToast("请选择店铺图片");
          return;
        }
        // Uploads the carousel files. The save happens only in onNext, so an upload error shows a
        // toast and sends nothing.
        ApiManger.uploadFiles(((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).getMediaFileStrings(), (Observer)new Observer<List<String>>()
        {
          @Override
          public void onNext(List<String> paths)
          {
            // Joins the uploaded paths with commas and no truncation, for example ["a","b"]
            // becomes "a,b". A null list sets the carousel to null.
            getStoreParams().setDetailedCarousel(paths != null ? CollectionsKt.joinToString(paths, ",", "", "", -1, "...", null) : null);
            saveStoreOf(StoreEditFragment.this, getStoreParams());
          }

          @Override
          public void onError(Throwable error)
          {
            StoreEditFragment.this.showToast("上传图片出错");
          }

          @Override
          public void onCompleted() {}
        });
        return;
      }
    }
    showToast("请选择地址");
  }

  /**
   * Sets the current store id on the given params, which may be a fresh partial object from a
   * listener, and posts them to the update endpoint. On success it runs onUpdated, shows the
   * server message, stores the returned ShopInfo and refills the form. Both error paths hide the
   * loading indicator and show the message.
   */
  public final void updateStore(AddStoreParams addStoreParams, final Function0<Unit> onUpdated)
  {
    showLoading();
    ShopInfo info = shopInfo;
    String id;
    if (info == null || (id = info.getId()) == null) {
      // With no shopInfo or no id, the id sent is "".
      id = "";
    }
    addStoreParams.setId(id);
    LogX.d(TAG, "mAddStoreParams = " + addStoreParams);
    ApiManger.getApiService().updateFranchiseStore(addStoreParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<ShopInfo>>()
    {
      @Override
      public void onError(int code, String message)
      {
        super.onError(code, message);
        StoreEditFragment.this.disMissLoading();
        StoreEditFragment.this.showToast(message);
      }

      @Override
      public void onSuccess(ResultBase<ShopInfo> result)
      {
        // Callers pass an adapter's remove callback here, so a row disappears only after the
        // server accepts the change.
        if (onUpdated != null) {
          onUpdated.invoke();
        }
        StoreEditFragment.this.disMissLoading();
        StoreEditFragment.this.showToast(result != null ? result.message : null);
        // If the response carries no data, shopInfo becomes null and fillForm covers the form with
        // the mask.
        StoreEditFragment.this.setShopInfo(result != null ? result.data : null);
        fillFormOf(StoreEditFragment.this);
      }
    }, new ApiFailAction()
    {
      @Override
      public void onFail(String message)
      {
        super.onFail(message);
        StoreEditFragment.this.disMissLoading();
        StoreEditFragment.this.showToast(message);
      }
    });
  }

  /**
   * Called with mask 2 when the onUpdated argument is left out; in that case null replaces
   * whatever was passed.
   */
  public static void updateStore$default(StoreEditFragment fragment, AddStoreParams params, Function0 onUpdated, int mask, Object marker)
  {
    fragment.updateStore(params, (mask & 2) != 0 ? null : onUpdated);
  }

  /**
   * Same flow as updateStore but against the save endpoint, with no id set on the params and no
   * follow-up callback.
   */
  public final void createStore(AddStoreParams addStoreParams)
  {
    showLoading();
    LogX.d(TAG, "mAddStoreParams = " + addStoreParams);
    ApiManger.getApiService().saveFranchiseStore(addStoreParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<ShopInfo>>()
    {
      @Override
      public void onError(int code, String message)
      {
        super.onError(code, message);
        StoreEditFragment.this.showToast(message);
        StoreEditFragment.this.disMissLoading();
      }

      @Override
      public void onSuccess(ResultBase<ShopInfo> result)
      {
        StoreEditFragment.this.showToast(result != null ? result.message : null);
        StoreEditFragment.this.disMissLoading();
        // The returned ShopInfo carries the new id, so later saves go through updateStore.
        StoreEditFragment.this.setShopInfo(result != null ? result.data : null);
        fillFormOf(StoreEditFragment.this);
      }
    }, new ApiFailAction()
    {
      @Override
      public void onFail(String message)
      {
        super.onFail(message);
        StoreEditFragment.this.showToast(message);
        StoreEditFragment.this.disMissLoading();
      }
    });
  }

  public final int getDynamicIndex()
  {
    return dynamicIndex;
  }

  /**
   * Returns the one shared instance, which callers change in place.
   */
  public final AddStoreParams getStoreParams()
  {
    return storeParams;
  }

  public final ShopInfo getShopInfo()
  {
    return shopInfo;
  }

  /**
   * Sets up the four lists, configures the carousel picker view with request code 0, binds the
   * listeners, and only then reads shopInfo and fills the form.
   */
  @Override
  public void initActivityCreated()
  {
    RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(R.id.recyclerList);
    // Customer services and managers scroll sideways.
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.recyclerList);
    recyclerView.setAdapter(getCustomerAdapter());
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.recyclerListDianZhang);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.recyclerListDianZhang);
    recyclerView.setAdapter(getDianZhangAdapter());
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.shop_dynamicList);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // Seeds one empty news row so the list opens with an editable entry.
    getDynamicAdapter().addData(new News());
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.shop_dynamicList);
    recyclerView.setAdapter(getDynamicAdapter());
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.shop_recommendList);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // Seeds one empty recommendation row; submitStore skips it until a member is chosen.
    getRecommendAdapter().addData(new ShopRecommendation());
    recyclerView = (RecyclerView)_$_findCachedViewById(R.id.shop_recommendList);
    recyclerView.setAdapter(getRecommendAdapter());
    ((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).attachFragment(this, 0, new GridLayoutManager(mContext, 4)).setMaxCount(8).setShowCamera(true).setShowVideo(true).setShowGif(true).setAspectRatio("375,166").setShowPreview(true).setEnableCompress(false);
    // Listeners are bound before fillForm, so fillForm's setText on the address field also reaches
    // the text watcher. A debounced POI search can then replace the coordinates copied from
    // shopInfo.
    bindListeners();
    Bundle arguments = getArguments();
    // A missing argument leaves shopInfo null, and fillForm then shows the mask.
    shopInfo = arguments != null ? (ShopInfo)arguments.getParcelable("shopInfo") : null;
    fillForm();
  }

  /**
   * Request code 0 always goes to the carousel view, whatever the result code. Every other code
   * needs RESULT_OK and a non-null intent.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    super.onActivityResult(requestCode, resultCode, intent);
    if (requestCode == 0) {
      ((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).onImagesResult(requestCode, resultCode, intent);
      return;
    }
    // Cancelled pickers and null data change nothing.
    if (resultCode == Activity.RESULT_OK && intent != null) {
      switch (requestCode)
      {
      // Service purposes text from the "ext" extra goes to both the label and storeParams.
      case 1:
      {
        String purposes = intent.getStringExtra("ext");
        ((AppCompatTextView)_$_findCachedViewById(R.id.tvservicePurposes)).setText(purposes);
        storeParams.setServicePurposes(purposes);
        break;
      }
      // Main picture: the local file is shown at once and uploaded under a loading indicator. The
      // uploaded path then becomes mainPicture and replaces the preview.
      case 2:
      {
        ArrayList<String> selectItems = intent.getStringArrayListExtra("selectItems");
        if (selectItems != null && !selectItems.isEmpty()) {
          String url = selectItems.get(0);
          AppCompatImageView imageView = (AppCompatImageView)_$_findCachedViewById(R.id.imageView);
          ImageLoaderKt.loadRoundedCornerImage(imageView, url, 8);
          showLoading();
          ApiManger.uploadFile(url, new Observer<String>()
          {
            @Override
            public void onNext(String path)
            {
              getStoreParams().setMainPicture(path);
              AppCompatImageView imageView = (AppCompatImageView)_$_findCachedViewById(R.id.imageView);
              // A null uploaded path loads "" into the image view, but mainPicture is still set to
              // null on the line above.
              ImageLoaderKt.loadRoundedCornerImage(imageView, path == null ? "" : path, 8);
            }

            @Override
            public void onCompleted()
            {
              StoreEditFragment.this.disMissLoading();
            }

            @Override
            public void onError(Throwable error)
            {
              StoreEditFragment.this.disMissLoading();
            }
          });
        }
        break;
      }
      // Computes a diff between the stored customer services and the selection. With stored users
      // A and B and a selection of B and C, keptIds is [B]. A is sent with code 3 and its service
      // id, C with code 1, and B with code 0, and the store is saved at once.
      case 3:
      {
        ArrayList<UserParam> customerParams = new ArrayList<>();
        // ids that were already customer service and are selected again
        ArrayList<String> keptIds = new ArrayList<>();
        ShopInfo info = shopInfo;
        List<FranchiseStoreCustomerService> services = info != null ? info.getFranchiseStoreCustomerServiceList() : null;
        // The selected users come back as a parcelable list under "ext"; a null list keeps nothing
        // and adds nothing.
        ArrayList<UserInfo> selectedUsers = intent.getParcelableArrayListExtra("ext");
        if (selectedUsers != null) {
          for (UserInfo newInfo : selectedUsers) {
            if (services != null) {
              for (FranchiseStoreCustomerService service : services) {
                if (Intrinsics.areEqual(newInfo.getId(), service != null ? service.getUserId() : null)) {
                  keptIds.add(newInfo.getId());
                }
              }
            }
          }
        }
        // Every stored service whose user was not selected again gets code 3.
        if (services != null) {
          for (FranchiseStoreCustomerService service : services) {
            if (!CollectionsKt.contains(keptIds, service.getUserId())) {
              customerParams.add(new UserParam(service.getId(), null, service.getUserId(), 3));
            }
          }
        }
        // Newly selected users get code 1 with only the user id.
        if (selectedUsers != null) {
          for (UserInfo user : selectedUsers) {
            if (!keptIds.contains(user.getId())) {
              customerParams.add(new UserParam(null, null, user.getId(), 1));
            }
          }
        }
        // A user matched by two stored services appears twice in keptIds and so is sent twice
        // here.
        for (String keptId : keptIds) {
          customerParams.add(new UserParam(null, null, keptId, 0));
        }
        storeParams.setCustomerServiceJson(GsonUtil.parseObject(customerParams));
        LogX.d(TAG, " 修改客服 ");
        // The customer adapter is not refreshed here. It is refreshed through fillForm after the
        // save succeeds, and the save also sends every other field held in storeParams.
        saveStore(storeParams);
        break;
      }
      // Managers only replace the adapter data here and reach the server on the next submitStore.
      case 4:
      {
        ArrayList<UserInfo> managers = intent.getParcelableArrayListExtra("ext");
        getDianZhangAdapter().refresh(managers);
        break;
      }
      // A single picture for the news row recorded in dynamicIndex by the add-picture click.
      case 5:
      {
        ArrayList<String> selectItems = intent.getStringArrayListExtra("selectItems");
        if (selectItems != null && !selectItems.isEmpty()) {
          String url = selectItems.get(0);
          showLoading();
          ApiManger.uploadFile(url, new Observer<String>()
          {
            @Override
            public void onNext(String path)
            {
              // dynamicIndex is read when the upload finishes, so the path goes to whichever row
              // it names at that moment.
              News news = (News)getDynamicAdapter().getDatas().get(getDynamicIndex());
              if (news != null) {
                news.setDynamicPicture(path);
              }
              getDynamicAdapter().notifyItemChanged(getDynamicIndex());
            }

            @Override
            public void onCompleted()
            {
              StoreEditFragment.this.disMissLoading();
            }

            @Override
            public void onError(Throwable error)
            {
              StoreEditFragment.this.disMissLoading();
            }
          });
        }
        break;
      }
      // Copies the first selected user into the recommendation row chosen before the picker
      // opened; an empty list changes nothing.
      case 6:
      {
        // The row is looked up before the result list is checked, so recommendIndex must still be
        // a valid position.
        ShopRecommendation recommendation = (ShopRecommendation)getRecommendAdapter().getDatas().get(recommendIndex);
        ArrayList<UserInfo> users = intent.getParcelableArrayListExtra("ext");
        if (users != null && !users.isEmpty()) {
          UserInfo user = users.get(0);
          if (recommendation != null) {
            recommendation.setRecommendUserId(user.getId());
            // getAge is turned into text with String.valueOf.
            recommendation.setUserAge(String.valueOf(user.getAge()));
            recommendation.setUserHeadPortrait(user.getHeadPortrait());
            recommendation.setUserMaritalStatus(user.getMaritalStatus());
            recommendation.setUserNickName(user.getNickName());
            recommendation.setUserNowCity(user.getNowCity());
          }
          getRecommendAdapter().notifyDataSetChanged();
        }
        break;
      }
      // A point picked on the map sets the region, address and coordinates in storeParams and
      // updates both address views.
      case 7:
      {
        ChoicePointInfo point = (ChoicePointInfo)intent.getParcelableExtra("choice_point_info");
        if (point != null) {
          storeParams.setProvince(point.province);
          storeParams.setCity(point.city);
          storeParams.setAreas(point.district);
          storeParams.setAddress(point.name);
          // The editAddress1 text set just below also goes through the text watcher, so a
          // debounced POI search may later replace these coordinates.
          storeParams.setLatitude(String.valueOf(point.latitude));
          storeParams.setLongitude(String.valueOf(point.longitude));
          ((AppCompatTextView)_$_findCachedViewById(R.id.editAddress)).setText(String.valueOf(point.getAddress()));
          ((AppCompatEditText)_$_findCachedViewById(R.id.editAddress1)).setText(String.valueOf(point.name));
        }
        break;
      }
      default:
      {
        // request codes above the adapter's base pick pictures for one recommendation
        final int position = requestCode - getRecommendAdapter().getMRequestCode();
        // For example, if the adapter's base were 100, request code 102 would target row 2.
        final ShopRecommendation recommendation = (ShopRecommendation)getRecommendAdapter().getDatas().get(position);
        // The row's picture string is captured before the upload so that new paths are added to
        // it, not put in its place.
        final String oldPictures = recommendation != null ? recommendation.getDynamicPicture() : null;
        ArrayList<String> selectItems = intent.getStringArrayListExtra("selectItems");
        showLoading();
        // Uploads every selected file, and onNext gets the list of uploaded paths.
        ApiManger.uploadFiles(selectItems, (Observer)new Observer<List<String>>()
        {
          @Override
          public void onNext(List<String> paths)
          {
            ArrayList<String> pictures = new ArrayList<>();
            List<String> parts;
            ArrayList<String> existing = new ArrayList<>();
            // Splits the old string on commas and drops empty parts. For example, "a,,b" plus
            // uploaded ["c"] gives "a,b,c".
            if (oldPictures != null && (parts = StringsKt.split(oldPictures, new String[] { "," }, false, 0)) != null) {
              for (String part : parts) {
                if (!(part == null || part.length() == 0)) {
                  existing.add(part);
                }
              }
            }
            if (!existing.isEmpty()) {
              pictures.addAll(existing);
            }
            // A null path list adds nothing, leaving only the existing pictures.
            pictures.addAll(paths == null ? new ArrayList<String>() : paths);
            if (recommendation != null) {
              recommendation.setDynamicPicture(CollectionsKt.joinToString(pictures, ",", "", "", -1, "...", null));
              LogX.d(tagOf(StoreEditFragment.this), "合并后图片 = " + recommendation.getDynamicPicture());
            }
            // Only the changed row is redrawn.
            getRecommendAdapter().notifyItemChanged(position);
          }

          @Override
          public void onCompleted()
          {
            StoreEditFragment.this.disMissLoading();
          }

          @Override
          public void onError(Throwable error)
          {
            StoreEditFragment.this.disMissLoading();
          }
        });
        break;
      }
      }
    }
  }

  /**
   * Unsubscribes the debounced search and empties the view cache, because the cached views belong
   * to the destroyed hierarchy and would otherwise be returned later.
   */
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    if (searchSubscription != null) {
      searchSubscription.unsubscribe();
      searchSubscription = null;
    }
    _$_clearFindViewByIdCache();
  }

  /**
   * The single-item POI lookup is not used here; only keyword searches go through onPoiSearched.
   */
  @Override
  public void onPoiItemSearched(PoiItem item, int resultCode) {}

  @Override
  public void onPoiSearched(PoiResult result, int resultCode)
  {
    // Any other result code leaves the coordinates as they were.
    if (resultCode == 1000) {
      LatLonPoint point = null;
      ArrayList<PoiItem> pois = result != null ? result.getPois() : null;
      if (pois != null && !pois.isEmpty()) {
        PoiItem item = pois.get(0);
        if (item != null) {
          point = item.getLatLonPoint();
        }
      }
      // With no POI, latitude and longitude become "0". These are non-empty strings, so the submit
      // checks accept them.
      storeParams.setLatitude(point != null ? String.valueOf(point.getLatitude()) : "0");
      storeParams.setLongitude(point != null ? String.valueOf(point.getLongitude()) : "0");
    }
  }

  /**
   * Wires the clicks to pickers and activities through request codes 1 to 7, connects the
   * adapters' save and delete callbacks, and starts the debounced address search.
   */
  public final void bindListeners()
  {
    // ll_add opens the carousel picker that was attached with request code 0.
    ViewExtKt.setTriggerClickListener((LinearLayout)_$_findCachedViewById(R.id.ll_add), view -> {
      ((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).openPicker();
      return Unit.INSTANCE;
    });
    ((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).setOnImageDeleteListener(new com.lcw.library.imagepicker.view.addimgview.ImageDeleteListener()
    {
      @Override
      public void onImageCountChanged(int count)
      {
        LinearLayout addLayout = (LinearLayout)_$_findCachedViewById(R.id.ll_add);
        // the add button is only shown while no image is left
        if (count > 0) {
          addLayout.setVisibility(View.GONE);
        } else {
          addLayout.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onImageDelete(MediaFile file) {}
    });
    ViewExtKt.setTriggerClickListener((AppCompatImageView)_$_findCachedViewById(R.id.imageAdd), view -> {
      // Passes the customer adapter's current ids; the selection returns as request code 3.
      SelectFranchiseServiceActivity.companion.start(this, 3, "客服", getCustomerAdapter().getAllIds(), false);
      return Unit.INSTANCE;
    });
    ViewExtKt.setTriggerClickListener((AppCompatImageView)_$_findCachedViewById(R.id.imageAddDianZhang), view -> {
      // Passes the manager adapter's current ids; the selection returns as request code 4 and only
      // refreshes that adapter.
      SelectFranchiseServiceActivity.companion.start(this, 4, "店长", getDianZhangAdapter().getAllIds(), false);
      return Unit.INSTANCE;
    });
    ViewExtKt.setTriggerClickListener((AppCompatTextView)_$_findCachedViewById(R.id.editAddress), view -> {
      // The chosen map point returns as request code 7.
      MapPointActivity.launcher.start(this, 7);
      return Unit.INSTANCE;
    });
    // Emits a text only after 500 ms without a newer one. Typing "a", "ab" and "abc" quickly
    // therefore searches "abc" once, and the search runs on the main thread. After onError or
    // onCompleted the subscription gets nothing more until the view is rebuilt.
    searchSubscription = getSearchSubject().debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>()
    {
      @Override
      public void onNext(String text)
      {
        // A null text becomes "", which searchAddress turns into coordinates of "0".
        StoreEditFragment.this.searchAddress(text == null ? "" : text);
      }

      @Override
      public void onCompleted()
      {
        LogX.d(tagOf(StoreEditFragment.this), "onCompleted() called");
      }

      @Override
      public void onError(Throwable error)
      {
        LogX.d(tagOf(StoreEditFragment.this), "onError() called with: e = [" + error + "]");
      }
    });
    AppCompatEditText addressInput = (AppCompatEditText)_$_findCachedViewById(R.id.editAddress1);
    // Every change goes to the subject, including text set by fillForm and by the map result.
    addressInput.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        PublishSubject<String> subject = getSearchSubject();
        String text;
        if (editable == null || (text = editable.toString()) == null) {
          text = "";
        }
        subject.onNext(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {}
    });
    // Remembers the row, then opens a single-image picker cropped to 16:9 whose result returns as
    // request code 5.
    getDynamicAdapter().setOnAddPicClick(position -> {
      setDynamicIndex(position);
      com.lcw.library.imagepicker.ImagePicker.getInstance().setEnableCrop(true).setEnableCompress(true).setShowPreview(false).setShowGif(true).setMaxCount(1).setShowImage(true).setAspectRatio("16,9").setShowCamera(true).start(this, 5);
      return Unit.INSTANCE;
    });
    // Sends the whole news list, filtered and coded as in submitStore, in a fresh params object
    // that holds only the moving JSON, not just the clicked row.
    getDynamicAdapter().setOnSaveClick((position, storeNews) -> {
      AddStoreParams params = new AddStoreParams();
      List datas = getDynamicAdapter().getDatas();
      ArrayList<News> filledNews = new ArrayList<>();
      for (Object item : datas) {
        News news = (News)item;
        CharSequence description = news != null ? news.getDynamicDescription() : null;
        boolean hasContent;
        if (description == null || description.length() == 0) {
          CharSequence picture = news != null ? news.getDynamicPicture() : null;
          hasContent = !(picture == null || picture.length() == 0);
        } else {
          hasContent = true;
        }
        if (hasContent) {
          filledNews.add(news);
        }
      }
      ArrayList<News> movingList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filledNews, 10));
      for (News news : filledNews) {
        CharSequence movingId = news != null ? news.getFranchiseStoreMovingId() : null;
        if (movingId == null || movingId.length() == 0) {
          if (news != null) {
            news.setSave(1);
          }
        } else if (news != null) {
          news.setSave(2);
        }
        movingList.add(news);
      }
      params.setFranchiseStoreMovingJson(GsonUtil.parseObject(movingList));
      saveStoreOf(this, params);
      return Unit.INSTANCE;
    });
    getDynamicAdapter().setOnDelClick((position, storeNews, remove) -> {
      CharSequence movingId = storeNews.getFranchiseStoreMovingId();
      // news that was never saved is only removed locally
      if (movingId == null || movingId.length() == 0) {
        remove.invoke();
      } else {
        // A stored row is sent alone with save code 3, and remove runs as onUpdated, so it leaves
        // the list only after the update succeeds.
        AddStoreParams params = new AddStoreParams();
        storeNews.setSave(3);
        params.setFranchiseStoreMovingJson(GsonUtil.parseObject(CollectionsKt.arrayListOf(storeNews)));
        updateStore(params, remove);
      }
      return Unit.INSTANCE;
    });
    getRecommendAdapter().setDetailListener((recommendation, position) -> {
      setRecommendIndex(position);
      // Opens the member picker with no preselected ids; the result returns as request code 6 for
      // the row recorded here.
      SelectFranchiseServiceActivity.companion.start(this, 6, "会员", new ArrayList<String>(), true);
      return Unit.INSTANCE;
    });
    // Same pattern as the news delete: a row without an id is removed locally, and a stored one is
    // sent as a Recommendation with code 3 and removed after success.
    getRecommendAdapter().setConfirmListener((position, storeNews, remove) -> {
      CharSequence id = storeNews.getId();
      if (id == null || id.length() == 0) {
        remove.invoke();
      } else {
        AddStoreParams params = new AddStoreParams();
        params.setFranchiseStoreRecommendJson(GsonUtil.parseObject(CollectionsKt.arrayListOf(new Recommendation(storeNews.getId(), Integer.valueOf(3), storeNews.getDynamicPicture(), storeNews.getDynamicDescription(), storeNews.getRecommendUserId()))));
        updateStore(params, remove);
      }
      return Unit.INSTANCE;
    });
    // Sends all recommendations with a chosen member, coded 1 or 2 as in submitStore, in a fresh
    // params object that holds only the recommendation JSON.
    getRecommendAdapter().setSaveListener((position, storeNews) -> {
      AddStoreParams params = new AddStoreParams();
      List datas = getRecommendAdapter().getDatas();
      ArrayList<ShopRecommendation> chosenRecommendations = new ArrayList<>();
      for (Object item : datas) {
        ShopRecommendation recommendation = (ShopRecommendation)item;
        CharSequence recommendUserId = recommendation != null ? recommendation.getRecommendUserId() : null;
        if (!(recommendUserId == null || recommendUserId.length() == 0)) {
          chosenRecommendations.add(recommendation);
        }
      }
      ArrayList<Recommendation> recommendations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chosenRecommendations, 10));
      for (ShopRecommendation recommendation : chosenRecommendations) {
        String id = recommendation != null ? recommendation.getId() : null;
        String dynamicPicture;
        if (recommendation == null || (dynamicPicture = recommendation.getDynamicPicture()) == null) {
          dynamicPicture = "";
        }
        String dynamicDescription;
        if (recommendation == null || (dynamicDescription = recommendation.getDynamicDescription()) == null) {
          dynamicDescription = "";
        }
        String recommendUserId = recommendation != null ? recommendation.getRecommendUserId() : null;
        Recommendation item = new Recommendation(id, 0, dynamicPicture, dynamicDescription, recommendUserId);
        item.setSave((recommendation != null ? recommendation.getId() : null) != null ? Integer.valueOf(2) : Integer.valueOf(1));
        recommendations.add(item);
      }
      params.setFranchiseStoreRecommendJson(GsonUtil.parseObject(recommendations));
      saveStoreOf(this, params);
      return Unit.INSTANCE;
    });
    // Single-image picker cropped to 120:90 with nothing preselected; the result returns as
    // request code 2.
    ViewExtKt.setTriggerClickListener((AppCompatImageView)_$_findCachedViewById(R.id.imageView), view -> {
      com.lcw.library.imagepicker.ImagePicker.getInstance().setEnableCrop(true).setEnableCompress(true).setShowPreview(false).setShowGif(true).setMaxCount(1).setShowCamera(true).setShowImage(true).setAspectRatio("120,90").setSelectedImages(new ArrayList<String>()).start(this, 2);
      return Unit.INSTANCE;
    });
    ViewExtKt.setTriggerClickListener((TextView)_$_findCachedViewById(R.id.bt_submit), view -> {
      submitStoreOf(this);
      return Unit.INSTANCE;
    });
    // Opens the purposes screen with the current value; the result returns as request code 1.
    ViewExtKt.setTriggerClickListener((AppCompatTextView)_$_findCachedViewById(R.id.tvservicePurposes), view -> {
      ServicePurposesActivity.companion.start(this, getStoreParams().getServicePurposes(), 1);
      return Unit.INSTANCE;
    });
    // Uploads the carousel images and sends only detailedCarousel. An empty or null path list
    // sends "" rather than null.
    ViewExtKt.setTriggerClickListener((TextView)_$_findCachedViewById(R.id.tvSaveAd), view -> {
      ApiManger.uploadFiles(((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).getMediaFileStrings(), (Observer)new Observer<List<String>>()
      {
        @Override
        public void onNext(List<String> paths)
        {
          AddStoreParams params = new AddStoreParams();
          if (paths != null && !paths.isEmpty()) {
            params.setDetailedCarousel(CollectionsKt.joinToString(paths, ",", "", "", -1, "...", null));
          } else {
            params.setDetailedCarousel("");
          }
          saveStoreOf(StoreEditFragment.this, params);
        }

        @Override
        public void onError(Throwable error)
        {
          StoreEditFragment.this.showToast("上传图片出错");
        }

        @Override
        public void onCompleted() {}
      });
      return Unit.INSTANCE;
    });
    // Saves the basic fields without uploading the carousel. Coordinates, main picture and
    // purposes come from storeParams, and name, phone and address come from the edit fields. The
    // checks match submitStore, but the values go into a fresh params object and storeParams is
    // not changed.
    ViewExtKt.setTriggerClickListener((TextView)_$_findCachedViewById(R.id.tvSaveStore), view -> {
      AddStoreParams params = new AddStoreParams();
      params.setLongitude(getStoreParams().getLongitude());
      params.setLatitude(getStoreParams().getLatitude());
      params.setMainPicture(getStoreParams().getMainPicture());
      params.setStoreName(ViewExtKt.getTextString((AppCompatEditText)_$_findCachedViewById(R.id.shopName)));
      params.setShopPhone(ViewExtKt.getTextString((AppCompatEditText)_$_findCachedViewById(R.id.editContactNumber)));
      params.setAddress(ViewExtKt.getTextString((AppCompatEditText)_$_findCachedViewById(R.id.editAddress1)));
      params.setServicePurposes(getStoreParams().getServicePurposes());
      CharSequence storeName = params.getStoreName();
      if (storeName == null || storeName.length() == 0) {
        showToast("请填写店名");
        return Unit.INSTANCE;
      }
      CharSequence latitude = params.getLatitude();
      if (!(latitude == null || latitude.length() == 0)) {
        CharSequence longitude = params.getLongitude();
        if (!(longitude == null || longitude.length() == 0)) {
          CharSequence mainPicture = params.getMainPicture();
          if (mainPicture == null || mainPicture.length() == 0) {
            showToast("请选择店铺图片");
            return Unit.INSTANCE;
          }
          saveStoreOf(this, params);
          return Unit.INSTANCE;
        }
      }
      showToast("请选择地址");
      return Unit.INSTANCE;
    });
  }

  /**
   * Runs only for a ShopInfo with a non-null id. It copies the stored fields into storeParams and
   * the views, turns the service and manager lists into UserInfo for the adapters, and replaces
   * the news and recommendation lists. A null shopInfo shows the mask instead, and a ShopInfo with
   * a null id leaves the form unchanged and hides the mask.
   */
  public final void fillForm()
  {
    ShopInfo info = shopInfo;
    if (info != null && info.getId() != null) {
      storeParams.setDetailedCarousel(info.getDetailedCarousel());
      storeParams.setMainPicture(info.getMainPicture());
      storeParams.setStoreName(info.getStoreName());
      storeParams.setAddress(info.getAddress());
      storeParams.setLatitude(info.getLatitude());
      storeParams.setLongitude(info.getLongitude());
      storeParams.setShopPhone(info.getShopPhone());
      storeParams.setServicePurposes(info.getServicePurposes());
      // The invitation code view is made visible only when a code is present.
      CharSequence invitationCode = info.getInvitationCode();
      if (!(invitationCode == null || invitationCode.length() == 0)) {
        TextView invitationView = (TextView)_$_findCachedViewById(R.id.tvInvitationCode);
        invitationView.setVisibility(View.VISIBLE);
        ((TextView)_$_findCachedViewById(R.id.tvInvitationCode)).setText("邀请码：" + info.getInvitationCode());
      }
      ((AddImageRecyclerView)_$_findCachedViewById(R.id.imageAd)).setNetWorkImageList(info.getDetailedCarousel());
      // The add button stays visible only when there is no carousel string.
      CharSequence detailedCarousel = info.getDetailedCarousel();
      LinearLayout addLayout = (LinearLayout)_$_findCachedViewById(R.id.ll_add);
      if (detailedCarousel == null || detailedCarousel.length() == 0) {
        addLayout.setVisibility(View.VISIBLE);
      } else {
        addLayout.setVisibility(View.GONE);
      }
      CharSequence mainPicture = info.getMainPicture();
      if (!(mainPicture == null || mainPicture.length() == 0)) {
        AppCompatImageView imageView = (AppCompatImageView)_$_findCachedViewById(R.id.imageView);
        // The image is loaded from shopImage(), not from the raw mainPicture string checked above.
        ImageLoaderKt.loadRoundedCornerImage(imageView, info.shopImage(), 8);
      }
      String storeName = info.getStoreName();
      ((AppCompatEditText)_$_findCachedViewById(R.id.shopName)).setText(storeName == null ? "" : storeName);
      CharSequence province = info.getProvince();
      CharSequence city = info.getCity();
      CharSequence areas = info.getAreas();
      // Joins province, city and district with no separator; for example "P", "C" and an empty
      // district give "PC".
      String region = new StringBuilder()
        .append(province == null || province.length() == 0 ? "" : info.getProvince())
        .append(city == null || city.length() == 0 ? "" : info.getCity())
        .append(areas == null || areas.length() == 0 ? "" : info.getAreas())
        .toString();
      ((AppCompatTextView)_$_findCachedViewById(R.id.editAddress)).setText(region);
      CharSequence address = info.getAddress();
      ((AppCompatEditText)_$_findCachedViewById(R.id.editAddress1)).setText(String.valueOf(address == null || address.length() == 0 ? "" : info.getAddress()));
      String shopPhone = info.getShopPhone();
      ((AppCompatEditText)_$_findCachedViewById(R.id.editContactNumber)).setText(shopPhone == null ? "" : shopPhone);
      String servicePurposes = info.getServicePurposes();
      ((AppCompatTextView)_$_findCachedViewById(R.id.tvservicePurposes)).setText(servicePurposes == null ? "" : servicePurposes);

      List<FranchiseStoreCustomerService> customerServices = info.getFranchiseStoreCustomerServiceList();
      ArrayList<UserInfo> customers;
      if (customerServices != null) {
        customers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customerServices, 10));
        for (FranchiseStoreCustomerService service : customerServices) {
          String userId = service.getUserId();
          // Appended on every fillForm run. submitStore checks only membership in the manager
          // list, so repeated ids there do not change the codes.
          customerUserIds.add(userId == null ? "" : userId);
          Integer agree = service.isAgree();
          // A null isAgree is recorded as 1, while the UserInfo below receives the raw value.
          customerAgrees.add(Integer.valueOf(agree != null ? agree.intValue() : 1));
          UserInfo user = new UserInfo();
          user.setId(service.getUserId());
          user.setImAccid(service.getImAccid());
          user.setNickName(service.getUserNickName());
          user.setHeadPortrait(service.getUserHeadPortrait());
          user.setIsAgree(service.isAgree());
          customers.add(user);
        }
      } else {
        customers = new ArrayList<>();
      }
      getCustomerAdapter().refresh(customers);

      List<FranchiseStoreCustomerService> shopManagers = info.getFranchiseStoreShopManagerList();
      ArrayList<UserInfo> managers;
      if (shopManagers != null) {
        managers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shopManagers, 10));
        for (FranchiseStoreCustomerService service : shopManagers) {
          String userId = service.getUserId();
          // These ids decide save code 2 for managers in submitStore.
          dianZhangUserIds.add(userId == null ? "" : userId);
          UserInfo user = new UserInfo();
          user.setId(service.getUserId());
          user.setImAccid(service.getImAccid());
          user.setNickName(service.getUserNickName());
          user.setHeadPortrait(service.getUserHeadPortrait());
          managers.add(user);
        }
      } else {
        managers = new ArrayList<>();
      }
      getDianZhangAdapter().refresh(managers);

      List<StoreNews> movingList = info.getFranchiseStoreMovingList();
      ArrayList<News> newsList;
      if (movingList != null) {
        newsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movingList, 10));
        for (StoreNews storeNews : movingList) {
          // Each stored item becomes a News whose save code starts at 0, with "" in the two middle
          // text slots.
          newsList.add(new News(storeNews.getId(), 0, "", "", storeNews.getDynamicPicture(), storeNews.getDynamicDescription()));
        }
      } else {
        newsList = new ArrayList<>();
      }
      getDynamicAdapter().updateDynamics(newsList);
      List<ShopRecommendation> recommendList = info.getFranchiseStoreRecommendList();
      // A null recommendation list is replaced by an empty one before setItems.
      List<ShopRecommendation> recommendations = recommendList == null ? new ArrayList<ShopRecommendation>() : recommendList;
      getRecommendAdapter().setItems(recommendations);
    }
    // without a store the form is covered and leads to the join page
    if (shopInfo == null) {
      View mask = _$_findCachedViewById(R.id.mask);
      mask.setVisibility(View.VISIBLE);
      // The listener is set each time this branch runs, and a click opens the join screen.
      ViewExtKt.setTriggerClickListener(_$_findCachedViewById(R.id.mask), view -> {
        Context context = contextOf(this);
        IWantToJoinActivity.Companion.start2(context, true);
        return Unit.INSTANCE;
      });
    } else {
      View mask = _$_findCachedViewById(R.id.mask);
      mask.setVisibility(View.GONE);
    }
  }

  public final void setShopInfo(ShopInfo info)
  {
    shopInfo = info;
  }

  /**
   * An empty text resets the coordinates to "0" without searching. Any other text starts an
   * asynchronous keyword search for one result, which this fragment receives in onPoiSearched.
   */
  public final void searchAddress(String newText)
  {
    if (newText.length() == 0) {
      storeParams.setLatitude("0");
      storeParams.setLongitude("0");
      return;
    }
    // The type and city filters are left empty, so the keyword alone drives the search.
    PoiSearch.Query query = new PoiSearch.Query(newText, "", "");
    query.setPageSize(1);
    query.setPageNum(1);
    PoiSearch search = new PoiSearch(app, query);
    search.setOnPoiSearchListener(this);
    search.searchPOIAsyn();
  }

  public final void setRecommendIndex(int index)
  {
    recommendIndex = index;
  }

  public final void setDynamicIndex(int index)
  {
    dynamicIndex = index;
  }

  public void _$_clearFindViewByIdCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /**
   * Returns the cached view or finds it under the root view and caches it; it returns null while
   * the fragment has no view. A null result from findViewById is stored as well, and the lookup is
   * repeated on the next call.
   */
  public View _$_findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public int getLayoutId()
  {
    // All cached view ids above are looked up inside this layout.
    return R.layout.fragment_my_franchise;
  }

  public static final class Companion
  {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }

    /**
     * Stores info under "shopInfo" in a new Bundle; the context argument plays no part in building
     * the fragment.
     */
    public final StoreEditFragment newInstance(Context context, ShopInfo info)
    {
      Bundle bundle = new Bundle();
      bundle.putParcelable("shopInfo", info);
      StoreEditFragment fragment = new StoreEditFragment();
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
