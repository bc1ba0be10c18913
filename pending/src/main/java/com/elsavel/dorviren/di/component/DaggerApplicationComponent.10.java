package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ApplyForMatchmakerActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_EducationCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerShowShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MatchmakerStatusActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyPromotionActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RealEstateCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RealNameCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RedPussyActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SystemInformationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VehicleCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfoWalteActivity;
import com.elsavel.dorviren.ui.home.activity.HerShowShowActivity;
import com.elsavel.dorviren.ui.user.MyPromotionActivity;
import com.elsavel.dorviren.ui.user.activity.EducationCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;
import com.elsavel.dorviren.ui.user.activity.VehicleCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoWalteActivity;
import com.elsavel.dorviren.ui.zone.activity.ApplyForMatchmakerActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;

import javax.inject.Provider;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import certification.EducationCertificationActivityMembersInjector;
import certification.RealEstateCertificationActivityMembersInjector;
import certification.RealNameCertificationActivityMembersInjector;
import certification.VehicleCertificationActivityMembersInjector;

import home.HerShowShowActivityMembersInjector;

import presenter.CertificationUserPresenter;
import app.presenter.ShowPresenter;

import injection2.RedPussyActivityMembersInjector;

/**
 * Root component. Each activity has a pair of non-static inner classes: a Builder that holds the
 * activity to inject, and a SubcomponentImpl that fills that activity's fields. They are inner
 * classes so they can read provideApiserviceProvider and the fragment-injector getters of this
 * enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every presenter and data-source getter below calls get() on this field with no null check. It
   * has to be assigned before any activity is injected, or the first inject call fails with a
   * NullPointerException.
   */
  public Provider<ApiService> provideApiserviceProvider;

  public final class RealNameCertificationActivitySubcomponentImpl implements ActivityBindingModule_RealNameCertificationActivity.RealNameCertificationActivitySubcomponent {
    /**
     * The builder argument is accepted but none of its state is kept. The seeded activity reaches
     * inject(...) as its own argument.
     */
    private RealNameCertificationActivitySubcomponentImpl(RealNameCertificationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RealNameCertificationActivity activity) {
      injectRealNameCertificationActivity(activity);
    }

    /**
     * Builds a new presenter on every call, so each injected activity gets its own
     * CertificationUserPresenter and none is shared between activities.
     */
    private CertificationUserPresenter getCertificationUserPresenter() {
      return new CertificationUserPresenter(provideApiserviceProvider.get());
    }

    /**
     * Members are set supertype first. The two DaggerAppCompatActivity fragment injectors go in,
     * then this activity's own presenter. inject() ignores the returned instance.
     */
    private RealNameCertificationActivity injectRealNameCertificationActivity(RealNameCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The presenter is set after the fragment injectors, so it is the last field filled before
      // inject returns.
      RealNameCertificationActivityMembersInjector.injectPresenter(instance, getCertificationUserPresenter());
      return instance;
    }
  }

  public final class RealNameCertificationActivitySubcomponentBuilder extends ActivityBindingModule_RealNameCertificationActivity.RealNameCertificationActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance(...) is called. build() refuses to run while it is null.
     */
    public RealNameCertificationActivity seedInstance;

    /**
     * Private, so only DaggerApplicationComponent can create this builder.
     */
    private RealNameCertificationActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_RealNameCertificationActivity.RealNameCertificationActivitySubcomponent build() {
      // seedInstance(...) already rejects null. This branch is therefore reached only when
      // seedInstance was never called before build().
      if (seedInstance == null) {
        // The message uses the canonical class name, for example
        // "com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity must be set".
        throw new IllegalStateException(RealNameCertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new RealNameCertificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RealNameCertificationActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here at seeding rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only subcomponent here that injects three members besides the fragment injectors:
   * presenter, data source and refresh view holder.
   */
  public final class HerShowShowActivitySubcomponentImpl implements ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent {
    private HerShowShowActivitySubcomponentImpl(HerShowShowActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(HerShowShowActivity activity) {
      injectHerShowShowActivity(activity);
    }

    /**
     * This and getSquarePresenter both take their ApiService from provideApiserviceProvider.
     * Whether the two receive the same ApiService object depends on how that provider was built.
     */
    private HerShowShowActivity.ShowDataSource getGetShowShoeDataSource() {
      return new HerShowShowActivity.ShowDataSource(provideApiserviceProvider.get());
    }

    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(provideApiserviceProvider.get());
    }

    /**
     * Order is fragment injectors, then presenter, then data source, then refresh holder. Each
     * call creates a new ShowPresenter, ShowDataSource and PtrRefreshViewHolder, so two
     * HerShowShowActivity instances never share them.
     */
    private HerShowShowActivity injectHerShowShowActivity(HerShowShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HerShowShowActivityMembersInjector.injectPresenter(instance, getSquarePresenter());
      HerShowShowActivityMembersInjector.injectDataSource(instance, getGetShowShoeDataSource());
      // Constructed inline with no arguments, so a fresh holder goes to every injected instance.
      HerShowShowActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class HerShowShowActivitySubcomponentBuilder extends ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent.Builder {
    public HerShowShowActivity seedInstance;

    private HerShowShowActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent build() {
      // Same rule as every builder here: build() throws IllegalStateException until
      // seedInstance(...) has been given a non-null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(HerShowShowActivity.class.getCanonicalName() + " must be set");
      }
      return new HerShowShowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HerShowShowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class ApplyForMatchmakerActivitySubcomponentImpl implements ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent {
    private ApplyForMatchmakerActivitySubcomponentImpl(ApplyForMatchmakerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ApplyForMatchmakerActivity activity) {
      injectApplyForMatchmakerActivity(activity);
    }

    /**
     * This activity receives only the two fragment injectors and has no members of its own to
     * fill.
     */
    private ApplyForMatchmakerActivity injectApplyForMatchmakerActivity(ApplyForMatchmakerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class ApplyForMatchmakerActivitySubcomponentBuilder extends ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent.Builder {
    public ApplyForMatchmakerActivity seedInstance;

    private ApplyForMatchmakerActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ApplyForMatchmakerActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyForMatchmakerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyForMatchmakerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the RealName subcomponent. Only the activity type and the MembersInjector class
   * used for the presenter differ.
   */
  public final class VehicleCertificationActivitySubcomponentImpl implements ActivityBindingModule_VehicleCertificationActivity.VehicleCertificationActivitySubcomponent {
    private VehicleCertificationActivitySubcomponentImpl(VehicleCertificationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VehicleCertificationActivity activity) {
      injectVehicleCertificationActivity(activity);
    }

    /**
     * A separate copy of the RealName getter, private to this subcomponent. It also returns a new
     * presenter on every call.
     */
    private CertificationUserPresenter getCertificationUserPresenter() {
      return new CertificationUserPresenter(provideApiserviceProvider.get());
    }

    private VehicleCertificationActivity injectVehicleCertificationActivity(VehicleCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VehicleCertificationActivityMembersInjector.injectPresenter(instance, getCertificationUserPresenter());
      return instance;
    }
  }

  public final class VehicleCertificationActivitySubcomponentBuilder extends ActivityBindingModule_VehicleCertificationActivity.VehicleCertificationActivitySubcomponent.Builder {
    public VehicleCertificationActivity seedInstance;

    private VehicleCertificationActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_VehicleCertificationActivity.VehicleCertificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VehicleCertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new VehicleCertificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VehicleCertificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class GardaZoListActivitySubcomponentImpl implements ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent {
    private GardaZoListActivitySubcomponentImpl(GardaZoListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GardaZoListActivity activity) {
      injectGardaZoListActivity(activity);
    }

    /**
     * GardaZoListActivity gets only the fragment injectors.
     */
    private GardaZoListActivity injectGardaZoListActivity(GardaZoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class GardaZoListActivitySubcomponentBuilder extends ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent.Builder {
    public GardaZoListActivity seedInstance;

    private GardaZoListActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GardaZoListActivity.class.getCanonicalName() + " must be set");
      }
      return new GardaZoListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GardaZoListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class MatchmakerStatusActivitySubcomponentImpl implements ActivityBindingModule_MatchmakerStatusActivity.MatchmakerStatusActivitySubcomponent {
    private MatchmakerStatusActivitySubcomponentImpl(MatchmakerStatusActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MatchmakerStatusActivity activity) {
      injectMatchmakerStatusActivity(activity);
    }

    /**
     * MatchmakerStatusActivity gets only the fragment injectors.
     */
    private MatchmakerStatusActivity injectMatchmakerStatusActivity(MatchmakerStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MatchmakerStatusActivitySubcomponentBuilder extends ActivityBindingModule_MatchmakerStatusActivity.MatchmakerStatusActivitySubcomponent.Builder {
    public MatchmakerStatusActivity seedInstance;

    private MatchmakerStatusActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MatchmakerStatusActivity.MatchmakerStatusActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MatchmakerStatusActivity.class.getCanonicalName() + " must be set");
      }
      return new MatchmakerStatusActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MatchmakerStatusActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * RealEstate-style presenter injection is not used here. This subcomponent fills a data source
   * and a refresh holder instead.
   */
  public final class RedPussyActivitySubcomponentImpl implements ActivityBindingModule_RedPussyActivity.RedPussyActivitySubcomponent {
    private RedPussyActivitySubcomponentImpl(RedPussyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RedPussyActivity activity) {
      injectRedPussyActivity(activity);
    }

    /**
     * Like the other getters, this builds a new MatchmakerDataSource around the ApiService on each
     * call.
     */
    private RedPussyActivity.MatchmakerDataSource getMatchmakerDataSource() {
      return new RedPussyActivity.MatchmakerDataSource(provideApiserviceProvider.get());
    }

    private RedPussyActivity injectRedPussyActivity(RedPussyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The member set through injectPresenter receives the RedPussyActivity.MatchmakerDataSource
      // built above.
      RedPussyActivityMembersInjector.injectPresenter(instance, getMatchmakerDataSource());
      // A new PtrRefreshViewHolder per injection, not shared with HerShowShowActivity.
      RedPussyActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class RedPussyActivitySubcomponentBuilder extends ActivityBindingModule_RedPussyActivity.RedPussyActivitySubcomponent.Builder {
    public RedPussyActivity seedInstance;

    private RedPussyActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_RedPussyActivity.RedPussyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedPussyActivity.class.getCanonicalName() + " must be set");
      }
      return new RedPussyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedPussyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class EducationCertificationActivitySubcomponentImpl implements ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent {
    private EducationCertificationActivitySubcomponentImpl(EducationCertificationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(EducationCertificationActivity activity) {
      injectEducationCertificationActivity(activity);
    }

    /**
     * A new CertificationUserPresenter per call, so the education screen does not share one with
     * the other certification screens.
     */
    private CertificationUserPresenter getCertificationUserPresenter() {
      return new CertificationUserPresenter(provideApiserviceProvider.get());
    }

    private EducationCertificationActivity injectEducationCertificationActivity(EducationCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EducationCertificationActivityMembersInjector.injectPresenter(instance, getCertificationUserPresenter());
      return instance;
    }
  }

  public final class EducationCertificationActivitySubcomponentBuilder extends ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent.Builder {
    public EducationCertificationActivity seedInstance;

    private EducationCertificationActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EducationCertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new EducationCertificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EducationCertificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class SystemInformationActivitySubcomponentImpl implements ActivityBindingModule_SystemInformationActivity.SystemInformationActivitySubcomponent {
    private SystemInformationActivitySubcomponentImpl(SystemInformationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SystemInformationActivity activity) {
      injectSystemInformationActivity(activity);
    }

    /**
     * SystemInformationActivity gets only the fragment injectors.
     */
    private SystemInformationActivity injectSystemInformationActivity(SystemInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class SystemInformationActivitySubcomponentBuilder extends ActivityBindingModule_SystemInformationActivity.SystemInformationActivitySubcomponent.Builder {
    public SystemInformationActivity seedInstance;

    private SystemInformationActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_SystemInformationActivity.SystemInformationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SystemInformationActivity.class.getCanonicalName() + " must be set");
      }
      return new SystemInformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SystemInformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class VipInfoWalteActivitySubcomponentImpl implements ActivityBindingModule_VipInfoWalteActivity.VipInfoWalteActivitySubcomponent {
    private VipInfoWalteActivitySubcomponentImpl(VipInfoWalteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VipInfoWalteActivity activity) {
      injectVipInfoWalteActivity(activity);
    }

    /**
     * VipInfoWalteActivity gets only the fragment injectors.
     */
    private VipInfoWalteActivity injectVipInfoWalteActivity(VipInfoWalteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class VipInfoWalteActivitySubcomponentBuilder extends ActivityBindingModule_VipInfoWalteActivity.VipInfoWalteActivitySubcomponent.Builder {
    public VipInfoWalteActivity seedInstance;

    private VipInfoWalteActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_VipInfoWalteActivity.VipInfoWalteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInfoWalteActivity.class.getCanonicalName() + " must be set");
      }
      return new VipInfoWalteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInfoWalteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class MyPromotionActivitySubcomponentImpl implements ActivityBindingModule_MyPromotionActivity.MyPromotionActivitySubcomponent {
    private MyPromotionActivitySubcomponentImpl(MyPromotionActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyPromotionActivity activity) {
      injectMyPromotionActivity(activity);
    }

    /**
     * MyPromotionActivity gets only the fragment injectors.
     */
    private MyPromotionActivity injectMyPromotionActivity(MyPromotionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class MyPromotionActivitySubcomponentBuilder extends ActivityBindingModule_MyPromotionActivity.MyPromotionActivitySubcomponent.Builder {
    public MyPromotionActivity seedInstance;

    private MyPromotionActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyPromotionActivity.MyPromotionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyPromotionActivity.class.getCanonicalName() + " must be set");
      }
      return new MyPromotionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPromotionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class RealEstateCertificationActivitySubcomponentImpl implements ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent {
    private RealEstateCertificationActivitySubcomponentImpl(RealEstateCertificationActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RealEstateCertificationActivity activity) {
      injectRealEstateCertificationActivity(activity);
    }

    /**
     * A new presenter per call, like the other three certification subcomponents.
     */
    private CertificationUserPresenter getCertificationUserPresenter() {
      return new CertificationUserPresenter(provideApiserviceProvider.get());
    }

    /**
     * Same order as the other certification screens: support fragment injector, framework fragment
     * injector, then the presenter.
     */
    private RealEstateCertificationActivity injectRealEstateCertificationActivity(
        RealEstateCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RealEstateCertificationActivityMembersInjector.injectPresenter(instance, getCertificationUserPresenter());
      return instance;
    }
  }
}
