/*
 * Runs a gift-sending panel with a three-column grid of gifts loaded from the server, a quantity
 * stepper, a send button and a button that opens the recharge screen. onCreateView inflates the
 * layout, then onActivityCreated registers the event bus and calls initView, which wires every
 * listener and, 200 ms later, requests the wallet and the gift list. The gift-list response
 * preselects the first gift and its price, and a tap in the adapter replaces both. Send multiplies
 * num by price, writes count, total and send type into selectGift and hands it to EventNotifier.
 * An "update_wallet_info" bus event reloads the wallet, and onDestroyView unregisters the bus.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.Wallet;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.linkmandialog.gift.adapter.GiftTypeListAdapter;
import com.elsavel.dorviren.widget.listhead.HeadZoneShowList;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendDialogListFragment extends BaseFragment {
   /**
    * Count of gifts to send, starting at 1; the subtract button stops at 1 and the add button has
    * no upper bound.
    */
   public int num = 1;
   /**
    * Unit price of the chosen gift: the first gift's once the list loads, then the tapped one's.
    */
   public int price = 1;
   /**
    * Stays 0 until the first send tap, which sets it to num * price.
    */
   public int totalPrice;
   /**
    * Null until a non-empty gift list loads or the adapter reports a tap; if still null on send,
    * no fields are written and null is passed to sendGiftMessage.
    */
   @Nullable
   public GiftType selectGift;
   /**
    * Set from outside through setType; 1 yields send type "1" and any other value yields "0".
    */
   public int type;
   /**
    * Gift value from the latest wallet response, shown in tv_num.
    */
   public int myGiftValue;
   /**
    * Both holders build their object on the first getValue call, using mContext as it is at that
    * moment.
    */
   public final Lazy adapter$delegate;
   public final Lazy headZoneShowList$delegate;

   /**
    * Needs getView() to be non-null, so it runs only after onCreateView has set the content view.
    */
   private final void initView() {
      ((RecyclerView)this.getView().findViewById(R.id.list)).setLayoutManager(new GridLayoutManager(this.mContext, 3));
      RecyclerView list = this.getView().findViewById(R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(list, "list");
      list.setAdapter(this.getAdapter());
      ViewExtKt.setSafeClickListener((TextView)this.getView().findViewById(R.id.tv_subtract), new Function1() {
         public Object invoke(Object arg) {
            this.invoke((TextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull TextView it) {
            // At num 1 a tap changes nothing, so the count never reaches 0.
            if(SendDialogListFragment.this.num > 1) {
               TextView numView = SendDialogListFragment.this.getView().findViewById(R.id.tv_send_gift_num);
               Intrinsics.checkExpressionValueIsNotNull(numView, "tv_send_gift_num");
               SendDialogListFragment fragment = SendDialogListFragment.this;
               fragment.num = fragment.num - 1;
               numView.setText(String.valueOf(SendDialogListFragment.this.num));
            }

         }
      });
      ViewExtKt.setSafeClickListener((TextView)this.getView().findViewById(R.id.tv_add), new Function1() {
         public Object invoke(Object arg) {
            this.invoke((TextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull TextView it) {
            TextView numView = SendDialogListFragment.this.getView().findViewById(R.id.tv_send_gift_num);
            Intrinsics.checkExpressionValueIsNotNull(numView, "tv_send_gift_num");
            SendDialogListFragment fragment = SendDialogListFragment.this;
            // Each tap adds one and redraws the count, e.g. 1 becomes 2.
            fragment.num = fragment.num + 1;
            numView.setText(String.valueOf(SendDialogListFragment.this.num));
         }
      });
      ViewExtKt.setTriggerClickListener((Button)this.getView().findViewById(R.id.bt_send), new Function1() {
         public Object invoke(Object arg) {
            this.invoke((Button)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Button it) {
            SendDialogListFragment fragment = SendDialogListFragment.this;
            // If no gift list has loaded, price is still the default 1, so the total equals the
            // count.
            fragment.totalPrice = SendDialogListFragment.this.num * SendDialogListFragment.this.price;
            // With num 3 and price 20 the total is 60, stored in the gift as the string "60".
            if(SendDialogListFragment.this.selectGift != null) {
               GiftType gift = SendDialogListFragment.this.selectGift;
               if(gift != null) {
                  gift.setNum(SendDialogListFragment.this.num);
               }
            }

            if(SendDialogListFragment.this.selectGift != null) {
               GiftType gift = SendDialogListFragment.this.selectGift;
               if(gift != null) {
                  gift.setTotalPrice(String.valueOf(SendDialogListFragment.this.totalPrice));
               }
            }

            // type 1 marks the gift with send type "1"; 0, 2 or any other value marks it "0".
            if(SendDialogListFragment.this.getType() == 1) {
               if(SendDialogListFragment.this.selectGift != null) {
                  GiftType gift = SendDialogListFragment.this.selectGift;
                  if(gift != null) {
                     gift.setSendType("1");
                  }
               }
            } else if(SendDialogListFragment.this.selectGift != null) {
               GiftType gift = SendDialogListFragment.this.selectGift;
               if(gift != null) {
                  gift.setSendType("0");
               }
            }

            // The same GiftType object the adapter holds is mutated and then sent, so its count
            // and total stay on it after sending.
            EventNotifier.getInstance().sendGiftMessage(SendDialogListFragment.this.selectGift);
         }
      });
      // Runs when the user picks a gift; it swaps price and selectGift but leaves num and
      // totalPrice alone, since the total is recomputed on the next send.
      this.getAdapter().setSelectPlanBlock(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((GiftType)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull GiftType it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            SendDialogListFragment fragment = SendDialogListFragment.this;
            fragment.price = it.getPrice();
            fragment = SendDialogListFragment.this;
            fragment.selectGift = it;
         }
      });
      // Opens the recharge screen only while the fragment still has a context.
      ViewExtKt.setTriggerClickListener((Button)this.getView().findViewById(R.id.bt_top_up), new Function1() {
         public Object invoke(Object arg) {
            this.invoke((Button)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Button it) {
            Context context = SendDialogListFragment.this.getContext();
            if(context != null) {
               VipRechargeActivity.starter.start(context);
            }

         }
      });
      // load wallet and gift list shortly after the views are set up
      (new Handler()).postDelayed(new Runnable() {
         // The wallet is requested before the gift list, but both calls are asynchronous, so their
         // responses may arrive in either order.
         public final void run() {
            SendDialogListFragment.this.getWallet();
            SendDialogListFragment.this.getAppGiftAll();
         }
      }, 200L);
   }

   /**
    * Loads all gifts; on success it fills the adapter, and on either failure path it only
    * dismisses the loading indicator.
    */
   public final void getAppGiftAll() {
      ApiManger.getApiService().getAppGiftAll().compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction(this.mContext) {
         public void onError(int state, @NotNull String msg) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            SendDialogListFragment.this.disMissLoading();
         }

         public void onSuccess(@NotNull ResultBase result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            // The payload is read as a raw List whose elements are cast to GiftType below.
            List data = (List)result.data;
            if(data != null) {
               LogX.d(SendDialogListFragment.this.TAG, "this = " + data);
               // the first gift starts out selected
               if(!data.isEmpty()) {
                  ((GiftType)data.get(0)).setSelect(true);
                  SendDialogListFragment.this.selectGift = (GiftType)data.get(0);
                  // Keeping price in step with the preselected gift makes a send before any tap
                  // total that gift's price times num.
                  SendDialogListFragment.this.price = ((GiftType)data.get(0)).getPrice();
               }
               // An empty list still goes to refresh, while selectGift and price keep their
               // earlier values.
               SendDialogListFragment.this.getAdapter().refresh(data);
            }

         }
      }, new ApiFailAction() {
         public void onFail(@NotNull String msg) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            SendDialogListFragment.this.disMissLoading();
         }
      });
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
   }

   /**
    * Looks up the wallet for the current user id taken from app; on success it stores giftValue
    * and shows it with an "x" prefix, e.g. 15 is shown as "x15".
    */
   public final void getWallet() {
      ApiService apiService = ApiManger.getApiService();
      UserInfo user = this.app.getUserInfo();
      Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
      apiService.getWallet(user.getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Wallet>>(this.mContext) {
         public void onError(int state, @NotNull String msg) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            SendDialogListFragment.this.disMissLoading();
         }

         public void onSuccess(@NotNull ResultBase<Wallet> result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            Wallet wallet = result.data;
            SendDialogListFragment.this.myGiftValue = wallet.getGiftValue();
            TextView tv_num = SendDialogListFragment.this.getView().findViewById(R.id.tv_num);
            // The text is written only when tv_num is found in the view.
            if(tv_num != null) {
               TextView giftValueView = SendDialogListFragment.this.getView().findViewById(R.id.tv_num);
               Intrinsics.checkExpressionValueIsNotNull(giftValueView, "tv_num");
               giftValueView.setText("x" + wallet.getGiftValue());
            }

         }
      }, new ApiFailAction() {
         public void onFail(@NotNull String msg) {
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            SendDialogListFragment.this.disMissLoading();
         }
      });
   }

   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Inflated with a null parent and kept in mContentView, which the base class can use as the
      // fragment's view.
      this.mContentView = inflater.inflate(R.layout.fragment_dialog_send_gift, null);
      return this.mContentView;
   }

   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // This registration is paired with unRegisterBus in onDestroyView, so updataList receives
      // events only while the view exists.
      this.registerBus();
      this.initView();
   }

   public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);
      // This sets tv_num to the bare number with no "x" prefix, e.g. 15 is shown as "15".
      TextView giftValueView = this.getView().findViewById(R.id.tv_num);
      Intrinsics.checkExpressionValueIsNotNull(giftValueView, "tv_num");
      giftValueView.setText(String.valueOf(this.myGiftValue));
   }

   /**
    * Delivered on the main thread; only the key "update_wallet_info" triggers a wallet reload and
    * every other key is ignored.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void updataList(@NotNull Event<String> event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      if(Intrinsics.areEqual("update_wallet_info", event.key)) {
         this.getWallet();
      }

   }

   public void onDestroyView() {
      super.onDestroyView();
      this.unRegisterBus();
   }

   private final HeadZoneShowList getHeadZoneShowList() {
      return (HeadZoneShowList)this.headZoneShowList$delegate.getValue();
   }

   public final GiftTypeListAdapter getAdapter() {
      return (GiftTypeListAdapter)this.adapter$delegate.getValue();
   }

   /**
    * Only the two lazy holders are built here; no adapter or HeadZoneShowList exists until its
    * getter is first called.
    */
   public SendDialogListFragment() {
      this.adapter$delegate = LazyKt.lazy(new Function0<GiftTypeListAdapter>() {
         @NotNull
         public final GiftTypeListAdapter invoke() {
            return new GiftTypeListAdapter(SendDialogListFragment.this.mContext, R.layout.item_dialog_gift_list, new ArrayList());
         }
      });
      this.headZoneShowList$delegate = LazyKt.lazy(new Function0<HeadZoneShowList>() {
         @NotNull
         public final HeadZoneShowList invoke() {
            return new HeadZoneShowList(SendDialogListFragment.this.mContext);
         }
      });
   }
}
