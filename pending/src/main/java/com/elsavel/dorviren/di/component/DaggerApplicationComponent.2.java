package com.elsavel.dorviren.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.elsavel.dorviren.App;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchFranchiseActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchResultActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchVideoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SelectFranchiseServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SelectItemActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogRankingListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendRedPacketActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ServicePurposesActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShopRecommendationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowShowDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SingleFlzxFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SplashActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SquareMsgActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreNewsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SystemInformationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_TurnoverActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UpadatePasswordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UpdatePhoneActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UploadVideoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserCertificationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VehicleCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfo2Activity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfoWalteActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInformationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipRechargeActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebFlzxActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebViewActivity;
import com.elsavel.dorviren.di.module.RepositoryModule;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;
import injection.DispatchingInjectorFactory;

import checks.Checks;

// Application component
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Collects the inputs for one component. Only application is required; repositoryModule is
   * filled in by build() when left null.
   */
  public static final class Builder implements ApplicationComponent.Builder {
    public RepositoryModule repositoryModule;

    public App application;

    /**
     * Private so that builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    @Override
    public ApplicationComponent build() {
      // RepositoryModule is optional for callers: when none was supplied, a fresh instance is
      // created here, so build() never passes a null module on.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // application has no default, so build() throws IllegalStateException naming App's canonical
      // name when application(App) was never called; set it before building.
      if (application == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // Reached only when both fields are non-null; the whole builder is handed to the component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null here, at the point of the bad call, rather than later in build(). Returns the
     * same builder so calls can be chained.
     */
    @Override
    public Builder application(App application) {
      Checks.requireNonNull(application);
      this.application = (App) application;
      return this;
    }
  }

  /**
   * One provider per injectable Activity or Fragment type, each yielding a builder for that type's
   * subcomponent. Adding a screen means adding a field here and an entry in the matching binding
   * map.
   */
  public Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SearchFranchiseActivity.SearchFranchiseActivitySubcomponent.Builder> searchFranchiseActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SearchResultActivity.SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SearchVideoListActivity.SearchVideoListActivitySubcomponent.Builder> searchVideoListActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SelectFranchiseServiceActivity.SelectFranchiseServiceActivitySubcomponent.Builder> selectFranchiseServiceActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent.Builder> selectItemActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder> sendDialogListFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent.Builder> sendDialogRankingListFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent.Builder> sendRedPacketActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent.Builder> sendShowActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent.Builder> servicePurposesActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent.Builder> shopRecommendationFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder> showListFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ShowShowDetailsActivity.ShowShowDetailsActivitySubcomponent.Builder> showShowDetailsActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SingleFlzxFragment.SingleFlzxFragmentSubcomponent.Builder> singleFlzxFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent.Builder> squareMsgActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent.Builder> storeDetailsActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder> storeNewsFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_SystemInformationActivity.SystemInformationActivitySubcomponent.Builder> systemInformationActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent.Builder> turnoverActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent.Builder> upadatePasswordActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Builder> updatePhoneActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent.Builder> uploadVideoActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent.Builder> userCertificationFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent.Builder> userInfoDetailsActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UserMarriageConditionsActivity.UserMarriageConditionsActivitySubcomponent.Builder> userMarriageConditionsActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent.Builder> userMarriageConditionsFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_VehicleCertificationActivity.VehicleCertificationActivitySubcomponent.Builder> vehicleCertificationActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent.Builder> vipInfo2ActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent.Builder> vipInfoActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_VipInfoWalteActivity.VipInfoWalteActivitySubcomponent.Builder> vipInfoWalteActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent.Builder> vipInformationActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent.Builder> vipRechargeActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_WebFlzxActivity.WebFlzxActivitySubcomponent.Builder> webFlzxActivitySubcomponentBuilderProvider;

  /**
   * The field is named after the subcomponent, WebFlzxFragmentSubcomponent, not after the module
   * that declares it.
   */
  public Provider<ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent.Builder> webFlzxFragmentSubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  /**
   * The field is named after ZoneFragmentSubcomponent, although it comes from
   * ActivityBindingModule_VipFragment.
   */
  public Provider<ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent.Builder> zoneFragmentSubcomponentBuilderProvider;

  /**
   * Entry point for creating the component; each call returns a new, empty Builder.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Activities are dispatched through the map of activity bindings; each call builds a new
   * injector rather than reusing one.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingInjectorFactory.create(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * No bindings are registered for framework android.app.Fragment, so this injector is built from
   * an empty map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingInjectorFactory.create(Collections.emptyMap());
  }

  /**
   * androidx.fragment.app.Fragment is a different type from android.app.Fragment, so it needs its
   * own injector; only this one draws on a binding map.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingInjectorFactory.create(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Services get an empty binding map; none of the subcomponent builders below target a Service.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingInjectorFactory.create(Collections.emptyMap());
  }

  /**
   * ContentProviders likewise get an empty binding map.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingInjectorFactory.create(Collections.emptyMap());
  }

  /**
   * BroadcastReceivers likewise get an empty binding map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingInjectorFactory.create(Collections.emptyMap());
  }

}
