package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.di.module.ActivityBindingModule_AddFollowNotesActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ApplyForMatchmakerActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AppointmentDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ApproveInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_CaitureVideoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_CityMetActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_CooperationToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_EducationCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FeedbackActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ForgetPasswordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseAgreementActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseCustomerServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseIInvitedActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseMemberListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseMemberListSelectActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FranchiseStoreDisplayActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_FunctionalAreasActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GuideActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HappinessMallActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerShowShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_IWantToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_LoginActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MBlacklistActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MContactCustomerServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MainActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MakingAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MatchmakerStatusActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MediaStoreActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MoneyOutActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MoneyOutRecordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MonthlyInquiryActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAttentionActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyCollectShopListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyImageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyMessageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyPromotionActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyReveredBookReleaseListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyShowShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyUserInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyVideoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyWalletActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyWalletBindPayActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyWalletDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_NewCityMetActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_PayActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_PayWithdrawActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_QRcodeActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RealEstateCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RealNameCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RedPacketInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RedPussyActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_RegisteredActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ReleaseReveredBookActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ReportFeedbackActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherConditionsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIdFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherIntelligenceFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SeacherNicknameFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchFranchiseActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchResultActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SearchVideoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SelectFranchiseServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SelectItemActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendDialogRankingListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendRedPacketActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SendShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ServicePurposesActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ShowShowDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SplashActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SquareMsgActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_StoreDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_SystemInformationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_TurnoverActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UpadatePasswordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UpdatePhoneActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UploadVideoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserCertificationFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserInfoFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_UserMarriageConditionsFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VehicleCertificationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfo2Activity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInfoWalteActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipInformationActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_VipRechargeActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebFlzxActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_WebViewActivity;

import javax.inject.Provider;

/**
 * Application-level component that keeps one Provider per screen. Each Provider hands out a fresh
 * subcomponent Builder for exactly one activity or fragment type. The component holds no
 * per-screen state itself; anything screen-specific lives in the objects those builders go on to
 * produce. Callers that go through the ApplicationComponent interface do not see these fields.
 * Every provider type declared here must stay consistent with the subcomponent types named in the
 * imported ActivityBindingModule_ classes.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Every provider field is public and non-final, and it stays null until initialize assigns it.
     * Reading one before initialize has run yields null, and calling get() on it then throws a
     * NullPointerException. Any code holding the component can also reassign these fields. Because
     * they are not final, Java's final-field publication guarantee does not cover them. A thread
     * other than the one that ran initialize needs its own happens-before edge, such as a
     * synchronized or volatile handover, before it can rely on seeing the assigned provider.
     */
    public Provider<ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent.Builder> homepageActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent.Builder> approveInfoActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent.Builder> franchiseAgreementActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent.Builder> franchiseIInvitedActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FranchiseStoreDisplayActivity.FranchiseStoreDisplayActivitySubcomponent.Builder> franchiseStoreDisplayActivitySubcomponentBuilderProvider;

    /**
     * This field is named after the subcomponent, ContactCustomerServiceActivitySubcomponent, not
     * after its enclosing ActivityBindingModule_MContactCustomerServiceActivity class. A search by
     * the module name will not find it. The blacklist field below splits its name the same way.
     */
    public Provider<ActivityBindingModule_MContactCustomerServiceActivity.ContactCustomerServiceActivitySubcomponent.Builder> contactCustomerServiceActivitySubcomponentBuilderProvider;

    /**
     * Provider is invariant in its type argument. This field therefore accepts only a Provider of
     * exactly BlacklistActivitySubcomponent.Builder. A provider of another module's Builder will
     * not compile here, even if the builder classes look alike.
     */
    public Provider<ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder> blacklistActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder> guideActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder> herAppointmentActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder> caitureVideoActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent.Builder> cityMetActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent.Builder> appointmentDetailsActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent.Builder> educationCertificationActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent.Builder> herShowShowActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent.Builder> applyForMatchmakerActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent.Builder> happinessMallActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent.Builder> cooperationToJoinActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent.Builder> iWantToJoinActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent.Builder> franchiseMemberListActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent.Builder> franchiseCustomerServiceActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent.Builder> addFollowNotesActivitySubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent.Builder> franchiseMemberListSelectActivitySubcomponentBuilderProvider;

    /**
     * The fragment providers sit in the same component as the activity providers. Nothing in this
     * class nests a fragment builder under its host activity, so each one is reachable directly
     * from the component.
     */
    public Provider<ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder> homepageListFragmentSubcomponentBuilderProvider;

    public Provider<ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent.Builder> appointmentListFragmentSubcomponentBuilderProvider;

    /**
     * Assigns every provider field. The order of the assignments does not matter, because each
     * get() only constructs a new builder and reads no other field. No provider depends on another
     * being set first. This method must run before any provider field is read, and once it returns
     * normally every field set here is non-null. Calling it again replaces each field with a new
     * Provider object. Providers already handed out keep working, since none of them reads the
     * field it was stored in.
     */
    private void initialize(final Builder builder) {

        // Each provider is an anonymous inner class, so it holds an implicit reference to this
        // component instance. A provider kept elsewhere keeps the whole component reachable for as
        // long as it is held.
        this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
                // A new builder is created on every call, so no builder is ever shared between two
                // injections. Configuring one builder cannot leak into another screen's
                // subcomponent. Two results of get() are never the same object, so callers must
                // not cache one builder and reuse it across screens.
                return new SplashActivitySubcomponentBuilder();
            }
        };
        // The activity and the fragment that share the UserMarriageConditions stem are separate
        // keys with separate builder types. The fragment's provider is assigned near the end, and
        // changing either one leaves the other untouched.
        this.userMarriageConditionsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_UserMarriageConditionsActivity.UserMarriageConditionsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UserMarriageConditionsActivity.UserMarriageConditionsActivitySubcomponent.Builder get() {
                return new UserMarriageConditionsActivitySubcomponentBuilder();
            }
        };
        this.myFranchiseActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyFranchiseActivity.MyFranchiseActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyFranchiseActivity.MyFranchiseActivitySubcomponent.Builder get() {
                return new MyFranchiseActivitySubcomponentBuilder();
            }
        };
        this.myMessageActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent.Builder get() {
                return new MyMessageActivitySubcomponentBuilder();
            }
        };
        // This assignment and the approve-info, franchise agreement, franchise invited and
        // franchise store display ones target fields declared above. The declared Provider type
        // and the anonymous Provider type must name the same Builder, or the assignment fails to
        // compile.
        this.homepageActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent.Builder get() {
                return new HomepageActivitySubcomponentBuilder();
            }
        };
        this.approveInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent.Builder get() {
                return new ApproveInfoActivitySubcomponentBuilder();
            }
        };
        this.monthlyInquiryActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MonthlyInquiryActivity.MonthlyInquiryActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MonthlyInquiryActivity.MonthlyInquiryActivitySubcomponent.Builder get() {
                return new MonthlyInquiryActivitySubcomponentBuilder();
            }
        };
        this.franchiseAgreementActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent.Builder get() {
                return new FranchiseAgreementActivitySubcomponentBuilder();
            }
        };
        this.searchFranchiseActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SearchFranchiseActivity.SearchFranchiseActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SearchFranchiseActivity.SearchFranchiseActivitySubcomponent.Builder get() {
                return new SearchFranchiseActivitySubcomponentBuilder();
            }
        };
        this.franchiseIInvitedActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent.Builder get() {
                return new FranchiseIInvitedActivitySubcomponentBuilder();
            }
        };
        this.turnoverActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent.Builder get() {
                return new TurnoverActivitySubcomponentBuilder();
            }
        };
        this.servicePurposesActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent.Builder get() {
                return new ServicePurposesActivitySubcomponentBuilder();
            }
        };
        this.selectFranchiseServiceActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SelectFranchiseServiceActivity.SelectFranchiseServiceActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SelectFranchiseServiceActivity.SelectFranchiseServiceActivitySubcomponent.Builder get() {
                return new SelectFranchiseServiceActivitySubcomponentBuilder();
            }
        };
        this.franchiseStoreDisplayActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FranchiseStoreDisplayActivity.FranchiseStoreDisplayActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FranchiseStoreDisplayActivity.FranchiseStoreDisplayActivitySubcomponent.Builder get() {
                return new FranchiseStoreDisplayActivitySubcomponentBuilder();
            }
        };
        this.mediaStoreActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent.Builder get() {
                return new MediaStoreActivitySubcomponentBuilder();
            }
        };
        // The module class is ActivityBindingModule_MContactCustomerServiceActivity, but the
        // subcomponent and builder drop the leading M. The field, the Provider type argument and
        // the instantiated builder all use the subcomponent's spelling, and all three must stay in
        // step.
        this.contactCustomerServiceActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MContactCustomerServiceActivity.ContactCustomerServiceActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MContactCustomerServiceActivity.ContactCustomerServiceActivitySubcomponent.Builder get() {
                return new ContactCustomerServiceActivitySubcomponentBuilder();
            }
        };
        // As with the contact screen, the module keeps the M prefix
        // (ActivityBindingModule_MBlacklistActivity) while the subcomponent, builder and field use
        // BlacklistActivity.
        this.blacklistActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder get() {
                return new BlacklistActivitySubcomponentBuilder();
            }
        };
        this.myVideoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent.Builder get() {
                return new MyVideoActivitySubcomponentBuilder();
            }
        };
        this.uploadVideoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent.Builder get() {
                return new UploadVideoActivitySubcomponentBuilder();
            }
        };
        this.moneyOutActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent.Builder get() {
                return new MoneyOutActivitySubcomponentBuilder();
            }
        };
        this.moneyOutRecordActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent.Builder get() {
                return new MoneyOutRecordActivitySubcomponentBuilder();
            }
        };
        this.myCollectShopListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent.Builder get() {
                return new MyCollectShopListActivitySubcomponentBuilder();
            }
        };
        this.storeDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent.Builder get() {
                return new StoreDetailsActivitySubcomponentBuilder();
            }
        };
        this.squareMsgActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent.Builder get() {
                return new SquareMsgActivitySubcomponentBuilder();
            }
        };
        // NewCityMetActivity gets its own provider, separate from the CityMetActivity provider
        // assigned further down. Each returns a different builder type, so changing one leaves the
        // other screen's injection unaffected.
        this.newCityMetActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent.Builder get() {
                return new NewCityMetActivitySubcomponentBuilder();
            }
        };
        this.guideActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder get() {
                return new GuideActivitySubcomponentBuilder();
            }
        };
        this.feedbackActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
                return new FeedbackActivitySubcomponentBuilder();
            }
        };
        this.reportFeedbackActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent.Builder get() {
                return new ReportFeedbackActivitySubcomponentBuilder();
            }
        };
        this.updatePhoneActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Builder get() {
                return new UpdatePhoneActivitySubcomponentBuilder();
            }
        };
        this.webViewActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Builder get() {
                return new WebViewActivitySubcomponentBuilder();
            }
        };
        this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        this.registeredActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent.Builder get() {
                return new RegisteredActivitySubcomponentBuilder();
            }
        };
        this.forgetPasswordActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder get() {
                return new ForgetPasswordActivitySubcomponentBuilder();
            }
        };
        this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.vipInformationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent.Builder get() {
                return new VipInformationActivitySubcomponentBuilder();
            }
        };
        this.qRcodeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent.Builder get() {
                return new QRcodeActivitySubcomponentBuilder();
            }
        };
        this.myImageActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent.Builder get() {
                return new MyImageActivitySubcomponentBuilder();
            }
        };
        this.gardaZoDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent.Builder get() {
                return new GardaZoDetailsActivitySubcomponentBuilder();
            }
        };
        this.selectItemActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent.Builder get() {
                return new SelectItemActivitySubcomponentBuilder();
            }
        };
        this.herAppointmentActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder get() {
                return new HerAppointmentActivitySubcomponentBuilder();
            }
        };
        this.myAppointmentActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent.Builder get() {
                return new MyAppointmentActivitySubcomponentBuilder();
            }
        };
        this.userInfoDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent.Builder get() {
                return new UserInfoDetailsActivitySubcomponentBuilder();
            }
        };
        // VipInfo, VipInfo2, VipInfoWalte and VipInformation each have a distinct module,
        // subcomponent, builder type and provider field. Removing or renaming one does not affect
        // the others.
        this.vipInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent.Builder get() {
                return new VipInfoActivitySubcomponentBuilder();
            }
        };
        this.myUserInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent.Builder get() {
                return new MyUserInfoActivitySubcomponentBuilder();
            }
        };
        // The CaitureVideo spelling is shared by the module, subcomponent, builder and field. A
        // rename has to touch all four together, or the types stop matching.
        this.caitureVideoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder get() {
                return new CaitureVideoActivitySubcomponentBuilder();
            }
        };
        this.searchActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder get() {
                return new SearchActivitySubcomponentBuilder();
            }
        };
        this.searchResultActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SearchResultActivity.SearchResultActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SearchResultActivity.SearchResultActivitySubcomponent.Builder get() {
                return new SearchResultActivitySubcomponentBuilder();
            }
        };
        this.gardaZoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent.Builder get() {
                return new GardaZoActivitySubcomponentBuilder();
            }
        };
        this.payActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_PayActivity.PayActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_PayActivity.PayActivitySubcomponent.Builder get() {
                return new PayActivitySubcomponentBuilder();
            }
        };
        this.sendShowActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent.Builder get() {
                return new SendShowActivitySubcomponentBuilder();
            }
        };
        // This is the original CityMet provider, independent of the NewCityMet one assigned
        // earlier. The two share no builder and no field.
        this.cityMetActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent.Builder get() {
                return new CityMetActivitySubcomponentBuilder();
            }
        };
        this.showShowDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ShowShowDetailsActivity.ShowShowDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ShowShowDetailsActivity.ShowShowDetailsActivitySubcomponent.Builder get() {
                return new ShowShowDetailsActivitySubcomponentBuilder();
            }
        };
        this.myWalletActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyWalletActivity.MyWalletActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyWalletActivity.MyWalletActivitySubcomponent.Builder get() {
                return new MyWalletActivitySubcomponentBuilder();
            }
        };
        this.myShowShowActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyShowShowActivity.MyShowShowActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyShowShowActivity.MyShowShowActivitySubcomponent.Builder get() {
                return new MyShowShowActivitySubcomponentBuilder();
            }
        };
        this.myAttentionActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyAttentionActivity.MyAttentionActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyAttentionActivity.MyAttentionActivitySubcomponent.Builder get() {
                return new MyAttentionActivitySubcomponentBuilder();
            }
        };
        // Here the module is ActivityBindingModule_FunctionalAreasActivity, while the
        // subcomponent, builder and field carry a My prefix. This mismatch runs the opposite way
        // from the contact and blacklist cases, so the field name cannot be derived from the
        // module name.
        this.myFunctionalAreasActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FunctionalAreasActivity.MyFunctionalAreasActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FunctionalAreasActivity.MyFunctionalAreasActivitySubcomponent.Builder get() {
                return new MyFunctionalAreasActivitySubcomponentBuilder();
            }
        };
        this.appointmentDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent.Builder get() {
                return new AppointmentDetailsActivitySubcomponentBuilder();
            }
        };
        this.myWalletDetailsActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent.Builder get() {
                return new MyWalletDetailsActivitySubcomponentBuilder();
            }
        };
        this.makingAppointmentActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent.Builder get() {
                return new MakingAppointmentActivitySubcomponentBuilder();
            }
        };
        this.vipRechargeActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent.Builder get() {
                return new VipRechargeActivitySubcomponentBuilder();
            }
        };
        // The UpadatePassword spelling is used as it stands across module, subcomponent, builder
        // and field. Like CaitureVideo, it must be kept identical in all four places.
        this.upadatePasswordActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent.Builder get() {
                return new UpadatePasswordActivitySubcomponentBuilder();
            }
        };
        this.payWithdrawActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent.Builder get() {
                return new PayWithdrawActivitySubcomponentBuilder();
            }
        };
        this.myWalletBindPayActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent.Builder get() {
                return new MyWalletBindPayActivitySubcomponentBuilder();
            }
        };
        this.vipInfo2ActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent.Builder get() {
                return new VipInfo2ActivitySubcomponentBuilder();
            }
        };
        this.sendRedPacketActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent.Builder get() {
                return new SendRedPacketActivitySubcomponentBuilder();
            }
        };
        this.redPacketInfoActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent.Builder get() {
                return new RedPacketInfoActivitySubcomponentBuilder();
            }
        };
        this.releaseReveredBookActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent.Builder get() {
                return new ReleaseReveredBookActivitySubcomponentBuilder();
            }
        };
        this.myReveredBookReleaseListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent.Builder get() {
                return new MyReveredBookReleaseListActivitySubcomponentBuilder();
            }
        };
        this.realEstateCertificationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent.Builder get() {
                return new RealEstateCertificationActivitySubcomponentBuilder();
            }
        };
        this.myPromotionActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyPromotionActivity.MyPromotionActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyPromotionActivity.MyPromotionActivitySubcomponent.Builder get() {
                return new MyPromotionActivitySubcomponentBuilder();
            }
        };
        this.educationCertificationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent.Builder get() {
                return new EducationCertificationActivitySubcomponentBuilder();
            }
        };
        this.realNameCertificationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_RealNameCertificationActivity.RealNameCertificationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_RealNameCertificationActivity.RealNameCertificationActivitySubcomponent.Builder get() {
                return new RealNameCertificationActivitySubcomponentBuilder();
            }
        };
        this.vehicleCertificationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_VehicleCertificationActivity.VehicleCertificationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_VehicleCertificationActivity.VehicleCertificationActivitySubcomponent.Builder get() {
                return new VehicleCertificationActivitySubcomponentBuilder();
            }
        };
        this.herShowShowActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent.Builder get() {
                return new HerShowShowActivitySubcomponentBuilder();
            }
        };
        this.applyForMatchmakerActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent.Builder get() {
                return new ApplyForMatchmakerActivitySubcomponentBuilder();
            }
        };
        this.matchmakerStatusActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_MatchmakerStatusActivity.MatchmakerStatusActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MatchmakerStatusActivity.MatchmakerStatusActivitySubcomponent.Builder get() {
                return new MatchmakerStatusActivitySubcomponentBuilder();
            }
        };
        this.redPussyActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_RedPussyActivity.RedPussyActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_RedPussyActivity.RedPussyActivitySubcomponent.Builder get() {
                return new RedPussyActivitySubcomponentBuilder();
            }
        };
        this.systemInformationActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SystemInformationActivity.SystemInformationActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SystemInformationActivity.SystemInformationActivitySubcomponent.Builder get() {
                return new SystemInformationActivitySubcomponentBuilder();
            }
        };
        this.vipInfoWalteActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_VipInfoWalteActivity.VipInfoWalteActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_VipInfoWalteActivity.VipInfoWalteActivitySubcomponent.Builder get() {
                return new VipInfoWalteActivitySubcomponentBuilder();
            }
        };
        this.gardaZoListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent.Builder get() {
                return new GardaZoListActivitySubcomponentBuilder();
            }
        };
        this.happinessMallActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent.Builder get() {
                return new HappinessMallActivitySubcomponentBuilder();
            }
        };
        this.cooperationToJoinActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent.Builder get() {
                return new CooperationToJoinActivitySubcomponentBuilder();
            }
        };
        this.iWantToJoinActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent.Builder get() {
                return new IWantToJoinActivitySubcomponentBuilder();
            }
        };
        this.franchiseMemberListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent.Builder get() {
                return new FranchiseMemberListActivitySubcomponentBuilder();
            }
        };
        this.franchiseCustomerServiceActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent.Builder get() {
                return new FranchiseCustomerServiceActivitySubcomponentBuilder();
            }
        };
        this.addFollowNotesActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent.Builder get() {
                return new AddFollowNotesActivitySubcomponentBuilder();
            }
        };
        this.franchiseMemberListSelectActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent.Builder get() {
                return new FranchiseMemberListSelectActivitySubcomponentBuilder();
            }
        };
        this.webFlzxActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_WebFlzxActivity.WebFlzxActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_WebFlzxActivity.WebFlzxActivitySubcomponent.Builder get() {
                return new WebFlzxActivitySubcomponentBuilder();
            }
        };
        this.searchVideoListActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SearchVideoListActivity.SearchVideoListActivitySubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SearchVideoListActivity.SearchVideoListActivitySubcomponent.Builder get() {
                return new SearchVideoListActivitySubcomponentBuilder();
            }
        };
        // From here to the end, the providers serve fragment subcomponents. They are built the
        // same way as the activity ones: lazily, with one new builder per get() call.
        this.homepageListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder get() {
                return new HomepageListFragmentSubcomponentBuilder();
            }
        };
        // The four Seacher fragments (Intelligence, Conditions, Id, Nickname) each have their own
        // provider. The Nickname one is assigned after the user and appointment fragments rather
        // than next to its siblings, which has no effect since the order is free.
        this.seacherIntelligenceFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent.Builder get() {
                return new SeacherIntelligenceFragmentSubcomponentBuilder();
            }
        };
        this.seacherConditionsFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent.Builder get() {
                return new SeacherConditionsFragmentSubcomponentBuilder();
            }
        };
        this.seacherIdFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent.Builder get() {
                return new SeacherIdFragmentSubcomponentBuilder();
            }
        };
        this.userInfoFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UserInfoFragment.UserInfoFragmentSubcomponent.Builder get() {
                return new UserInfoFragmentSubcomponentBuilder();
            }
        };
        this.userMarriageConditionsFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UserMarriageConditionsFragment.UserMarriageConditionsFragmentSubcomponent.Builder get() {
                return new UserMarriageConditionsFragmentSubcomponentBuilder();
            }
        };
        this.userCertificationFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_UserCertificationFragment.UserCertificationFragmentSubcomponent.Builder get() {
                return new UserCertificationFragmentSubcomponentBuilder();
            }
        };
        // AppointmentListFragment and MyAppointmentListFragment have separate providers and
        // separate builder types. Injecting one never goes through the other's builder.
        this.appointmentListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent.Builder get() {
                return new AppointmentListFragmentSubcomponentBuilder();
            }
        };
        this.seacherNicknameFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent.Builder get() {
                return new SeacherNicknameFragmentSubcomponentBuilder();
            }
        };
        this.myAppointmentListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent.Builder get() {
                return new MyAppointmentListFragmentSubcomponentBuilder();
            }
        };
        // This is the last assignment. A screen added later needs both a field of the matching
        // Provider type and an assignment in this method; without the assignment its field stays
        // null.
        this.sendDialogRankingListFragmentSubcomponentBuilderProvider = new Provider<ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent.Builder>() {
            @Override
            public ActivityBindingModule_SendDialogRankingListFragment.SendDialogRankingListFragmentSubcomponent.Builder get() {
                return new SendDialogRankingListFragmentSubcomponentBuilder();
            }
        };
    }

}
