package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomeFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageTemplateFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherConditionsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIdFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIntelligenceFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherNicknameFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogRankingListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserCertificationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsFragment;
import com.elsavel.dorviren.ui.message.fragment.MessageTemplateFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;

import app.home.AdapterMembersInjector;
import app.home.HomeFragment;

import javax.inject.Provider;

import app.certification.InterpolatorFieldInjector;
import app.certification.UserInfoEditFragment;
import app.certification.CertificationFragment;
import app.certification.MateConditionFragment;

import app.gardazo.AppointmentFragment;
import app.gardazo.AppointmentFragment2;
import app.gardazo.AppointmentFragmentInjector;
import app.gardazo.AppointmentFragment_MembersInjector;
import app.gardazo.GardaZoListFragment;
import app.gardazo.GardaZoListFragmentInjector;

import app.presenter.UserInfoPresenter;

import app.search.SeacherConditionsFragment;
import app.search.SeacherIdFragment;
import app.search.SeacherIntelligenceFragment;
import app.search.SeacherNicknameFragment;

/**
 * Root component with one Builder/Impl pair per fragment type. A builder's seed only gates
 * build(); the fragment actually injected is the one later passed to inject().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Read through the outer instance on every inject() call rather than copied at build time, so
     * reassigning it affects every later injection, including ones through subcomponents built
     * earlier.
     */
    public App application;
    /**
     * get() is called each time a data source or presenter is made, during inject(), not when the
     * subcomponent is built. If this is still null, inject() throws NullPointerException for the
     * five types that draw an ApiService: AppointmentFragment, HomeFragment, GardaZoListFragment,
     * AppointmentFragment2 and UserInfoEditFragment.
     */
    public Provider<ApiService> provideApiserviceProvider;

    /**
     * Named for the AppointmentList binding, but it seeds and builds for AppointmentFragment; the
     * exception message therefore names AppointmentFragment.
     */
    public final class AppointmentListFragmentSubcomponentBuilder extends ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent.Builder {
        public AppointmentFragment seedInstance;

        /**
         * Private, so only code inside DaggerApplicationComponent can create this builder.
         */
        private AppointmentListFragmentSubcomponentBuilder() {
        }

        @Override
        public ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent build() {
            // build() checks only that the field is non-null, however it was set. If unset, the
            // message reads for example "app.gardazo.AppointmentFragment must be set".
            if (seedInstance != null) {
                return new AppointmentListFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(AppointmentFragment.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(AppointmentFragment appointmentFragment) {
            // This call runs before the field is assigned, so if it throws, seedInstance keeps its
            // previous value. Calling seedInstance() again replaces the earlier fragment without
            // complaint.
            pb.f_2.a(appointmentFragment);
            seedInstance = appointmentFragment;
        }
    }

    public final class AppointmentListFragmentSubcomponentImpl implements ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent {
        /**
         * The builder is taken but nothing is read from it, so the seeded fragment is not kept.
         * Seeding one fragment and injecting another is not detected here.
         */
        private AppointmentListFragmentSubcomponentImpl(AppointmentListFragmentSubcomponentBuilder appointmentListFragmentSubcomponentBuilder) {
        }

        private AppointmentFragment.AppointmentDataSource getGetAppointmentDataSource() {
            // A new data source is made on every inject() call, so two fragments, or one fragment
            // injected twice, never share one.
            return new AppointmentFragment.AppointmentDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        private AppointmentFragment injectAppointmentListFragment(AppointmentFragment appointmentFragment) {
            // Every inject method in this file runs the same two steps first: this call with the
            // shared dispatching injector, then the App. Type-specific fields come after.
            ob.e_2.a(appointmentFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(appointmentFragment, DaggerApplicationComponent.this.application);
            AppointmentFragment_MembersInjector.injectDataSource(appointmentFragment, getGetAppointmentDataSource());
            // A new holder is made per injection, so refresh state is never shared between
            // fragment instances.
            AppointmentFragment_MembersInjector.injectRefreshViewHolder(appointmentFragment, new PtrRefreshViewHolder());
            return appointmentFragment;
        }

        @Override
        public void inject(AppointmentFragment appointmentFragment) {
            // The fragment returned by the helper is discarded; the argument itself is changed in
            // place.
            injectAppointmentListFragment(appointmentFragment);
        }
    }

    public final class HomeFragmentSubcomponentBuilder extends ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder {
        public HomeFragment seedInstance;

        private HomeFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(HomeFragment homeFragment) {
            pb.f_2.a(homeFragment);
            this.seedInstance = homeFragment;
        }

        @Override
        public ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new HomeFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class HomeFragmentSubcomponentImpl implements ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent {
        private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder homeFragmentSubcomponentBuilder) {
        }

        private HomeFragment.HomeDataSource getHomeUserInfoPageDataSource() {
            // Same pattern as the other list data sources: a new HomeDataSource per inject() call,
            // built from whatever the provider returns at that moment.
            return new HomeFragment.HomeDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
            ob.e_2.a(homeFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(homeFragment, DaggerApplicationComponent.this.application);
            // HomeFragment gets its data source through injectToggle rather than an
            // injectDataSource method, along with a new refresh holder, as the appointment and
            // love-book lists do.
            AdapterMembersInjector.injectToggle(homeFragment, getHomeUserInfoPageDataSource());
            AdapterMembersInjector.injectRefreshViewHolder(homeFragment, new PtrRefreshViewHolder());
            return homeFragment;
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectHomeFragment(homeFragment);
        }
    }

    public final class GardaZoListFragmentSubcomponentBuilder extends ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent.Builder {
        public GardaZoListFragment seedInstance;

        private GardaZoListFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(GardaZoListFragment gardaZoListFragment) {
            pb.f_2.a(gardaZoListFragment);
            this.seedInstance = gardaZoListFragment;
        }

        @Override
        public ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new GardaZoListFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(GardaZoListFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class GardaZoListFragmentSubcomponentImpl implements ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent {
        private GardaZoListFragmentSubcomponentImpl(GardaZoListFragmentSubcomponentBuilder gardaZoListFragmentSubcomponentBuilder) {
        }

        private GardaZoListFragment.GardaZoDataSource getGetLoveBooksDataSource() {
            return new GardaZoListFragment.GardaZoDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        private GardaZoListFragment injectGardaZoListFragment(GardaZoListFragment gardaZoListFragment) {
            ob.e_2.a(gardaZoListFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(gardaZoListFragment, DaggerApplicationComponent.this.application);
            // GardaZoListFragment is set through setDataSource and setRefreshViewHolder on its
            // own injector class, not a *_MembersInjector, but receives the same two kinds of
            // value.
            GardaZoListFragmentInjector.setDataSource(gardaZoListFragment, getGetLoveBooksDataSource());
            GardaZoListFragmentInjector.setRefreshViewHolder(gardaZoListFragment, new PtrRefreshViewHolder());
            return gardaZoListFragment;
        }

        @Override
        public void inject(GardaZoListFragment gardaZoListFragment) {
            injectGardaZoListFragment(gardaZoListFragment);
        }
    }

    public final class MessageTemplateFragmentSubcomponentBuilder extends ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent.Builder {
        public MessageTemplateFragment seedInstance;

        private MessageTemplateFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(MessageTemplateFragment messageTemplateFragment) {
            pb.f_2.a(messageTemplateFragment);
            this.seedInstance = messageTemplateFragment;
        }

        @Override
        public ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new MessageTemplateFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(MessageTemplateFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class MessageTemplateFragmentSubcomponentImpl implements ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent {
        private MessageTemplateFragmentSubcomponentImpl(MessageTemplateFragmentSubcomponentBuilder messageTemplateFragmentSubcomponentBuilder) {
        }

        /**
         * MessageTemplateFragment gets only the two common bindings. No ApiService is drawn for it
         * here, so a null provider does not affect it.
         */
        private MessageTemplateFragment injectMessageTemplateFragment(MessageTemplateFragment messageTemplateFragment) {
            ob.e_2.a(messageTemplateFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(messageTemplateFragment, DaggerApplicationComponent.this.application);
            return messageTemplateFragment;
        }

        @Override
        public void inject(MessageTemplateFragment messageTemplateFragment) {
            injectMessageTemplateFragment(messageTemplateFragment);
        }
    }

    /**
     * Named for MyAppointmentList, but it seeds and injects AppointmentFragment2, which is
     * distinct from the AppointmentFragment handled above.
     */
    public final class MyAppointmentListFragmentSubcomponentBuilder extends ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent.Builder {
        public AppointmentFragment2 seedInstance;

        private MyAppointmentListFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(AppointmentFragment2 myAppointmentListFragment) {
            pb.f_2.a(myAppointmentListFragment);
            this.seedInstance = myAppointmentListFragment;
        }

        @Override
        public ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new MyAppointmentListFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(AppointmentFragment2.class.getCanonicalName() + " must be set");
        }
    }

    public final class MyAppointmentListFragmentSubcomponentImpl implements ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent {
        private MyAppointmentListFragmentSubcomponentImpl(MyAppointmentListFragmentSubcomponentBuilder myAppointmentListFragmentSubcomponentBuilder) {
        }

        /**
         * This is the AppointmentDataSource nested in AppointmentFragment2, a separate type from
         * AppointmentFragment.AppointmentDataSource even though the names match.
         */
        private AppointmentFragment2.AppointmentDataSource getGetMyAppointmentDataSource() {
            return new AppointmentFragment2.AppointmentDataSource((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        private AppointmentFragment2 injectMyAppointmentListFragment(AppointmentFragment2 appointmentFragment2) {
            ob.e_2.a(appointmentFragment2, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(appointmentFragment2, DaggerApplicationComponent.this.application);
            // AppointmentFragment2 is filled through AppointmentFragmentInjector, while
            // AppointmentFragment uses AppointmentFragment_MembersInjector. Keep the two paired
            // correctly when editing either list.
            AppointmentFragmentInjector.injectDataSource(appointmentFragment2, getGetMyAppointmentDataSource());
            AppointmentFragmentInjector.injectRefreshViewHolder(appointmentFragment2, new PtrRefreshViewHolder());
            return appointmentFragment2;
        }

        @Override
        public void inject(AppointmentFragment2 appointmentFragment2) {
            injectMyAppointmentListFragment(appointmentFragment2);
        }
    }

    public final class SeacherConditionsFragmentSubcomponentBuilder extends ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent.Builder {
        public SeacherConditionsFragment seedInstance;

        private SeacherConditionsFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SeacherConditionsFragment conditionsFragment) {
            pb.f_2.a(conditionsFragment);
            this.seedInstance = conditionsFragment;
        }

        @Override
        public ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SeacherConditionsFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SeacherConditionsFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SeacherConditionsFragmentSubcomponentImpl implements ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent {
        private SeacherConditionsFragmentSubcomponentImpl(SeacherConditionsFragmentSubcomponentBuilder seacherConditionsFragmentSubcomponentBuilder) {
        }

        /**
         * Only the two common bindings, as with each search fragment in this file.
         */
        private SeacherConditionsFragment injectSeacherConditionsFragment(SeacherConditionsFragment conditionsFragment) {
            ob.e_2.a(conditionsFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(conditionsFragment, DaggerApplicationComponent.this.application);
            return conditionsFragment;
        }

        @Override
        public void inject(SeacherConditionsFragment conditionsFragment) {
            injectSeacherConditionsFragment(conditionsFragment);
        }
    }

    public final class SeacherIdFragmentSubcomponentBuilder extends ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent.Builder {
        public SeacherIdFragment seedInstance;

        private SeacherIdFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SeacherIdFragment idFragment) {
            pb.f_2.a(idFragment);
            this.seedInstance = idFragment;
        }

        @Override
        public ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SeacherIdFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SeacherIdFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SeacherIdFragmentSubcomponentImpl implements ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent {
        private SeacherIdFragmentSubcomponentImpl(SeacherIdFragmentSubcomponentBuilder seacherIdFragmentSubcomponentBuilder) {
        }

        private SeacherIdFragment injectSeacherIdFragment(SeacherIdFragment idFragment) {
            ob.e_2.a(idFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(idFragment, DaggerApplicationComponent.this.application);
            return idFragment;
        }

        @Override
        public void inject(SeacherIdFragment idFragment) {
            injectSeacherIdFragment(idFragment);
        }
    }

    /**
     * Same two bindings only. Its constructor takes
     * SeacherIntelligenceFragmentSubcomponentBuilder, which, like the other builders, is not read.
     */
    public final class SeacherIntelligenceFragmentSubcomponentImpl implements ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent {
        private SeacherIntelligenceFragmentSubcomponentImpl(SeacherIntelligenceFragmentSubcomponentBuilder seacherIntelligenceFragmentSubcomponentBuilder) {
        }

        private SeacherIntelligenceFragment injectSeacherIntelligenceFragment(SeacherIntelligenceFragment intelligenceFragment) {
            ob.e_2.a(intelligenceFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(intelligenceFragment, DaggerApplicationComponent.this.application);
            return intelligenceFragment;
        }

        @Override
        public void inject(SeacherIntelligenceFragment intelligenceFragment) {
            injectSeacherIntelligenceFragment(intelligenceFragment);
        }
    }

    public final class SeacherNicknameFragmentSubcomponentBuilder extends ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent.Builder {
        public SeacherNicknameFragment seedInstance;

        private SeacherNicknameFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SeacherNicknameFragment nicknameFragment) {
            pb.f_2.a(nicknameFragment);
            this.seedInstance = nicknameFragment;
        }

        @Override
        public ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SeacherNicknameFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SeacherNicknameFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SeacherNicknameFragmentSubcomponentImpl implements ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent {
        private SeacherNicknameFragmentSubcomponentImpl(SeacherNicknameFragmentSubcomponentBuilder seacherNicknameFragmentSubcomponentBuilder) {
        }

        private SeacherNicknameFragment injectSeacherNicknameFragment(SeacherNicknameFragment nicknameFragment) {
            ob.e_2.a(nicknameFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(nicknameFragment, DaggerApplicationComponent.this.application);
            return nicknameFragment;
        }

        @Override
        public void inject(SeacherNicknameFragment nicknameFragment) {
            injectSeacherNicknameFragment(nicknameFragment);
        }
    }

    public final class SendDialogRankingListFragmentSubcomponentBuilder extends ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent.Builder {
        public SendDialogRankingListFragment seedInstance;

        private SendDialogRankingListFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SendDialogRankingListFragment sendDialogRankingListFragment) {
            // The ranking list fragment follows the same seed contract as the other builders: set
            // before build(), or build() throws IllegalStateException.
            pb.f_2.a(sendDialogRankingListFragment);
            this.seedInstance = sendDialogRankingListFragment;
        }

        @Override
        public ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SendDialogRankingListFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SendDialogRankingListFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SendDialogRankingListFragmentSubcomponentImpl implements ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent {
        private SendDialogRankingListFragmentSubcomponentImpl(SendDialogRankingListFragmentSubcomponentBuilder sendDialogRankingListFragmentSubcomponentBuilder) {
        }

        private SendDialogRankingListFragment injectSendDialogRankingListFragment(SendDialogRankingListFragment sendDialogRankingListFragment) {
            // Only the two common bindings. No data source or refresh holder is set here, unlike
            // the appointment and love-book lists.
            ob.e_2.a(sendDialogRankingListFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(sendDialogRankingListFragment, DaggerApplicationComponent.this.application);
            return sendDialogRankingListFragment;
        }

        @Override
        public void inject(SendDialogRankingListFragment sendDialogRankingListFragment) {
            injectSendDialogRankingListFragment(sendDialogRankingListFragment);
        }
    }

    /**
     * Named for UserCertification, but it seeds and injects CertificationFragment; the exception
     * message names CertificationFragment.
     */
    public final class UserCertificationFragmentSubcomponentBuilder extends ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent.Builder {
        public CertificationFragment seedInstance;

        private UserCertificationFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(CertificationFragment certificationFragment) {
            pb.f_2.a(certificationFragment);
            this.seedInstance = certificationFragment;
        }

        @Override
        public ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new UserCertificationFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(CertificationFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class UserCertificationFragmentSubcomponentImpl implements ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent {
        private UserCertificationFragmentSubcomponentImpl(UserCertificationFragmentSubcomponentBuilder userCertificationFragmentSubcomponentBuilder) {
        }

        private CertificationFragment injectUserCertificationFragment(CertificationFragment certificationFragment) {
            ob.e_2.a(certificationFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(certificationFragment, DaggerApplicationComponent.this.application);
            return certificationFragment;
        }

        @Override
        public void inject(CertificationFragment certificationFragment) {
            injectUserCertificationFragment(certificationFragment);
        }
    }

    /**
     * Named for UserInfo, but it seeds and injects UserInfoEditFragment.
     */
    public final class UserInfoFragmentSubcomponentBuilder extends ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder {
        public UserInfoEditFragment seedInstance;

        private UserInfoFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(UserInfoEditFragment userInfoEditFragment) {
            pb.f_2.a(userInfoEditFragment);
            this.seedInstance = userInfoEditFragment;
        }

        @Override
        public ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new UserInfoFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(UserInfoEditFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class UserInfoFragmentSubcomponentImpl implements ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent {
        private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder userInfoFragmentSubcomponentBuilder) {
        }

        /**
         * A new presenter per inject() call, so each UserInfoEditFragment instance gets its own
         * and none is reused after re-injection.
         */
        private UserInfoPresenter getUserInfoPresenter() {
            return new UserInfoPresenter((ApiService) DaggerApplicationComponent.this.provideApiserviceProvider.get());
        }

        private UserInfoEditFragment injectUserInfoFragment(UserInfoEditFragment userInfoEditFragment) {
            ob.e_2.a(userInfoEditFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(userInfoEditFragment, DaggerApplicationComponent.this.application);
            // The presenter is set after the App, matching the order used for the data sources in
            // the list fragments.
            InterpolatorFieldInjector.bindN(userInfoEditFragment, getUserInfoPresenter());
            return userInfoEditFragment;
        }

        @Override
        public void inject(UserInfoEditFragment userInfoEditFragment) {
            injectUserInfoFragment(userInfoEditFragment);
        }
    }

    /**
     * Named for UserMarriageConditions, but it seeds and injects MateConditionFragment; the
     * exception message names MateConditionFragment.
     */
    public final class UserMarriageConditionsFragmentSubcomponentBuilder extends ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent.Builder {
        public MateConditionFragment seedInstance;

        private UserMarriageConditionsFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(MateConditionFragment mateConditionFragment) {
            pb.f_2.a(mateConditionFragment);
            this.seedInstance = mateConditionFragment;
        }

        @Override
        public ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new UserMarriageConditionsFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(MateConditionFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class UserMarriageConditionsFragmentSubcomponentImpl implements ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent {
        private UserMarriageConditionsFragmentSubcomponentImpl(UserMarriageConditionsFragmentSubcomponentBuilder userMarriageConditionsFragmentSubcomponentBuilder) {
        }

        private MateConditionFragment injectUserMarriageConditionsFragment(MateConditionFragment mateConditionFragment) {
            // MateConditionFragment gets only the two common bindings and draws no ApiService.
            ob.e_2.a(mateConditionFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfFragment2());
            BaseFragment_MembersInjector.injectApp(mateConditionFragment, DaggerApplicationComponent.this.application);
            return mateConditionFragment;
        }

        @Override
        public void inject(MateConditionFragment mateConditionFragment) {
            injectUserMarriageConditionsFragment(mateConditionFragment);
        }
    }
}
