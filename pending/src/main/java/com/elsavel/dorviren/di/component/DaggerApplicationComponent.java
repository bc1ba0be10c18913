package com.elsavel.dorviren.di.component;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.data.ApiService;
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
import com.elsavel.dorviren.di.module.ActivityBindingModule_FlzxFragment;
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
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomeFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_IWantToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_LoginActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MBlacklistActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MContactCustomerServiceActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MainActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MakingAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MatchmakerStatusActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MatchmakerStatusListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MediaStoreActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MessageTemplateFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MoneyOutActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MoneyOutRecordActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MonthlyInquiryActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAppointmentListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyAttentionActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyCollectShopListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyFranchiseHuiYuanFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyImageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyGardaZoListFragment;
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
import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.DbHelper;

import javax.inject.Provider;

/**
 * Holds one Provider per binding that ApplicationComponent can supply. Reference fields start as
 * null, so each Provider must be assigned before anything calls its get(). Calling get() on one
 * that was never assigned throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The App is kept twice: as a Provider here and as a plain instance below. Both should end up
   * referring to the same App, or code using one would see a different application than code using
   * the other.
   */
  public Provider<App> applicationProvider;
  /**
   * This is a plain instance rather than a Provider, so reading it never creates anything. It is
   * null until assigned.
   */
  public App application;

  /**
   * Each get() may return a shared or a new ApiService, depending on how the binding is scoped.
   * Code holding this Provider should not assume either one.
   */
  public Provider<ApiService> provideApiserviceProvider;
  /**
   * From here on, each field provides a Builder for the subcomponent nested in the matching
   * ActivityBindingModule_ class. Each screen or fragment type has its own entry. Adding a screen
   * means adding both the import and a field of this form. A screen type with no entry has no
   * Builder in this class.
   */
  public Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent.Builder> registeredActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent.Builder> myUserInfoActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyShowShowActivity.MyShowShowActivitySubcomponent.Builder> myShowShowActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_RealNameCertificationActivity.RealNameCertificationActivitySubcomponent.Builder> realNameCertificationActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent.Builder> educationCertificationActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent.Builder> realEstateCertificationActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent.Builder> reportFeedbackActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent.Builder> myFranchiseFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent.Builder> myReveredBookReleaseListActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent.Builder> qRcodeActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent.Builder> releaseReveredBookActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FlzxFragment.FlzxFragmentSubcomponent.Builder> flzxFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MatchmakerStatusActivity.MatchmakerStatusActivitySubcomponent.Builder> matchmakerStatusActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyMessageActivity.MyMessageActivitySubcomponent.Builder> myMessageActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyAttentionActivity.MyAttentionActivitySubcomponent.Builder> myAttentionActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent.Builder> gardaZoDetailsActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent.Builder> happinessMallActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent.Builder> myVideoActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent.Builder> addFollowNotesActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent.Builder> appointmentDetailsActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder> herAppointmentActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent.Builder> myAppointmentActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent.Builder> gardaZoActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder> caitureVideoActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_AppointmentListFragment.AppointmentListFragmentSubcomponent.Builder> appointmentListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent.Builder> franchiseMemberListActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent.Builder> myGardaZoListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent.Builder> franchiseAgreementActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder> guideActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent.Builder> myFranchiseHuiYuanFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent.Builder> gardaZoListActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent.Builder> herShowShowActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent.Builder> myImageActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder> homepageListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyWalletActivity.MyWalletActivitySubcomponent.Builder> myWalletActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_GardaZoListFragment.GardaZoListFragmentSubcomponent.Builder> gardaZoListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent.Builder> seacherIdFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent.Builder> seacherNicknameFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MessageTemplateFragment.MessageTemplateFragmentSubcomponent.Builder> messageTemplateFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent.Builder> cooperationToJoinActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent.Builder> makingAppointmentActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_PayActivity.PayActivitySubcomponent.Builder> payActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent.Builder> iWantToJoinActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent.Builder> applyForMatchmakerActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent.Builder> redPacketInfoActivitySubcomponentBuilderProvider;
  /**
   * The field name follows the nested subcomponent (ContactCustomerServiceActivitySubcomponent),
   * not the enclosing module class, which carries an extra leading M. Search by the subcomponent
   * name to find this binding.
   */
  public Provider<ActivityBindingModule_MContactCustomerServiceActivity.ContactCustomerServiceActivitySubcomponent.Builder> contactCustomerServiceActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent.Builder> franchiseCustomerServiceActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_SeacherIntelligenceFragment.SeacherIntelligenceFragmentSubcomponent.Builder> seacherIntelligenceFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent.Builder> seacherConditionsFragmentSubcomponentBuilderProvider;
  /**
   * The field name follows the nested MyFunctionalAreasActivitySubcomponent, which has a "My"
   * prefix that the enclosing FunctionalAreasActivity module class lacks.
   */
  public Provider<ActivityBindingModule_FunctionalAreasActivity.MyFunctionalAreasActivitySubcomponent.Builder> myFunctionalAreasActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MatchmakerStatusListFragment.MatchmakerStatusListFragmentSubcomponent.Builder> matchmakerStatusListFragmentSubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent.Builder> mediaStoreActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent.Builder> homepageActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent.Builder> moneyOutActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent.Builder> franchiseIInvitedActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyFranchiseActivity.MyFranchiseActivitySubcomponent.Builder> myFranchiseActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyPromotionActivity.MyPromotionActivitySubcomponent.Builder> myPromotionActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MonthlyInquiryActivity.MonthlyInquiryActivitySubcomponent.Builder> monthlyInquiryActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent.Builder> moneyOutRecordActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent.Builder> payWithdrawActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent.Builder> myWalletBindPayActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent.Builder> myCollectShopListActivitySubcomponentBuilderProvider;
  /**
   * The field name follows the nested BlacklistActivitySubcomponent. The enclosing module class
   * has an extra leading M, so a search for the module name alone will not find this field.
   */
  public Provider<ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder> blacklistActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent.Builder> myWalletDetailsActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent.Builder> cityMetActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent.Builder> newCityMetActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent.Builder> approveInfoActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FranchiseStoreDisplayActivity.FranchiseStoreDisplayActivitySubcomponent.Builder> franchiseStoreDisplayActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent.Builder> franchiseMemberListSelectActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_RedPussyActivity.RedPussyActivitySubcomponent.Builder> redPussyActivitySubcomponentBuilderProvider;
  public Provider<ActivityBindingModule_MyAppointmentListFragment.MyAppointmentListFragmentSubcomponent.Builder> myAppointmentListFragmentSubcomponentBuilderProvider;
  /**
   * These four Providers cover local storage helpers rather than screens. All fields here are
   * public and non-final, so any class can read them or replace them after setup. A replacement
   * changes what every later get() on that field returns.
   */
  public Provider<DbHelper> provideDbHelperProvider;
  /**
   * DaoMaster and DaoSession are separate Providers. Code needing a session should go through the
   * DaoSession Provider rather than build one from a DaoMaster itself, so it gets whatever this
   * component binds.
   */
  public Provider<DaoMaster> provideDaoMasterProvider;
  public Provider<DaoSession> provideDaoSessionProvider;
  /**
   * CacheHelper is provided the same way as the other helpers. Like every Provider here, whether
   * repeated get() calls share one instance is not fixed by this field.
   */
  public Provider<CacheHelper> provideCacheHelperProvider;

}
