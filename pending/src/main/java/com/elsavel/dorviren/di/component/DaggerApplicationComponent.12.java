package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AppointmentDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_CityMetActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FunctionalAreasActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAttentionActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyShowShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyWalletActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_PayActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchResultActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowShowDetailsActivity;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;
import com.elsavel.dorviren.ui.show.activity.SendShowActivity;
import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;
import com.elsavel.dorviren.ui.user.activity.MyAttentionActivity;
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity;
import com.elsavel.dorviren.ui.user.activity.MyShowShowActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletActivity;
import com.elsavel.dorviren.ui.user.activity.PayActivity;
import com.elsavel.dorviren.ui.zone.activity.CityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;

import home.SearchResultActivityMembersInjector;
import app.presenter.PayMoneyPresenter;
import app.presenter.ShowPresenter;
import show.ShowShowDetailsActivityMembersInjector;
import user.MyShowShowActivityMembersInjector;
import user.PayActivityMembersInjector;
import injection2.CityMetActivityMembersInjector;

import javax.inject.Provider;

// Dagger component: subcomponents that inject the activities of the app.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by every subcomponent below. Each presenter or data source factory calls get() on it
   * when an activity is injected, not when a subcomponent is built, so it must be assigned before
   * the first inject call.
   */
  public Provider<ApiService> provideApiserviceProvider;

  /**
   * Subcomponent for one AppointmentDetailsActivity. It holds no state of its own, so each inject
   * call works only from the outer component's provider and helpers.
   */
  public final class AppointmentDetailsActivitySubcomponentImpl implements ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent {
    /**
     * The builder is accepted but not read. The seed activity is not kept here, and inject works
     * on whatever activity it is passed.
     */
    private AppointmentDetailsActivitySubcomponentImpl(AppointmentDetailsActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(AppointmentDetailsActivity activity) {
      injectAppointmentDetailsActivity(activity);
    }

    /**
     * The two ob.b calls always come first in every inject method of this class, Fragment2 before
     * Fragment. Any activity-specific members are set after them. Returns the same instance it
     * received; inject discards it.
     */
    private AppointmentDetailsActivity injectAppointmentDetailsActivity(AppointmentDetailsActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Created only through the outer class because the constructor is private. seedInstance must be
   * called before build().
   */
  public final class AppointmentDetailsActivitySubcomponentBuilder extends ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent.Builder {
    public AppointmentDetailsActivity seedInstance;

    private AppointmentDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent build() {
      // build() fails fast when seedInstance was never called or was given null. The exception
      // message carries the activity's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(AppointmentDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new AppointmentDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppointmentDetailsActivity activity) {
      // Runs before the field is assigned. If it throws, seedInstance keeps its earlier value,
      // which may still be null, and build() will then refuse to run.
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  public final class MyFunctionalAreasActivitySubcomponentImpl implements ActivityBindingModule_FunctionalAreasActivity.MyFunctionalAreasActivitySubcomponent {
    private MyFunctionalAreasActivitySubcomponentImpl(MyFunctionalAreasActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(MyFunctionalAreasActivity activity) {
      injectMyFunctionalAreasActivity(activity);
    }

    private MyFunctionalAreasActivity injectMyFunctionalAreasActivity(MyFunctionalAreasActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: call seedInstance with a non-null activity before
   * build().
   */
  public final class MyFunctionalAreasActivitySubcomponentBuilder extends ActivityBindingModule_FunctionalAreasActivity.MyFunctionalAreasActivitySubcomponent.Builder {
    public MyFunctionalAreasActivity seedInstance;

    private MyFunctionalAreasActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_FunctionalAreasActivity.MyFunctionalAreasActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyFunctionalAreasActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFunctionalAreasActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFunctionalAreasActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  public final class MyAttentionActivitySubcomponentImpl implements ActivityBindingModule_MyAttentionActivity.MyAttentionActivitySubcomponent {
    private MyAttentionActivitySubcomponentImpl(MyAttentionActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(MyAttentionActivity activity) {
      injectMyAttentionActivity(activity);
    }

    private MyAttentionActivity injectMyAttentionActivity(MyAttentionActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MyAttentionActivitySubcomponentBuilder extends ActivityBindingModule_MyAttentionActivity.MyAttentionActivitySubcomponent.Builder {
    public MyAttentionActivity seedInstance;

    private MyAttentionActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyAttentionActivity.MyAttentionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyAttentionActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAttentionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAttentionActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  public final class MyShowShowActivitySubcomponentImpl implements ActivityBindingModule_MyShowShowActivity.MyShowShowActivitySubcomponent {
    private MyShowShowActivitySubcomponentImpl(MyShowShowActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(MyShowShowActivity activity) {
      injectMyShowShowActivity(activity);
    }

    /**
     * A new data source is made on every inject call, each built from a fresh provider get().
     * Whether the ApiService behind it is shared depends on how the provider was set up.
     */
    private MyShowShowActivity.UserShowDataSource getGetShowShoeDataSource() {
      return new MyShowShowActivity.UserShowDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * Each call builds a new ShowPresenter. Injecting the same activity twice therefore replaces
     * its presenter with a different object.
     */
    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * Order is the two ob.b calls, then presenter, data source and refresh view holder. Each of
     * the last three is freshly built for this call only.
     */
    private MyShowShowActivity injectMyShowShowActivity(MyShowShowActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      MyShowShowActivityMembersInjector.injectPresenter(instance, getSquarePresenter());
      MyShowShowActivityMembersInjector.injectDataSource(instance, getGetShowShoeDataSource());
      // A new PtrRefreshViewHolder per injection; none is shared between activities.
      MyShowShowActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class MyShowShowActivitySubcomponentBuilder extends ActivityBindingModule_MyShowShowActivity.MyShowShowActivitySubcomponent.Builder {
    public MyShowShowActivity seedInstance;

    private MyShowShowActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyShowShowActivity.MyShowShowActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyShowShowActivity.class.getCanonicalName() + " must be set");
      }
      return new MyShowShowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyShowShowActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  public final class MyWalletActivitySubcomponentImpl implements ActivityBindingModule_MyWalletActivity.MyWalletActivitySubcomponent {
    private MyWalletActivitySubcomponentImpl(MyWalletActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(MyWalletActivity activity) {
      injectMyWalletActivity(activity);
    }

    private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MyWalletActivitySubcomponentBuilder extends ActivityBindingModule_MyWalletActivity.MyWalletActivitySubcomponent.Builder {
    public MyWalletActivity seedInstance;

    private MyWalletActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyWalletActivity.MyWalletActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyWalletActivity.class.getCanonicalName() + " must be set");
      }
      return new MyWalletActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWalletActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for ShowShowDetailsActivity. Only the presenter is injected here, with no data
   * source or refresh view holder.
   */
  public final class ShowShowDetailsActivitySubcomponentImpl implements ActivityBindingModule_ShowShowDetailsActivity.ShowShowDetailsActivitySubcomponent {
    private ShowShowDetailsActivitySubcomponentImpl(ShowShowDetailsActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(ShowShowDetailsActivity activity) {
      injectShowShowDetailsActivity(activity);
    }

    /**
     * Its own copy of the factory with the same name in MyShowShowActivitySubcomponentImpl. The
     * two activities never receive the same ShowPresenter instance.
     */
    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The presenter is set only after both ob.b calls have run.
     */
    private ShowShowDetailsActivity injectShowShowDetailsActivity(ShowShowDetailsActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      ShowShowDetailsActivityMembersInjector.injectPresenter(instance, getSquarePresenter());
      return instance;
    }
  }

  public final class ShowShowDetailsActivitySubcomponentBuilder extends ActivityBindingModule_ShowShowDetailsActivity.ShowShowDetailsActivitySubcomponent.Builder {
    public ShowShowDetailsActivity seedInstance;

    private ShowShowDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ShowShowDetailsActivity.ShowShowDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowShowDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowShowDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowShowDetailsActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for CityMetActivity. It receives a data source and a refresh view holder but no
   * presenter.
   */
  public final class CityMetActivitySubcomponentImpl implements ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent {
    private CityMetActivitySubcomponentImpl(CityMetActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(CityMetActivity activity) {
      injectCityMetActivity(activity);
    }

    /**
     * Fresh AppointmentDataSource per inject call, built from the shared provider.
     */
    private CityMetActivity.AppointmentDataSource getGetAppointmentDataSource() {
      return new CityMetActivity.AppointmentDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * Data source is injected before the refresh view holder, and both after the ob.b calls.
     */
    private CityMetActivity injectCityMetActivity(CityMetActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      CityMetActivityMembersInjector.injectDataSource(instance, getGetAppointmentDataSource());
      CityMetActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class CityMetActivitySubcomponentBuilder extends ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent.Builder {
    public CityMetActivity seedInstance;

    private CityMetActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CityMetActivity.class.getCanonicalName() + " must be set");
      }
      return new CityMetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CityMetActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for SendShowActivity. Only the two ob.b calls run; nothing else is injected.
   */
  public final class SendShowActivitySubcomponentImpl implements ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent {
    private SendShowActivitySubcomponentImpl(SendShowActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SendShowActivity activity) {
      injectSendShowActivity(activity);
    }

    private SendShowActivity injectSendShowActivity(SendShowActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class SendShowActivitySubcomponentBuilder extends ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent.Builder {
    public SendShowActivity seedInstance;

    private SendShowActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SendShowActivity.class.getCanonicalName() + " must be set");
      }
      return new SendShowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendShowActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for PayActivity. Its presenter is a PayMoneyPresenter, not the ShowPresenter used
   * by the show screens.
   */
  public final class PayActivitySubcomponentImpl implements ActivityBindingModule_PayActivity.PayActivitySubcomponent {
    private PayActivitySubcomponentImpl(PayActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(PayActivity activity) {
      injectPayActivity(activity);
    }

    /**
     * New PayMoneyPresenter per inject call, built from the shared provider.
     */
    private PayMoneyPresenter getPayMoneyPresenter() {
      return new PayMoneyPresenter(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The presenter is set after the ob.b calls, so both have already run by the time PayActivity
     * can use it.
     */
    private PayActivity injectPayActivity(PayActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      PayActivityMembersInjector.injectPresenter(instance, getPayMoneyPresenter());
      return instance;
    }
  }

  public final class PayActivitySubcomponentBuilder extends ActivityBindingModule_PayActivity.PayActivitySubcomponent.Builder {
    public PayActivity seedInstance;

    private PayActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_PayActivity.PayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayActivity.class.getCanonicalName() + " must be set");
      }
      return new PayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  public final class GardaZoActivitySubcomponentImpl implements ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent {
    private GardaZoActivitySubcomponentImpl(GardaZoActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(GardaZoActivity activity) {
      injectGardaZoActivity(activity);
    }

    private GardaZoActivity injectGardaZoActivity(GardaZoActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class GardaZoActivitySubcomponentBuilder extends ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent.Builder {
    public GardaZoActivity seedInstance;

    private GardaZoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GardaZoActivity.class.getCanonicalName() + " must be set");
      }
      return new GardaZoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GardaZoActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for SearchResultActivity. This is the only one here that injects two data
   * sources.
   */
  public final class SearchResultActivitySubcomponentImpl implements ActivityBindingModule_SearchResultActivity.SearchResultActivitySubcomponent {
    private SearchResultActivitySubcomponentImpl(SearchResultActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    /**
     * Each of the two data sources calls get() on its own. Two provider lookups happen per
     * injection, one for each source.
     */
    private SearchResultActivity.HomeSearchDataSource getGetHomeInfoPageDataSource() {
      return new SearchResultActivity.HomeSearchDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private SearchResultActivity.SmartMatchingDataSource getGetSmartMatchingPage() {
      return new SearchResultActivity.SmartMatchingDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * Home search source first, then smart matching, then the refresh view holder. All three are
     * new objects on every call.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      SearchResultActivityMembersInjector.injectHomeSearchDataSource(instance, getGetHomeInfoPageDataSource());
      SearchResultActivityMembersInjector.injectSmartMatchingDataSource(instance, getGetSmartMatchingPage());
      SearchResultActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: a non-null seed activity is required before build().
   */
  public final class SearchResultActivitySubcomponentBuilder extends ActivityBindingModule_SearchResultActivity.SearchResultActivitySubcomponent.Builder {
    public SearchResultActivity seedInstance;

    private SearchResultActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SearchResultActivity.SearchResultActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchResultActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for SearchActivity. It runs only the two ob.b calls and sets no screen-specific
   * members.
   */
  public final class SearchActivitySubcomponentImpl implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      ob.b.b(instance, getDispatchingAndroidInjectorOfFragment2());
      ob.b.a(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class SearchActivitySubcomponentBuilder extends ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder {
    public SearchActivity seedInstance;

    private SearchActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      pb.f_2.a(activity);
      this.seedInstance = activity;
    }
  }
}
