package app.chat.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.UserMessageAdapter;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class CustomerServiceFragment extends RecentContactsFragment {
   public static final CustomerServiceFragment.FragmentFactory factory = new CustomerServiceFragment.FragmentFactory(null);
   public final ArrayList<UserMessage> messages = new ArrayList<>();
   public final Lazy adapterLazy;
   public RvHeaderFootViewAdapter<UserMessage> headerAdapter;
   public int scrollOffset;
   public HashMap viewCache;

   public CustomerServiceFragment() {
      this.adapterLazy = LazyKt.lazy(new Function0<UserMessageAdapter>() {
         @Override
         public UserMessageAdapter invoke() {
            UserMessageAdapter adapter = new UserMessageAdapter(CustomerServiceFragment.this.getContext(), R.layout.item_message_list, new ArrayList<>());
            adapter.setKefuMode(true);
            return adapter;
         }
      });
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.registerBus();
      this.findViews();
      this.initMessageList();
      this.requestMessages(true);
      this.registerDropCompletedListener(true);
      this.registerOnlineStateChangeListener(true);
      this.setCallback(new RecentCallback());
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.unRegisterBus();
   }

   public final UserMessageAdapter getAdapter() {
      return (UserMessageAdapter)this.adapterLazy.getValue();
   }

   @Override
   public void refreshMessages(boolean unreadChanged) {
   }

   @Override
   public void onRecentContactChanged(List<RecentContact> recentContacts) {
      String digest;
      if (recentContacts != null) {
         Iterator<RecentContact> contactIterator = recentContacts.iterator();

         nextContact:
         while(contactIterator.hasNext()) {
            final RecentContact recentContact = contactIterator.next();
            Iterator<UserMessage> messageIterator = this.messages.iterator();

            while(true) {
               UserMessage it;
               do {
                  if (!messageIterator.hasNext()) {
                     continue nextContact;
                  }

                  it = messageIterator.next();
               } while(!Intrinsics.areEqual(recentContact.getContactId(), it.getImAccid()));

               RecentContactsCallback callback = this.callback;
               if (callback != null) {
                  digest = callback.getDigestOfAttachment(recentContact, recentContact.getAttachment());
               } else {
                  digest = null;
               }

               if (digest != null) {
                  it.setMessage(digest);
               } else {
                  it.setMessage(recentContact.getContent());
               }

               it.setTime(TimeUtil.getTimeShowString(recentContact.getTime(), true));
               it.setMilliseconds(recentContact.getTime());
               it.setUnreadCount(recentContact.getUnreadCount());
            }
         }
      }

      CollectionsKt.sort(this.messages);
      this.getAdapter().notifyDataSetChanged();
      RvHeaderFootViewAdapter<UserMessage> adapter = this.headerAdapter;
      adapter.notifyDataSetChanged();
   }

   @Override
   public void requestMessages(boolean delay) {
      NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
         @Override
         public void onResult(int code, List<RecentContact> recents, Throwable e) {
            if (code == 200) {
               CustomerServiceFragment.this.loadedRecents = recents;
               Iterator<RecentContact> recentIterator = recents.iterator();

               nextRecent:
               while(recentIterator.hasNext()) {
                  final RecentContact recentContact = recentIterator.next();
                  Iterator<UserMessage> messageIterator = getMessages().iterator();

                  while(true) {
                     UserMessage it;
                     do {
                        if (!messageIterator.hasNext()) {
                           continue nextRecent;
                        }

                        it = messageIterator.next();
                     } while(!Intrinsics.areEqual(recentContact.getContactId(), it.getImAccid()));

                     RecentContactsCallback callback = CustomerServiceFragment.this.callback;
                     String letter;
                     if (callback != null) {
                        letter = callback.getDigestOfAttachment(recentContact, recentContact.getAttachment());
                     } else {
                        letter = null;
                     }

                     if (letter != null) {
                        it.setMessage(letter);
                     } else {
                        it.setMessage(recentContact.getContent());
                     }

                     it.setTime(TimeUtil.getTimeShowString(recentContact.getTime(), true));
                     it.setUnreadCount(recentContact.getUnreadCount());
                     it.setMilliseconds(recentContact.getTime());
                  }
               }

               CustomerServiceFragment.this.items.clear();
               if (CustomerServiceFragment.this.loadedRecents != null) {
                  items.addAll(loadedRecents);
                  CustomerServiceFragment.this.loadedRecents = null;
               }

               CollectionsKt.sort(getMessages());
               getAdapter().refresh(getMessages());
               RecyclerView.Adapter adapter = CustomerServiceFragment.this.headerAdapter;
               adapter.notifyDataSetChanged();
            }

         }
      });
   }

   // Builds the message list from the customer service accounts passed in the arguments.
   public final void loadServices() {
      Bundle arguments = this.getArguments();
      Iterable parcelableArrayList;
      if (arguments != null) {
         parcelableArrayList = arguments.getParcelableArrayList("franchiseStoreCustomerServiceList");
      } else {
         parcelableArrayList = null;
      }

      Collection<UserMessage> loadServices;
      if (parcelableArrayList != null) {
         Iterable services = parcelableArrayList;
         Collection<UserMessage> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
         Iterator serviceIterator = services.iterator();

         while(serviceIterator.hasNext()) {
            Object item = serviceIterator.next();
            FranchiseStoreCustomerService it = (FranchiseStoreCustomerService)item;
            UserMessage message = new UserMessage();
            message.setImAccid(it.getImAccid());
            message.setNickName(it.getUserNickName());
            message.setHeadPortrait(it.getUserHeadPortrait());
            message.setUserId(it.getUserId());
            message.setNoteName(it.getUserNickName());
            destination.add(message);
         }

         loadServices = destination;
      } else {
         loadServices = new ArrayList<>();
      }

      this.messages.clear();
      this.messages.addAll(loadServices);
      this.requestMessages(true);
      if (this.messages.size() > 0) {
         View emptyBg = this.emptyBg;
         emptyBg.setVisibility(View.GONE);
      } else {
         View emptyBg = this.emptyBg;
         emptyBg.setVisibility(View.VISIBLE);
      }

      ((PtrClassicFrameLayout)this._$_findCachedViewById(R.id.refresh_layout)).refreshComplete();
   }

   public final void registerBus() {
   }

   public final void unRegisterBus() {
   }

   @Override
   public void initMessageList() {
      this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.getContext());
      RecyclerView list = (RecyclerView)this._$_findCachedViewById(R.id.list);
      RvHeaderFootViewAdapter<UserMessage> adapter = this.headerAdapter;
      list.setAdapter(adapter);
      RecyclerView listView = (RecyclerView)this._$_findCachedViewById(R.id.list);
      listView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.items = new ArrayList<>();
      MaterialHeader header = new MaterialHeader(this.getContext());
      PtrFrameLayout refreshLayout = (PtrClassicFrameLayout)this._$_findCachedViewById(R.id.refresh_layout);
      refreshLayout.setHeaderView(header);
      ((PtrClassicFrameLayout)this._$_findCachedViewById(R.id.refresh_layout)).addPtrUIHandler(header);
      ((PtrClassicFrameLayout)this._$_findCachedViewById(R.id.refresh_layout)).setPtrHandler(new PtrHandler() {
         @Override
         public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Pull to refresh only when the list is scrolled to the top
            return scrollOffset <= 0;
         }

         @Override
         public void onRefreshBegin(PtrFrameLayout frame) {
            loadServices();
         }
      });
      ((RecyclerView)this._$_findCachedViewById(R.id.list)).addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View firstView;
            if (layoutManager != null) {
               firstView = layoutManager.findViewByPosition(0);
            } else {
               firstView = null;
            }

            if (firstView != null) {
               scrollOffset = Math.abs(firstView.getTop());
            }

         }
      });
      ((PtrClassicFrameLayout)this._$_findCachedViewById(R.id.refresh_layout)).disableWhenHorizontalMove(true);
      this.loadServices();
   }

   public final ArrayList<UserMessage> getMessages() {
      return this.messages;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public static final class FragmentFactory {
      public FragmentFactory() {
      }

      public final CustomerServiceFragment newInstance(ArrayList<FranchiseStoreCustomerService> franchiseStoreCustomerServiceList) {
         Bundle bundle = new Bundle();
         bundle.putParcelableArrayList("franchiseStoreCustomerServiceList", franchiseStoreCustomerServiceList);
         CustomerServiceFragment f = new CustomerServiceFragment();
         f.setArguments(bundle);
         return f;
      }

      public FragmentFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
