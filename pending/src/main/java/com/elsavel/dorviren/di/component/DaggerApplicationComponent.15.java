package com.elsavel.dorviren.di.component;

import com.elsavel.filepicker.MediaStoreActivity;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseStoreDisplayActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MBlacklistActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MContactCustomerServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MediaStoreActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MoneyOutActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MoneyOutRecordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyVideoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SelectFranchiseServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ServicePurposesActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_TurnoverActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UploadVideoActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseStoreDisplayActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ServicePurposesActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverActivity;
import com.elsavel.dorviren.ui.user.activity.BlacklistActivity;
import com.elsavel.dorviren.ui.user.activity.ContactCustomerServiceActivity;
import com.elsavel.dorviren.ui.user.activity.MyVideoActivity;
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity;

import app.franchise.FranchiseStoreDisplayActivityMembersInjector;
import app.franchise.MoneyOutRecordActivityMembersInjector;
import app.franchise.SelectFranchiseServiceActivityMembersInjector;
import app.franchise.TurnoverActivityMembersInjector;

import app.datasource.FranchiseStoreDataSource;

import javax.inject.Provider;

import user.BlacklistActivityMembersInjector;
import user.MyVideoActivityMembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Every subcomponent reads this at injection time, not at build time, so it must be assigned
   * before the first inject() call. If it is still null then, the data source getters throw a
   * NullPointerException. Because it is public and non-final, reassigning it later also changes
   * what subcomponents that are already built will use.
   */
  public Provider<ApiService> provideApiserviceProvider;

  /**
   * This is an inner class, not a static one. Each instance keeps the enclosing component alive
   * and reaches its provider and fragment injectors through DaggerApplicationComponent.this.
   */
  public final class MoneyOutRecordActivitySubcomponentImpl
      implements
          ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent {
    /**
     * The builder is accepted but nothing is copied from it. The seeded activity is not stored,
     * and inject() fills whatever instance it is handed, which need not be the seeded one.
     */
    private MoneyOutRecordActivitySubcomponentImpl(MoneyOutRecordActivitySubcomponentBuilder builder) {}

    /**
     * This builds a new RecordDataSource on every call, so each injection gets its own instance
     * rather than one shared between activities. The same private name in the blacklist and
     * turnover subcomponents returns a different type, and none of them clash because each is
     * private to its class.
     */
    private MoneyOutRecordActivity.RecordDataSource getGetLoveBooksDataSource() {
      return new MoneyOutRecordActivity.RecordDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * Both fragment injectors go in first, then the activity-specific fields, the same order used
     * by every subcomponent here. The instance passed in is returned unchanged.
     */
    private MoneyOutRecordActivity injectMoneyOutRecordActivity(
        MoneyOutRecordActivity instance) {
      // Every subcomponent pairs ob.b.b with getDispatchingAndroidInjectorOfFragment2 and ob.b.a
      // with getDispatchingAndroidInjectorOfFragment. Keep that pairing when adding a new
      // activity.
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      MoneyOutRecordActivityMembersInjector.injectRecordDataSource(
          instance, getGetLoveBooksDataSource());
      // A fresh PtrRefreshViewHolder is created per injection. Injecting the same activity twice
      // replaces both the holder and the data source with new objects.
      MoneyOutRecordActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(MoneyOutRecordActivity instance) {
      injectMoneyOutRecordActivity(instance);
    }
  }

  /**
   * build() may only be called after seedInstance(...). Otherwise it throws IllegalStateException.
   */
  public final class MoneyOutRecordActivitySubcomponentBuilder
      extends ActivityBindingModule_MoneyOutRecordActivity
          .MoneyOutRecordActivitySubcomponent.Builder {
    public MoneyOutRecordActivity seedInstance;

    /**
     * The constructor is private, so only this component can create builders.
     */
    private MoneyOutRecordActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent build() {
      // This fails fast with the canonical class name, so the message reads
      // "com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity must be
      // set". Nothing else is checked. Calling build() twice yields two independent subcomponents.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MoneyOutRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new MoneyOutRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyOutRecordActivity instance) {
      // The field is assigned only after this call returns. If the call throws, seedInstance keeps
      // its earlier value and build() behaves exactly as it would have before.
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class MoneyOutActivitySubcomponentImpl
      implements ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent {
    private MoneyOutActivitySubcomponentImpl(MoneyOutActivitySubcomponentBuilder builder) {}

    /**
     * Activities without a data source receive only the two fragment injectors. The upload video,
     * contact customer service, media store and service purposes subcomponents follow the same
     * pattern.
     */
    private MoneyOutActivity injectMoneyOutActivity(MoneyOutActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MoneyOutActivity instance) {
      injectMoneyOutActivity(instance);
    }
  }

  public final class MoneyOutActivitySubcomponentBuilder
      extends ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent.Builder {
    public MoneyOutActivity seedInstance;

    private MoneyOutActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MoneyOutActivity.class.getCanonicalName() + " must be set");
      }
      return new MoneyOutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyOutActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class UploadVideoActivitySubcomponentImpl
      implements ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent {
    private UploadVideoActivitySubcomponentImpl(UploadVideoActivitySubcomponentBuilder builder) {}

    private UploadVideoActivity injectUploadVideoActivity(UploadVideoActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(UploadVideoActivity instance) {
      injectUploadVideoActivity(instance);
    }
  }

  public final class UploadVideoActivitySubcomponentBuilder
      extends ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent.Builder {
    public UploadVideoActivity seedInstance;

    private UploadVideoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadVideoActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyVideoActivitySubcomponentImpl
      implements ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent {
    private MyVideoActivitySubcomponentImpl(MyVideoActivitySubcomponentBuilder builder) {}

    private MyVideoActivity.VideoPageDataSource getGetShowShoeDataSource() {
      return new MyVideoActivity.VideoPageDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The video page source and refresh holder are created per call, after the fragment injectors
     * are in place.
     */
    private MyVideoActivity injectMyVideoActivity(MyVideoActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      MyVideoActivityMembersInjector.injectVideoPageDataSource(
          instance, getGetShowShoeDataSource());
      MyVideoActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(MyVideoActivity instance) {
      injectMyVideoActivity(instance);
    }
  }

  public final class MyVideoActivitySubcomponentBuilder
      extends ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent.Builder {
    public MyVideoActivity seedInstance;

    private MyVideoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new MyVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyVideoActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * This implements the subcomponent declared in ActivityBindingModule_MBlacklistActivity. The
   * module's name carries an extra M that the activity's name does not, so search by the activity
   * type when tracing bindings.
   */
  public final class BlacklistActivitySubcomponentImpl
      implements ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent {
    private BlacklistActivitySubcomponentImpl(BlacklistActivitySubcomponentBuilder builder) {}

    private BlacklistActivity.BlacklistDataSource getGetLoveBooksDataSource() {
      return new BlacklistActivity.BlacklistDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private BlacklistActivity injectBlacklistActivity(BlacklistActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      BlacklistActivityMembersInjector.injectBlacklistDataSource(
          instance, getGetLoveBooksDataSource());
      BlacklistActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(BlacklistActivity instance) {
      injectBlacklistActivity(instance);
    }
  }

  public final class BlacklistActivitySubcomponentBuilder
      extends ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder {
    public BlacklistActivity seedInstance;

    private BlacklistActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BlacklistActivity.class.getCanonicalName() + " must be set");
      }
      return new BlacklistActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlacklistActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * This implements the subcomponent declared in
   * ActivityBindingModule_MContactCustomerServiceActivity. As with the blacklist, the module name
   * differs from the activity name.
   */
  public final class ContactCustomerServiceActivitySubcomponentImpl
      implements
          ActivityBindingModule_MContactCustomerServiceActivity
              .ContactCustomerServiceActivitySubcomponent {
    private ContactCustomerServiceActivitySubcomponentImpl(
        ContactCustomerServiceActivitySubcomponentBuilder builder) {}

    private ContactCustomerServiceActivity injectContactCustomerServiceActivity(
        ContactCustomerServiceActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ContactCustomerServiceActivity instance) {
      injectContactCustomerServiceActivity(instance);
    }
  }

  public final class ContactCustomerServiceActivitySubcomponentBuilder
      extends
          ActivityBindingModule_MContactCustomerServiceActivity
              .ContactCustomerServiceActivitySubcomponent.Builder {
    public ContactCustomerServiceActivity seedInstance;

    private ContactCustomerServiceActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MContactCustomerServiceActivity
        .ContactCustomerServiceActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContactCustomerServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactCustomerServiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactCustomerServiceActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * The media store activity lives outside this app's packages but is injected through this
   * component like the others. It receives only the fragment injectors.
   */
  public final class MediaStoreActivitySubcomponentImpl
      implements ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent {
    private MediaStoreActivitySubcomponentImpl(MediaStoreActivitySubcomponentBuilder builder) {}

    private MediaStoreActivity injectMediaStoreActivity(MediaStoreActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MediaStoreActivity instance) {
      injectMediaStoreActivity(instance);
    }
  }

  public final class MediaStoreActivitySubcomponentBuilder
      extends ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent.Builder {
    public MediaStoreActivity seedInstance;

    private MediaStoreActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MediaStoreActivity.class.getCanonicalName() + " must be set");
      }
      return new MediaStoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaStoreActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class FranchiseStoreDisplayActivitySubcomponentImpl
      implements
          ActivityBindingModule_FranchiseStoreDisplayActivity
              .FranchiseStoreDisplayActivitySubcomponent {
    private FranchiseStoreDisplayActivitySubcomponentImpl(
        FranchiseStoreDisplayActivitySubcomponentBuilder builder) {}

    /**
     * Unlike the other data sources, this one is not nested in its activity. It still takes the
     * ApiService from the component's provider.
     */
    private FranchiseStoreDataSource getFranchiseStoreListDataSource() {
      return new FranchiseStoreDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private FranchiseStoreDisplayActivity injectFranchiseStoreDisplayActivity(
        FranchiseStoreDisplayActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The store data source is injected after the fragment injectors, and a new one is created
      // for every injection.
      FranchiseStoreDisplayActivityMembersInjector.injectStoreDataSource(
          instance, getFranchiseStoreListDataSource());
      FranchiseStoreDisplayActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(FranchiseStoreDisplayActivity instance) {
      injectFranchiseStoreDisplayActivity(instance);
    }
  }

  public final class FranchiseStoreDisplayActivitySubcomponentBuilder
      extends
          ActivityBindingModule_FranchiseStoreDisplayActivity
                  .FranchiseStoreDisplayActivitySubcomponent
              .Builder {
    public FranchiseStoreDisplayActivity seedInstance;

    private FranchiseStoreDisplayActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_FranchiseStoreDisplayActivity
        .FranchiseStoreDisplayActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FranchiseStoreDisplayActivity.class.getCanonicalName() + " must be set");
      }
      return new FranchiseStoreDisplayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FranchiseStoreDisplayActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class SelectFranchiseServiceActivitySubcomponentImpl
      implements
          ActivityBindingModule_SelectFranchiseServiceActivity
              .SelectFranchiseServiceActivitySubcomponent {
    private SelectFranchiseServiceActivitySubcomponentImpl(
        SelectFranchiseServiceActivitySubcomponentBuilder builder) {}

    /**
     * Whatever the getter is called, the type produced here is RecommendListDataSource, and it is
     * injected below as the service data source.
     */
    private SelectFranchiseServiceActivity.RecommendListDataSource getMyRecommendListDataSource() {
      return new SelectFranchiseServiceActivity.RecommendListDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * This getter produces a SearchPageDataSource, which is injected below as the service option
     * data source. Each of the two sources calls provideApiserviceProvider.get() on its own.
     */
    private SelectFranchiseServiceActivity.SearchPageDataSource getMyRecommendUserListDataSource() {
      return new SelectFranchiseServiceActivity.SearchPageDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private SelectFranchiseServiceActivity injectSelectFranchiseServiceActivity(
        SelectFranchiseServiceActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // This activity receives two separate data sources plus a refresh holder. All three are new
      // objects on each injection.
      SelectFranchiseServiceActivityMembersInjector.injectServiceDataSource(
          instance, getMyRecommendListDataSource());
      SelectFranchiseServiceActivityMembersInjector.injectServiceOptionDataSource(
          instance, getMyRecommendUserListDataSource());
      SelectFranchiseServiceActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(SelectFranchiseServiceActivity instance) {
      injectSelectFranchiseServiceActivity(instance);
    }
  }

  public final class SelectFranchiseServiceActivitySubcomponentBuilder
      extends
          ActivityBindingModule_SelectFranchiseServiceActivity
                  .SelectFranchiseServiceActivitySubcomponent
              .Builder {
    public SelectFranchiseServiceActivity seedInstance;

    private SelectFranchiseServiceActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SelectFranchiseServiceActivity
        .SelectFranchiseServiceActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectFranchiseServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectFranchiseServiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectFranchiseServiceActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class ServicePurposesActivitySubcomponentImpl
      implements
          ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent {
    private ServicePurposesActivitySubcomponentImpl(
        ServicePurposesActivitySubcomponentBuilder builder) {}

    private ServicePurposesActivity injectServicePurposesActivity(
        ServicePurposesActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ServicePurposesActivity instance) {
      injectServicePurposesActivity(instance);
    }
  }

  public final class ServicePurposesActivitySubcomponentBuilder
      extends
          ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent
              .Builder {
    public ServicePurposesActivity seedInstance;

    private ServicePurposesActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ServicePurposesActivity.class.getCanonicalName() + " must be set");
      }
      return new ServicePurposesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServicePurposesActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }

  public final class TurnoverActivitySubcomponentImpl
      implements ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent {
    private TurnoverActivitySubcomponentImpl(TurnoverActivitySubcomponentBuilder builder) {}

    private TurnoverActivity.TurnoverDataSource getGetLoveBooksDataSource() {
      return new TurnoverActivity.TurnoverDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private TurnoverActivity injectTurnoverActivity(TurnoverActivity instance) {
      ob.b.b(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The turnover data source and refresh holder follow the fragment injectors. Both are newly
      // created on each call.
      TurnoverActivityMembersInjector.injectTurnoverDataSource(
          instance, getGetLoveBooksDataSource());
      TurnoverActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(TurnoverActivity instance) {
      injectTurnoverActivity(instance);
    }
  }

  public final class TurnoverActivitySubcomponentBuilder
      extends ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent.Builder {
    public TurnoverActivity seedInstance;

    private TurnoverActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TurnoverActivity.class.getCanonicalName() + " must be set");
      }
      return new TurnoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TurnoverActivity instance) {
      pb.f_2.a(instance);
      this.seedInstance = instance;
    }
  }
}
