package com.elsavel.dorviren.di.component;
import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FlzxFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomeFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MatchmakerStatusListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageTemplateFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseHuiYuanFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyGardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShopRecommendationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SingleFlzxFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreNewsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebFragment;
import com.elsavel.dorviren.di.module.RepositoryModule;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideApiserviceFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideCacheHelperFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideDaoMasterFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideDaoSessionFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideDbHelperFactory;
import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.DbHelper;

import injection.CacheHelperInjector;

import injection2.MatchmakerListFragment;
import injection2.MatchmakerListFragmentMembersInjector;

import app.gardazo.ConsultFragment;
import app.gardazo.ConsultFragmentInjector;
import app.gardazo.LawyerDataSource;
import app.gardazo.LegalConsultFragment;
import app.gardazo.LoveDictionaryFragment;

import javax.inject.Provider;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  public App application;
  public Provider<App> applicationProvider;
  public Provider<ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent.Builder> flzxFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent.Builder> gardaZoListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent.Builder> matchmakerStatusListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent.Builder> messageTemplateFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent.Builder> myFranchiseFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent.Builder> myFranchiseHuiYuanFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent.Builder> myGardaZoListFragmentSubcomponentBuilderProvider;
  public Provider<ApiService> provideApiserviceProvider;
  public Provider<CacheHelper> provideCacheHelperProvider;
  public Provider<DaoMaster> provideDaoMasterProvider;
  public Provider<DaoSession> provideDaoSessionProvider;
  public Provider<DbHelper> provideDbHelperProvider;
  public Provider<ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder> sendDialogListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent.Builder> shopRecommendationFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder> showListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent.Builder> singleFlzxFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder> storeNewsFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent.Builder> webFlzxFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent.Builder> zoneFragmentSubcomponentBuilderProvider;

  public static final class Builder implements ApplicationComponent.Builder {
    public App application;
    public RepositoryModule repositoryModule;

    private Builder() {}

    @Override
    public ApplicationComponent build() {
      // RepositoryModule is created with no arguments when the caller does not supply one. The App
      // instance has no default and must be set.
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      if (application == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public DaggerApplicationComponent.Builder application(App app) {
      // Rejects null at once, so a missing App is reported either here or by build(), never later
      // during injection.
      Preconditions.checkNotNull(app);
      application = app;
      return this;
    }
  }

  private void initialize2(DaggerApplicationComponent.Builder builder) {
    // Each get() returns a new, unseeded builder, so every fragment injection gets its own
    // subcomponent. No builder is shared between fragments.
    gardaZoListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent.Builder get() {
        return new GardaZoListFragmentSubcomponentBuilder();
      }
    };
    homeFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    messageTemplateFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent.Builder get() {
        return new MessageTemplateFragmentSubcomponentBuilder();
      }
    };
    sendDialogListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder get() {
        return new SendDialogListFragmentSubcomponentBuilder();
      }
    };
    messageFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder get() {
        return new MessageFragmentSubcomponentBuilder();
      }
    };
    zoneFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent.Builder get() {
        return new ZoneFragmentSubcomponentBuilder();
      }
    };
    showFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder get() {
        return new ShowFragmentSubcomponentBuilder();
      }
    };
    showListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder get() {
        return new ShowListFragmentSubcomponentBuilder();
      }
    };
    userFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder get() {
        return new UserFragmentSubcomponentBuilder();
      }
    };
    myGardaZoListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent.Builder get() {
        return new MyGardaZoListFragmentSubcomponentBuilder();
      }
    };
    storeNewsFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder get() {
        return new StoreNewsFragmentSubcomponentBuilder();
      }
    };
    shopRecommendationFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent.Builder get() {
        return new ShopRecommendationFragmentSubcomponentBuilder();
      }
    };
    myFranchiseFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent.Builder get() {
        return new MyFranchiseFragmentSubcomponentBuilder();
      }
    };
    myFranchiseHuiYuanFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent.Builder get() {
        return new MyFranchiseHuiYuanFragmentSubcomponentBuilder();
      }
    };
    webFlzxFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent.Builder get() {
        return new WebFlzxFragmentSubcomponentBuilder();
      }
    };
    flzxFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent.Builder get() {
        return new FlzxFragmentSubcomponentBuilder();
      }
    };
    singleFlzxFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent.Builder get() {
        return new SingleFlzxFragmentSubcomponentBuilder();
      }
    };
    matchmakerStatusListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent.Builder get() {
        return new MatchmakerStatusListFragmentSubcomponentBuilder();
      }
    };
    // The repository providers below take applicationProvider and one another as constructor
    // arguments, so this order is required. A provider field used before it is assigned would be
    // captured as null and would fail only when first resolved. The App instance comes first, then
    // ApiService and DaoMaster, then DaoSession, then DbHelper, and CacheHelper last because it
    // takes both ApiService and DbHelper.
    applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoizes the factory. Each repository object is therefore built at most once per
    // component, on the first get(), and every later caller on any thread shares that instance.
    provideApiserviceProvider = DoubleCheck.provider(RepositoryModule_ProvideApiserviceFactory.create(builder.repositoryModule,
        (Provider) applicationProvider));
    provideDaoMasterProvider = DoubleCheck.provider(RepositoryModule_ProvideDaoMasterFactory.create(builder.repositoryModule,
        (Provider) applicationProvider));
    provideDaoSessionProvider = DoubleCheck.provider(RepositoryModule_ProvideDaoSessionFactory.create(builder.repositoryModule,
        provideDaoMasterProvider));
    provideDbHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideDbHelperFactory.create(builder.repositoryModule,
        provideDaoMasterProvider, provideDaoSessionProvider));
    provideCacheHelperProvider = DoubleCheck.provider(RepositoryModule_ProvideCacheHelperFactory.create(builder.repositoryModule,
        provideApiserviceProvider, provideDbHelperProvider));
    // Subcomponents read this field directly rather than through applicationProvider, so it must
    // be set before any fragment is injected. Both refer to the same App that was passed to the
    // builder.
    application = builder.application;
  }

  private App injectApp(App app) {
    // The five dagger.android injectors are set before injectSetInjected, which records that
    // member injection has run. The support fragment injector and CacheHelper follow.
    DaggerApplication_MembersInjector.injectActivityInjector(app, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(app, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(app, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(app, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(app);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, getDispatchingAndroidInjectorOfFragment2());
    // If nothing has resolved it yet, this get() builds ApiService, DaoMaster, DaoSession and
    // DbHelper before CacheHelper. A failure in any of them therefore surfaces here, during App
    // injection.
    CacheHelperInjector.injectCacheHelper(app, provideCacheHelperProvider.get());
    return app;
  }

  private DaggerApplicationComponent(DaggerApplicationComponent.Builder builder) {
    // initialize runs before initialize2. Both read the same builder, whose application build()
    // has already checked to be non-null.
    initialize(builder);
    initialize2(builder);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * This is a non-static inner class so that it reaches the parent's singleton providers through
   * DaggerApplicationComponent.this. Everything it builds for a fragment shares the one
   * component-wide ApiService.
   */
  public final class MatchmakerStatusListFragmentSubcomponentImpl
      implements ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent {
    /**
     * A new data source is created on every call, but each one wraps the shared ApiService.
     */
    private MatchmakerListFragment.MatchmakerDataSource getMatchmakerDataSource() {
      return new MatchmakerListFragment.MatchmakerDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private MatchmakerListFragment.MatchmakerDataSourceJianzhi getMatchmakerDataSourceJianzhi() {
      return new MatchmakerListFragment.MatchmakerDataSourceJianzhi(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The base fields, the child fragment injector and the App, are set before the
     * fragment-specific data sources. Each fragment gets a fresh PtrRefreshViewHolder, so no
     * holder is reused across fragments.
     */
    private MatchmakerListFragment injectMatchmakerStatusListFragment(MatchmakerListFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(fragment, DaggerApplicationComponent.this.application);
      MatchmakerListFragmentMembersInjector.injectJianzhiDataSource(fragment, getMatchmakerDataSourceJianzhi());
      MatchmakerListFragmentMembersInjector.injectDataSource(fragment, getMatchmakerDataSource());
      MatchmakerListFragmentMembersInjector.injectRefreshViewHolder(fragment, new PtrRefreshViewHolder());
      return fragment;
    }

    private MatchmakerStatusListFragmentSubcomponentImpl(MatchmakerStatusListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MatchmakerListFragment fragment) {
      injectMatchmakerStatusListFragment(fragment);
    }
  }

  /**
   * build() throws IllegalStateException unless seedInstance was called first. seedInstance itself
   * rejects null, so once build() succeeds the seed is always a real fragment.
   */
  public final class MatchmakerStatusListFragmentSubcomponentBuilder
      extends ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent.Builder {
    public MatchmakerListFragment seedInstance;

    private MatchmakerStatusListFragmentSubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MatchmakerListFragment.class.getCanonicalName() + " must be set");
      }
      return new MatchmakerStatusListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchmakerListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      seedInstance = fragment;
    }
  }

  public final class SingleFlzxFragmentSubcomponentImpl
      implements ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent {
    /**
     * Returns a new LawyerDataSource on every call, built on the shared ApiService.
     */
    private LawyerDataSource getGetLoveBooksDataSource() {
      return new LawyerDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * Uses the same base-field order as the other fragments, then injects a fresh refresh holder
     * and data source for this ConsultFragment.
     */
    private ConsultFragment injectSingleFlzxFragment(ConsultFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(fragment, DaggerApplicationComponent.this.application);
      ConsultFragmentInjector.injectRefreshViewHolder(fragment, new PtrRefreshViewHolder());
      ConsultFragmentInjector.injectDataSource(fragment, getGetLoveBooksDataSource());
      return fragment;
    }

    private SingleFlzxFragmentSubcomponentImpl(SingleFlzxFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ConsultFragment fragment) {
      injectSingleFlzxFragment(fragment);
    }
  }

  /**
   * Same rule as the other subcomponent builders: a non-null ConsultFragment must be seeded before
   * build().
   */
  public final class SingleFlzxFragmentSubcomponentBuilder
      extends ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent.Builder {
    public ConsultFragment seedInstance;

    private SingleFlzxFragmentSubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConsultFragment.class.getCanonicalName() + " must be set");
      }
      return new SingleFlzxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConsultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      seedInstance = fragment;
    }
  }

  public final class FlzxFragmentSubcomponentImpl
      implements ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent {
    /**
     * LegalConsultFragment receives only the base-fragment fields. No data source or refresh
     * holder is injected.
     */
    private LegalConsultFragment injectFlzxFragment(LegalConsultFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(fragment, DaggerApplicationComponent.this.application);
      return fragment;
    }

    private FlzxFragmentSubcomponentImpl(FlzxFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LegalConsultFragment fragment) {
      injectFlzxFragment(fragment);
    }
  }

  /**
   * Same rule: build() fails until a non-null LegalConsultFragment has been seeded.
   */
  public final class FlzxFragmentSubcomponentBuilder
      extends ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent.Builder {
    public LegalConsultFragment seedInstance;

    private FlzxFragmentSubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LegalConsultFragment.class.getCanonicalName() + " must be set");
      }
      return new FlzxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LegalConsultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      seedInstance = fragment;
    }
  }

  public final class WebFlzxFragmentSubcomponentImpl
      implements ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent {
    /**
     * LoveDictionaryFragment likewise receives only the child fragment injector and the App.
     */
    private LoveDictionaryFragment injectWebFlzxFragment(LoveDictionaryFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(fragment, DaggerApplicationComponent.this.application);
      return fragment;
    }

    private WebFlzxFragmentSubcomponentImpl(WebFlzxFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LoveDictionaryFragment fragment) {
      injectWebFlzxFragment(fragment);
    }
  }
}
