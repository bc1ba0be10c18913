package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AddFollowNotesActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_CooperationToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseCustomerServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseMemberListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseMemberListSelectActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HappinessMallActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_IWantToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIntelligenceFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchVideoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebFlzxActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.AddFollowNotesActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseCustomerServiceActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListSelectActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.IWantToJoinActivity;
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;
import com.elsavel.video.videolike.SearchVideoListActivity;

import app.home.GardaZoFragment;
import app.home.FragmentMembersInjector;
import app.search.SearchIntelligenceFragment;
import app.franchise.CooperationToJoinActivityMembersInjector;
import app.franchise.FranchiseMemberListSelectActivityMembersInjector;
import app.datasource.FranchiseStoreDataSource;
import app.dialog.SearchVideoListActivity_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide objects. Each nested Builder/Impl pair serves one screen
 * type and reads the outer fields through DaggerApplicationComponent.this, which is why the nested
 * classes are inner rather than static.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * This is passed unchanged to each fragment's injectApp and is never checked for null here, so
   * it must be set before any fragment is injected.
   */
  public App application;

  /**
   * This is read on every injection that builds a data source, so it must be assigned before the
   * first such screen is injected. If it is null, the NullPointerException surfaces inside
   * inject(), not here.
   */
  public Provider<ApiService> provideApiserviceProvider;

  public final class SeacherIntelligenceFragmentSubcomponentBuilder extends ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent.Builder {

    private SeacherIntelligenceFragmentSubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent build() {
      // seedInstance can only be null here if seedInstance(...) was never called, because the
      // setter refuses null. build() fails fast with an IllegalStateException naming the missing
      // type rather than returning an unseeded subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchIntelligenceFragment.class.getCanonicalName() + " must be set");
      }
      return new SeacherIntelligenceFragmentSubcomponentImpl(this);
    }

    /**
     * Because the field is public it can also be assigned directly, which skips the setter's null
     * check. build() still catches a null left this way.
     */
    public SearchIntelligenceFragment seedInstance;

    @Override
    public void seedInstance(SearchIntelligenceFragment instance) {
      // checkNotNull throws NullPointerException on null, so a null instance is refused at the
      // setter, before build() is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class SeacherIntelligenceFragmentSubcomponentImpl implements ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent {
    /**
     * Neither the builder nor its seed is kept. The seed only guards build(), and inject() works
     * on whatever instance it is handed.
     */
    private SeacherIntelligenceFragmentSubcomponentImpl(SeacherIntelligenceFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchIntelligenceFragment arg0) {
      injectSeacherIntelligenceFragment(arg0);
    }
    /**
     * Base-class members are set first (child fragment injector, then app), followed by any
     * subclass members. The returned instance is the same object that was passed in, and inject()
     * discards it.
     */
    private SearchIntelligenceFragment injectSeacherIntelligenceFragment(SearchIntelligenceFragment instance) {
      // The child fragment injector comes from getDispatchingAndroidInjectorOfFragment2, the same
      // source the activities below use for their support fragment injector.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      return instance;
    }
  }

  public final class HomepageListFragmentSubcomponentBuilder extends ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder {

    private HomepageListFragmentSubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GardaZoFragment.class.getCanonicalName() + " must be set");
      }
      return new HomepageListFragmentSubcomponentImpl(this);
    }

    public GardaZoFragment seedInstance;

    @Override
    public void seedInstance(GardaZoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class HomepageListFragmentSubcomponentImpl implements ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent {
    private HomepageListFragmentSubcomponentImpl(HomepageListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GardaZoFragment arg0) {
      injectHomepageListFragment(arg0);
    }
    private GardaZoFragment injectHomepageListFragment(GardaZoFragment instance) {
      // The fragment fields go in the same order as in injectSeacherIntelligenceFragment. Only the
      // FragmentMembersInjector calls after them are specific to GardaZoFragment.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      // Each of the three data sources is a new object with its own
      // provideApiserviceProvider.get() call. They are never shared between two fragments or
      // between these three fields.
      FragmentMembersInjector.injectOthersDataSource(instance, getGetShowOthersDataSource());
      // getGetShowShoeDataSource is what produces the CurrentUserDataSource. Keep this pairing
      // intact when renaming either side.
      FragmentMembersInjector.injectCurrentUserDataSource(instance, getGetShowShoeDataSource());
      FragmentMembersInjector.injectDataSource(instance, getGetLoveBooksDataSource());
      // A new PtrRefreshViewHolder is created per injection, so two screens never hold the same
      // refresh holder.
      FragmentMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * A new instance is created on each call. It wraps whatever the provider returns at that
     * moment.
     */
    private GardaZoFragment.CurrentUserDataSource getGetShowShoeDataSource() {
      return new GardaZoFragment.CurrentUserDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }

    private GardaZoFragment.DataSource getGetLoveBooksDataSource() {
      return new GardaZoFragment.DataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }

    private GardaZoFragment.OthersDataSource getGetShowOthersDataSource() {
      return new GardaZoFragment.OthersDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }
  }

  public final class SearchVideoListActivitySubcomponentBuilder extends ActivityBindingModule_SearchVideoListActivity.SearchVideoListActivitySubcomponent.Builder {

    private SearchVideoListActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_SearchVideoListActivity.SearchVideoListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchVideoListActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchVideoListActivitySubcomponentImpl(this);
    }

    public com.elsavel.video.videolike.SearchVideoListActivity seedInstance;

    @Override
    public void seedInstance(SearchVideoListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class SearchVideoListActivitySubcomponentImpl implements ActivityBindingModule_SearchVideoListActivity.SearchVideoListActivitySubcomponent {
    private SearchVideoListActivitySubcomponentImpl(SearchVideoListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchVideoListActivity arg0) {
      injectSearchVideoListActivity(arg0);
    }
    private SearchVideoListActivity injectSearchVideoListActivity(SearchVideoListActivity instance) {
      // Unlike the other activities, this one only has its refresh view holder injected. Neither
      // fragment injector is set on it.
      SearchVideoListActivity_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class WebFlzxActivitySubcomponentBuilder extends ActivityBindingModule_WebFlzxActivity.WebFlzxActivitySubcomponent.Builder {

    private WebFlzxActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_WebFlzxActivity.WebFlzxActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebFlzxActivity.class.getCanonicalName() + " must be set");
      }
      return new WebFlzxActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity seedInstance;

    @Override
    public void seedInstance(WebFlzxActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class WebFlzxActivitySubcomponentImpl implements ActivityBindingModule_WebFlzxActivity.WebFlzxActivitySubcomponent {
    private WebFlzxActivitySubcomponentImpl(WebFlzxActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebFlzxActivity arg0) {
      injectWebFlzxActivity(arg0);
    }
    private WebFlzxActivity injectWebFlzxActivity(WebFlzxActivity instance) {
      // Every activity below receives both fragment injectors in this order. The support injector
      // comes from getDispatchingAndroidInjectorOfFragment2 and the framework injector from
      // getDispatchingAndroidInjectorOfFragment.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class FranchiseMemberListSelectActivitySubcomponentBuilder extends ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent.Builder {

    private FranchiseMemberListSelectActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FranchiseMemberListSelectActivity.class.getCanonicalName() + " must be set");
      }
      return new FranchiseMemberListSelectActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListSelectActivity seedInstance;

    @Override
    public void seedInstance(FranchiseMemberListSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class FranchiseMemberListSelectActivitySubcomponentImpl implements ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent {
    private FranchiseMemberListSelectActivitySubcomponentImpl(FranchiseMemberListSelectActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FranchiseMemberListSelectActivity arg0) {
      injectFranchiseMemberListSelectActivity(arg0);
    }
    private FranchiseMemberListSelectActivity injectFranchiseMemberListSelectActivity(FranchiseMemberListSelectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The screen-specific fields follow the two base-activity injectors. The data source and
      // refresh holder are both built fresh for each injection.
      FranchiseMemberListSelectActivityMembersInjector.injectMemberListDataSource(instance, getGetFranchiseMemberDataSource());
      FranchiseMemberListSelectActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * Each call creates a new FranchiseMemberDataSource around the ApiService returned by the
     * provider at that moment.
     */
    private FranchiseMemberListSelectActivity.FranchiseMemberDataSource getGetFranchiseMemberDataSource() {
      return new FranchiseMemberListSelectActivity.FranchiseMemberDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }
  }

  public final class AddFollowNotesActivitySubcomponentBuilder extends ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent.Builder {

    private AddFollowNotesActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddFollowNotesActivity.class.getCanonicalName() + " must be set");
      }
      return new AddFollowNotesActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.cooperationtojoin.activity.AddFollowNotesActivity seedInstance;

    @Override
    public void seedInstance(AddFollowNotesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class AddFollowNotesActivitySubcomponentImpl implements ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent {
    private AddFollowNotesActivitySubcomponentImpl(AddFollowNotesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddFollowNotesActivity arg0) {
      injectAddFollowNotesActivity(arg0);
    }
    private AddFollowNotesActivity injectAddFollowNotesActivity(AddFollowNotesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class FranchiseCustomerServiceActivitySubcomponentBuilder extends ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent.Builder {

    private FranchiseCustomerServiceActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FranchiseCustomerServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new FranchiseCustomerServiceActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseCustomerServiceActivity seedInstance;

    @Override
    public void seedInstance(FranchiseCustomerServiceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class FranchiseCustomerServiceActivitySubcomponentImpl implements ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent {
    private FranchiseCustomerServiceActivitySubcomponentImpl(FranchiseCustomerServiceActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FranchiseCustomerServiceActivity arg0) {
      injectFranchiseCustomerServiceActivity(arg0);
    }
    private FranchiseCustomerServiceActivity injectFranchiseCustomerServiceActivity(FranchiseCustomerServiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class FranchiseMemberListActivitySubcomponentBuilder extends ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent.Builder {

    private FranchiseMemberListActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FranchiseMemberListActivity.class.getCanonicalName() + " must be set");
      }
      return new FranchiseMemberListActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListActivity seedInstance;

    @Override
    public void seedInstance(FranchiseMemberListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class FranchiseMemberListActivitySubcomponentImpl implements ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent {
    private FranchiseMemberListActivitySubcomponentImpl(FranchiseMemberListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(FranchiseMemberListActivity arg0) {
      injectFranchiseMemberListActivity(arg0);
    }
    private FranchiseMemberListActivity injectFranchiseMemberListActivity(FranchiseMemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class IWantToJoinActivitySubcomponentBuilder extends ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent.Builder {

    private IWantToJoinActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IWantToJoinActivity.class.getCanonicalName() + " must be set");
      }
      return new IWantToJoinActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.cooperationtojoin.activity.IWantToJoinActivity seedInstance;

    @Override
    public void seedInstance(IWantToJoinActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class IWantToJoinActivitySubcomponentImpl implements ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent {
    private IWantToJoinActivitySubcomponentImpl(IWantToJoinActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(IWantToJoinActivity arg0) {
      injectIWantToJoinActivity(arg0);
    }
    private IWantToJoinActivity injectIWantToJoinActivity(IWantToJoinActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  public final class CooperationToJoinActivitySubcomponentBuilder extends ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent.Builder {

    private CooperationToJoinActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CooperationToJoinActivity.class.getCanonicalName() + " must be set");
      }
      return new CooperationToJoinActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity seedInstance;

    @Override
    public void seedInstance(CooperationToJoinActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class CooperationToJoinActivitySubcomponentImpl implements ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent {
    private CooperationToJoinActivitySubcomponentImpl(CooperationToJoinActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CooperationToJoinActivity arg0) {
      injectCooperationToJoinActivity(arg0);
    }
    private CooperationToJoinActivity injectCooperationToJoinActivity(CooperationToJoinActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As with the member list select screen, the store data source and refresh holder are new
      // per injection and come after the base-activity fields.
      CooperationToJoinActivityMembersInjector.injectCooperationDataSource(instance, getFranchiseStoreListDataSource());
      CooperationToJoinActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * A new FranchiseStoreDataSource is created on each call. Nothing here caches it between
     * injections.
     */
    private FranchiseStoreDataSource getFranchiseStoreListDataSource() {
      return new FranchiseStoreDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }
  }

  public final class HappinessMallActivitySubcomponentBuilder extends ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent.Builder {

    private HappinessMallActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HappinessMallActivity.class.getCanonicalName() + " must be set");
      }
      return new HappinessMallActivitySubcomponentImpl(this);
    }

    public com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity seedInstance;

    @Override
    public void seedInstance(HappinessMallActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class HappinessMallActivitySubcomponentImpl implements ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent {
    private HappinessMallActivitySubcomponentImpl(HappinessMallActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(HappinessMallActivity arg0) {
      injectHappinessMallActivity(arg0);
    }
    private HappinessMallActivity injectHappinessMallActivity(HappinessMallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * This is built from GardaZoListActivitySubcomponentBuilder. As with the other screens, the
   * builder is not kept after construction, and only the two base-activity injectors are set.
   */
  public final class GardaZoListActivitySubcomponentImpl implements ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent {
    private GardaZoListActivitySubcomponentImpl(GardaZoListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GardaZoListActivity arg0) {
      injectGardaZoListActivity(arg0);
    }
    private GardaZoListActivity injectGardaZoListActivity(GardaZoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
