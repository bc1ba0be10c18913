package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ApproveInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseAgreementActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseIInvitedActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MonthlyInquiryActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyMessageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchFranchiseActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SplashActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsActivity;
import com.elsavel.dorviren.di.module.RepositoryModule;
import com.elsavel.dorviren.ui.SplashActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseAgreementActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseIInvitedActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyFranchiseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SearchFranchiseActivity;
import com.elsavel.dorviren.ui.home.activity.HomepageActivity;
import com.elsavel.dorviren.ui.user.activity.MyMessageActivity;
import com.elsavel.dorviren.ui.user.activity.UserMarriageConditionsActivity;

import javax.inject.Provider;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import app.franchise.AppListDataSource;
import app.franchise.ApproveInfoActivityMembersInjector;
import app.franchise.FranchiseIInvitedActivityMembersInjector;
import app.franchise.FranchiseStoreManagerDataSource;
import app.franchise.MonthlyInquiryActivityMembersInjector;
import app.franchise.SearchFranchiseActivityMembersInjector;
import app.datasource.FranchiseStoreDataSource;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every subcomponent gets its ApiService through this one field, so it must be non-null before
     * any inject call that builds a data source. Each data source calls get() separately, and
     * whether those calls return one shared ApiService depends on how the provider is scoped.
     */
    public Provider<ApiService> provideApiserviceProvider;

    /**
     * One instance serves one activity injection. Because it is a non-static inner class, it
     * always belongs to the component that created it.
     */
    public final class FranchiseIInvitedActivitySubcomponentImpl implements ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent {
        /**
         * Builds a new InvitedDataSource on every call, wired to the component's ApiService
         * provider.
         */
        private FranchiseIInvitedActivity.InvitedDataSource getGetLoveBooksDataSource() {
            return new FranchiseIInvitedActivity.InvitedDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        @Override // com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent
        public void inject(FranchiseIInvitedActivity franchiseIInvitedActivity) {
            injectFranchiseIInvitedActivity(franchiseIInvitedActivity);
        }

        /**
         * Returns the same activity it was given, fully injected.
         */
        private FranchiseIInvitedActivity injectFranchiseIInvitedActivity(FranchiseIInvitedActivity franchiseIInvitedActivity) {
            // Members declared on DaggerAppCompatActivity are set before the activity's own
            // fields, which is the superclass-first order used for field injection.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(franchiseIInvitedActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(franchiseIInvitedActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The data source and the refresh holder are created fresh for this activity and
            // nothing here is cached. A recreated activity therefore gets new instances, not the
            // previous ones.
            FranchiseIInvitedActivityMembersInjector.injectInvitedDataSource(franchiseIInvitedActivity, getGetLoveBooksDataSource());
            FranchiseIInvitedActivityMembersInjector.injectRefreshViewHolder(franchiseIInvitedActivity, new PtrRefreshViewHolder());
            return franchiseIInvitedActivity;
        }

        /**
         * The builder is accepted but nothing is read from it. The seed activity is only checked
         * in build() and is not kept by the subcomponent.
         */
        private FranchiseIInvitedActivitySubcomponentImpl(FranchiseIInvitedActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * Holds the activity only long enough for build() to check that it was set.
     */
    public final class FranchiseIInvitedActivitySubcomponentBuilder extends ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent.Builder {
        public FranchiseIInvitedActivity seedInstance;

        /**
         * Private, so only the enclosing component can hand out a builder.
         */
        private FranchiseIInvitedActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent build() {
            // seedInstance() is the only setter and it refuses null, so a null field means it was
            // never called. Building without a seed fails here instead of producing a subcomponent
            // with no target.
            if (this.seedInstance != null) {
                return new FranchiseIInvitedActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(FranchiseIInvitedActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(FranchiseIInvitedActivity franchiseIInvitedActivity) {
            // A null activity fails here with a NullPointerException rather than later in build()
            // as the less specific "must be set" error.
            Preconditions.checkNotNull(franchiseIInvitedActivity);
            this.seedInstance = (FranchiseIInvitedActivity) franchiseIInvitedActivity;
        }
    }

    public final class SearchFranchiseActivitySubcomponentImpl implements ActivityBindingModule_SearchFranchiseActivity.SearchFranchiseActivitySubcomponent {
        /**
         * Each call creates a separate FranchiseStoreDataSource instance.
         */
        private FranchiseStoreDataSource getFranchiseStoreListDataSource() {
            return new FranchiseStoreDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        @Override
        public void inject(SearchFranchiseActivity searchFranchiseActivity) {
            injectSearchFranchiseActivity(searchFranchiseActivity);
        }

        private SearchFranchiseActivity injectSearchFranchiseActivity(SearchFranchiseActivity searchFranchiseActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(searchFranchiseActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(searchFranchiseActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The search screen receives its own data source and refresh holder. Neither is shared
            // with the other activities injected by this component.
            SearchFranchiseActivityMembersInjector.injectSearchDataSource(searchFranchiseActivity, getFranchiseStoreListDataSource());
            SearchFranchiseActivityMembersInjector.injectRefreshViewHolder(searchFranchiseActivity, new PtrRefreshViewHolder());
            return searchFranchiseActivity;
        }

        private SearchFranchiseActivitySubcomponentImpl(SearchFranchiseActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * Same contract as the other activity builders: seedInstance() must receive a non-null
     * activity before build(), or build() throws IllegalStateException.
     */
    public final class SearchFranchiseActivitySubcomponentBuilder extends ActivityBindingModule_SearchFranchiseActivity.SearchFranchiseActivitySubcomponent.Builder {
        public SearchFranchiseActivity seedInstance;

        private SearchFranchiseActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_SearchFranchiseActivity.SearchFranchiseActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new SearchFranchiseActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(SearchFranchiseActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SearchFranchiseActivity searchFranchiseActivity) {
            Preconditions.checkNotNull(searchFranchiseActivity);
            this.seedInstance = (SearchFranchiseActivity) searchFranchiseActivity;
        }
    }

    public final class FranchiseAgreementActivitySubcomponentImpl implements ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent {
        @Override // com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent
        public void inject(FranchiseAgreementActivity franchiseAgreementActivity) {
            injectFranchiseAgreementActivity(franchiseAgreementActivity);
        }

        /**
         * Nothing beyond the two fragment injectors from DaggerAppCompatActivity is set for this
         * activity.
         */
        private FranchiseAgreementActivity injectFranchiseAgreementActivity(FranchiseAgreementActivity franchiseAgreementActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(franchiseAgreementActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(franchiseAgreementActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return franchiseAgreementActivity;
        }

        private FranchiseAgreementActivitySubcomponentImpl(FranchiseAgreementActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming FranchiseAgreementActivity.
     */
    public final class FranchiseAgreementActivitySubcomponentBuilder extends ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent.Builder {
        public FranchiseAgreementActivity seedInstance;

        private FranchiseAgreementActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new FranchiseAgreementActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(FranchiseAgreementActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(FranchiseAgreementActivity franchiseAgreementActivity) {
            Preconditions.checkNotNull(franchiseAgreementActivity);
            this.seedInstance = (FranchiseAgreementActivity) franchiseAgreementActivity;
        }
    }

    public final class MonthlyInquiryActivitySubcomponentImpl implements ActivityBindingModule_MonthlyInquiryActivity.MonthlyInquiryActivitySubcomponent {
        /**
         * Same method name as in the invited subcomponent, but a different type: this one returns
         * a MonthlyInquiryDataSource.
         */
        private MonthlyInquiryActivity.MonthlyInquiryDataSource getGetLoveBooksDataSource() {
            return new MonthlyInquiryActivity.MonthlyInquiryDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        @Override
        public void inject(MonthlyInquiryActivity monthlyInquiryActivity) {
            injectMonthlyInquiryActivity(monthlyInquiryActivity);
        }

        private MonthlyInquiryActivity injectMonthlyInquiryActivity(MonthlyInquiryActivity monthlyInquiryActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(monthlyInquiryActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(monthlyInquiryActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            // The inquiry data source and refresh holder are new for each injected
            // MonthlyInquiryActivity.
            MonthlyInquiryActivityMembersInjector.injectInquiryDataSource(monthlyInquiryActivity, getGetLoveBooksDataSource());
            MonthlyInquiryActivityMembersInjector.injectRefreshViewHolder(monthlyInquiryActivity, new PtrRefreshViewHolder());
            return monthlyInquiryActivity;
        }

        private MonthlyInquiryActivitySubcomponentImpl(MonthlyInquiryActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming MonthlyInquiryActivity.
     */
    public final class MonthlyInquiryActivitySubcomponentBuilder extends ActivityBindingModule_MonthlyInquiryActivity.MonthlyInquiryActivitySubcomponent.Builder {
        public MonthlyInquiryActivity seedInstance;

        private MonthlyInquiryActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_MonthlyInquiryActivity.MonthlyInquiryActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new MonthlyInquiryActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(MonthlyInquiryActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(MonthlyInquiryActivity monthlyInquiryActivity) {
            Preconditions.checkNotNull(monthlyInquiryActivity);
            this.seedInstance = (MonthlyInquiryActivity) monthlyInquiryActivity;
        }
    }

    public final class ApproveInfoActivitySubcomponentImpl implements ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent {
        /**
         * Each call creates a new AppListDataSource from the shared ApiService provider.
         */
        private AppListDataSource getAppAllByUserIdListDataSource() {
            return new AppListDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        /**
         * Each call creates a new FranchiseStoreManagerDataSource from the shared ApiService
         * provider.
         */
        private FranchiseStoreManagerDataSource getFranchiseStoreShopManagerListDataSource() {
            return new FranchiseStoreManagerDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        @Override
        public void inject(ApproveInfoActivity approveInfoActivity) {
            injectApproveInfoActivity(approveInfoActivity);
        }

        private ApproveInfoActivity injectApproveInfoActivity(ApproveInfoActivity approveInfoActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(approveInfoActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(approveInfoActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Two separate data sources are created for this activity, each with its own get() on
            // the ApiService provider, followed by a new refresh holder.
            ApproveInfoActivityMembersInjector.injectAppListDataSource(approveInfoActivity, getAppAllByUserIdListDataSource());
            ApproveInfoActivityMembersInjector.injectFranchiseStoreManagerDataSource(approveInfoActivity, getFranchiseStoreShopManagerListDataSource());
            ApproveInfoActivityMembersInjector.injectRefreshViewHolder(approveInfoActivity, new PtrRefreshViewHolder());
            return approveInfoActivity;
        }

        private ApproveInfoActivitySubcomponentImpl(ApproveInfoActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming ApproveInfoActivity.
     */
    public final class ApproveInfoActivitySubcomponentBuilder extends ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent.Builder {
        public ApproveInfoActivity seedInstance;

        private ApproveInfoActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new ApproveInfoActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(ApproveInfoActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(ApproveInfoActivity approveInfoActivity) {
            Preconditions.checkNotNull(approveInfoActivity);
            this.seedInstance = (ApproveInfoActivity) approveInfoActivity;
        }
    }

    public final class HomepageActivitySubcomponentImpl implements ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent {
        @Override // com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent
        public void inject(HomepageActivity homepageActivity) {
            injectHomepageActivity(homepageActivity);
        }

        /**
         * Only the two fragment injectors are set. This activity receives no data source or
         * refresh holder from the component.
         */
        private HomepageActivity injectHomepageActivity(HomepageActivity homepageActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(homepageActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(homepageActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return homepageActivity;
        }

        private HomepageActivitySubcomponentImpl(HomepageActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming HomepageActivity.
     */
    public final class HomepageActivitySubcomponentBuilder extends ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent.Builder {
        public HomepageActivity seedInstance;

        private HomepageActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new HomepageActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(HomepageActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(HomepageActivity homepageActivity) {
            Preconditions.checkNotNull(homepageActivity);
            this.seedInstance = (HomepageActivity) homepageActivity;
        }
    }

    public final class MyMessageActivitySubcomponentImpl implements ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent {
        @Override // com.elsavel.dorviren.di.module.ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent
        public void inject(MyMessageActivity myMessageActivity) {
            injectMyMessageActivity(myMessageActivity);
        }

        /**
         * Only the two fragment injectors are set for this activity.
         */
        private MyMessageActivity injectMyMessageActivity(MyMessageActivity myMessageActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(myMessageActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(myMessageActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return myMessageActivity;
        }

        private MyMessageActivitySubcomponentImpl(MyMessageActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming MyMessageActivity.
     */
    public final class MyMessageActivitySubcomponentBuilder extends ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent.Builder {
        public MyMessageActivity seedInstance;

        private MyMessageActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new MyMessageActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(MyMessageActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(MyMessageActivity myMessageActivity) {
            Preconditions.checkNotNull(myMessageActivity);
            this.seedInstance = (MyMessageActivity) myMessageActivity;
        }
    }

    public final class MyFranchiseActivitySubcomponentImpl implements ActivityBindingModule_MyFranchiseActivity.MyFranchiseActivitySubcomponent {
        @Override
        public void inject(MyFranchiseActivity myFranchiseActivity) {
            injectMyFranchiseActivity(myFranchiseActivity);
        }

        /**
         * Only the two fragment injectors are set for this activity.
         */
        private MyFranchiseActivity injectMyFranchiseActivity(MyFranchiseActivity myFranchiseActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(myFranchiseActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(myFranchiseActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return myFranchiseActivity;
        }

        private MyFranchiseActivitySubcomponentImpl(MyFranchiseActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming MyFranchiseActivity.
     */
    public final class MyFranchiseActivitySubcomponentBuilder extends ActivityBindingModule_MyFranchiseActivity.MyFranchiseActivitySubcomponent.Builder {
        public MyFranchiseActivity seedInstance;

        private MyFranchiseActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_MyFranchiseActivity.MyFranchiseActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new MyFranchiseActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(MyFranchiseActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(MyFranchiseActivity myFranchiseActivity) {
            Preconditions.checkNotNull(myFranchiseActivity);
            this.seedInstance = (MyFranchiseActivity) myFranchiseActivity;
        }
    }

    public final class UserMarriageConditionsActivitySubcomponentImpl implements ActivityBindingModule_UserMarriageConditionsActivity.UserMarriageConditionsActivitySubcomponent {
        @Override
        public void inject(UserMarriageConditionsActivity userMarriageConditionsActivity) {
            injectUserMarriageConditionsActivity(userMarriageConditionsActivity);
        }

        /**
         * Only the two fragment injectors are set for this activity.
         */
        private UserMarriageConditionsActivity injectUserMarriageConditionsActivity(UserMarriageConditionsActivity userMarriageConditionsActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(userMarriageConditionsActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(userMarriageConditionsActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return userMarriageConditionsActivity;
        }

        private UserMarriageConditionsActivitySubcomponentImpl(UserMarriageConditionsActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming UserMarriageConditionsActivity.
     */
    public final class UserMarriageConditionsActivitySubcomponentBuilder extends ActivityBindingModule_UserMarriageConditionsActivity.UserMarriageConditionsActivitySubcomponent.Builder {
        public UserMarriageConditionsActivity seedInstance;

        private UserMarriageConditionsActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_UserMarriageConditionsActivity.UserMarriageConditionsActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new UserMarriageConditionsActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(UserMarriageConditionsActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(UserMarriageConditionsActivity userMarriageConditionsActivity) {
            Preconditions.checkNotNull(userMarriageConditionsActivity);
            this.seedInstance = (UserMarriageConditionsActivity) userMarriageConditionsActivity;
        }
    }

    public final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Only the two fragment injectors are set for this activity.
         */
        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(splashActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(splashActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment());
            return splashActivity;
        }

        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
        }
    }

    /**
     * seedInstance() must receive a non-null activity before build(). Otherwise build() throws
     * IllegalStateException naming SplashActivity.
     */
    public final class SplashActivitySubcomponentBuilder extends ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder {
        public SplashActivity seedInstance;

        private SplashActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent build() {
            if (this.seedInstance != null) {
                return new SplashActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SplashActivity splashActivity) {
            Preconditions.checkNotNull(splashActivity);
            this.seedInstance = (SplashActivity) splashActivity;
        }
    }

    /**
     * Static, unlike the per-activity builders, because it runs before any component exists. The
     * per-activity builders are inner classes and reach the outer component for the shared
     * provider and fragment injectors.
     */
    public static final class Builder implements ApplicationComponent.Builder {
        public App application;
        /**
         * Stays null until build(), which fills in a default when none was set.
         */
        public RepositoryModule repositoryModule;

        /**
         * Private, so a builder can only be obtained from inside this class.
         */
        private Builder() {
        }

        @Override
        public ApplicationComponent build() {
            // A missing RepositoryModule is not an error. A default one is created here, so
            // callers only supply it to use their own instance. The App has no default and must
            // come through application().
            if (this.repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (this.application != null) {
                return new DaggerApplicationComponent(this);
            }
            // Reached only when application() was never called. The message names the App class,
            // so the failure points at the missing binding.
            throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
        }

        @Override
        public DaggerApplicationComponent.Builder application(App app) {
            // Null is rejected here with a NullPointerException. That lets build() treat a
            // non-null field as proof that the App was supplied.
            Preconditions.checkNotNull(app);
            this.application = (App) app;
            return this;
        }
    }
}
