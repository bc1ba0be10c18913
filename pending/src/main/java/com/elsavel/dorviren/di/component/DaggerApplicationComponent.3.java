package com.elsavel.dorviren.di.component;

import android.app.Activity;

import com.elsavel.filepicker.MediaStoreActivity;
import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.elsavel.dorviren.chat.activity.RedPacketInfoActivity;
import com.elsavel.dorviren.chat.activity.SendRedPacketActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AddFollowNotesActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_ApplyForMatchmakerActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_AppointmentDetailsActivity;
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
import com.elsavel.dorviren.di.module.ActivityBindingModule_GuideActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HappinessMallActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerShowShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_IWantToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_LoginActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MBlacklistActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_MContactCustomerServiceActivity;
import com.elsavel.dorviren.ui.GuideActivity;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.SplashActivity;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.baodian.MyReveredBookReleaseListActivity;
import com.elsavel.dorviren.ui.baodian.ReleaseReveredBookActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.AddFollowNotesActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseAgreementActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseCustomerServiceActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseIInvitedActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListSelectActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseStoreDisplayActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.IWantToJoinActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyCollectShopListActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyFranchiseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SearchFranchiseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ServicePurposesActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.StoreDetailsActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverActivity;
import com.elsavel.dorviren.ui.home.activity.HerAppointmentActivity;
import com.elsavel.dorviren.ui.home.activity.HerShowShowActivity;
import com.elsavel.dorviren.ui.home.activity.HomepageActivity;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;
import com.elsavel.dorviren.ui.home.activity.UserInfoDetailsActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.login.ForgetPasswordActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.ui.login.RegisteredActivity;
import com.elsavel.dorviren.ui.login.UpadatePasswordActivity;
import com.elsavel.dorviren.ui.login.UpdatePhoneActivity;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;
import com.elsavel.dorviren.ui.show.activity.MyAppointmentActivity;
import com.elsavel.dorviren.ui.show.activity.SendShowActivity;
import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;
import com.elsavel.dorviren.ui.show.activity.SquareMsgActivity;
import com.elsavel.dorviren.ui.user.MyPromotionActivity;
import com.elsavel.dorviren.ui.user.activity.BlacklistActivity;
import com.elsavel.dorviren.ui.user.activity.ContactCustomerServiceActivity;
import com.elsavel.dorviren.ui.user.activity.EducationCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.FeedbackActivity;
import com.elsavel.dorviren.ui.user.activity.MyAttentionActivity;
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity;
import com.elsavel.dorviren.ui.user.activity.MyImageActivity;
import com.elsavel.dorviren.ui.user.activity.MyMessageActivity;
import com.elsavel.dorviren.ui.user.activity.MyShowShowActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.ui.user.activity.MyVideoActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletBindPayActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletDetailsActivity;
import com.elsavel.dorviren.ui.user.activity.PayActivity;
import com.elsavel.dorviren.ui.user.activity.PayWithdrawActivity;
import com.elsavel.dorviren.ui.user.activity.QRcodeActivity;
import com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.ui.user.activity.SelectItemActivity;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity;
import com.elsavel.dorviren.ui.user.activity.UserMarriageConditionsActivity;
import com.elsavel.dorviren.ui.user.activity.VehicleCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfo2Activity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoWalteActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.ui.zone.activity.ApplyForMatchmakerActivity;
import com.elsavel.dorviren.ui.zone.activity.CityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;
import com.elsavel.video.videolike.SearchVideoListActivity;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

import dagger.internal.MapBuilder;

/**
 * One provider per activity subcomponent builder is kept in a field, and the private method below
 * gathers them into a map keyed by activity class. The fields are public and not final, so they
 * can be reassigned after construction. The map reads them each time it is built, not when the
 * component is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The module is named MBlacklistActivity, but both the subcomponent and the map key use
   * BlacklistActivity. A rename of the activity has to follow the key class, not the module name.
   */
  public Provider<ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder>
      blacklistActivitySubcomponentBuilderProvider;

  /**
   * The key for this provider is the CaitureVideoActivity in the chat package, though its binding
   * module sits with the other activity modules.
   */
  public Provider<ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder>
      caitureVideoActivitySubcomponentBuilderProvider;

  /**
   * CityMetActivity and NewCityMetActivity are separate keys with separate providers, so this
   * provider does not inject the newer screen.
   */
  public Provider<ActivityBindingModule_CityMetActivity.CityMetActivitySubcomponent.Builder>
      cityMetActivitySubcomponentBuilderProvider;

  /**
   * The module is MContactCustomerServiceActivity, while the subcomponent and the map key are
   * ContactCustomerServiceActivity.
   */
  public Provider<ActivityBindingModule_MContactCustomerServiceActivity.ContactCustomerServiceActivitySubcomponent.Builder>
      contactCustomerServiceActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_CooperationToJoinActivity.CooperationToJoinActivitySubcomponent.Builder>
      cooperationToJoinActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_EducationCertificationActivity.EducationCertificationActivitySubcomponent.Builder>
      educationCertificationActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder>
      forgetPasswordActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FranchiseAgreementActivity.FranchiseAgreementActivitySubcomponent.Builder>
      franchiseAgreementActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FranchiseCustomerServiceActivity.FranchiseCustomerServiceActivitySubcomponent.Builder>
      franchiseCustomerServiceActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FranchiseIInvitedActivity.FranchiseIInvitedActivitySubcomponent.Builder>
      franchiseIInvitedActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FranchiseMemberListActivity.FranchiseMemberListActivitySubcomponent.Builder>
      franchiseMemberListActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FranchiseMemberListSelectActivity.FranchiseMemberListSelectActivitySubcomponent.Builder>
      franchiseMemberListSelectActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_FranchiseStoreDisplayActivity.FranchiseStoreDisplayActivitySubcomponent.Builder>
      franchiseStoreDisplayActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder>
      guideActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_HappinessMallActivity.HappinessMallActivitySubcomponent.Builder>
      happinessMallActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder>
      herAppointmentActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_HerShowShowActivity.HerShowShowActivitySubcomponent.Builder>
      herShowShowActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_HomepageActivity.HomepageActivitySubcomponent.Builder>
      homepageActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_IWantToJoinActivity.IWantToJoinActivitySubcomponent.Builder>
      iWantToJoinActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_GardaZoActivity.GardaZoActivitySubcomponent.Builder>
      gardaZoActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent.Builder>
      gardaZoDetailsActivitySubcomponentBuilderProvider;

  /**
   * The declaration order of these fields does not match the order of the map entries. Neither
   * order matters, because lookups go by key only.
   */
  public Provider<ActivityBindingModule_AddFollowNotesActivity.AddFollowNotesActivitySubcomponent.Builder>
      addFollowNotesActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ApplyForMatchmakerActivity.ApplyForMatchmakerActivitySubcomponent.Builder>
      applyForMatchmakerActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_AppointmentDetailsActivity.AppointmentDetailsActivitySubcomponent.Builder>
      appointmentDetailsActivitySubcomponentBuilderProvider;

  public Provider<ActivityBindingModule_ApproveInfoActivity.ApproveInfoActivitySubcomponent.Builder>
      approveInfoActivitySubcomponentBuilderProvider;

  // Maps each activity class to the provider of its injector factory.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 89 given to newMapBuilder matches the number of put calls below and only presizes the
    // backing map. Keep it in step when adding or removing an entry; a wrong number costs a resize
    // or spare space but does not change the contents. Each raw (Provider) cast is needed because
    // Java generics are invariant: a Provider of a Builder is not a Provider of
    // AndroidInjector.Factory<? extends Activity>, even when the builder is such a factory. The
    // cast is unchecked, so pairing a key with the builder of a different activity still compiles,
    // and the mismatch only shows up as a ClassCastException when that entry is used. Keys are
    // exact classes, so a subclass of a listed activity does not match its parent's entry. A new
    // map is built on every call.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(89)
    .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
    .put(UserMarriageConditionsActivity.class, (Provider) userMarriageConditionsActivitySubcomponentBuilderProvider)
    .put(MyFranchiseActivity.class, (Provider) myFranchiseActivitySubcomponentBuilderProvider)
    .put(MyMessageActivity.class, (Provider) myMessageActivitySubcomponentBuilderProvider)
    .put(HomepageActivity.class, (Provider) homepageActivitySubcomponentBuilderProvider)
    .put(ApproveInfoActivity.class, (Provider) approveInfoActivitySubcomponentBuilderProvider)
    .put(MonthlyInquiryActivity.class, (Provider) monthlyInquiryActivitySubcomponentBuilderProvider)
    .put(FranchiseAgreementActivity.class, (Provider) franchiseAgreementActivitySubcomponentBuilderProvider)
    .put(SearchFranchiseActivity.class, (Provider) searchFranchiseActivitySubcomponentBuilderProvider)
    .put(FranchiseIInvitedActivity.class, (Provider) franchiseIInvitedActivitySubcomponentBuilderProvider)
    .put(TurnoverActivity.class, (Provider) turnoverActivitySubcomponentBuilderProvider)
    .put(ServicePurposesActivity.class, (Provider) servicePurposesActivitySubcomponentBuilderProvider)
    .put(SelectFranchiseServiceActivity.class, (Provider) selectFranchiseServiceActivitySubcomponentBuilderProvider)
    .put(FranchiseStoreDisplayActivity.class, (Provider) franchiseStoreDisplayActivitySubcomponentBuilderProvider)
    .put(MediaStoreActivity.class, (Provider) mediaStoreActivitySubcomponentBuilderProvider)
    .put(ContactCustomerServiceActivity.class, (Provider) contactCustomerServiceActivitySubcomponentBuilderProvider)
    .put(BlacklistActivity.class, (Provider) blacklistActivitySubcomponentBuilderProvider)
    .put(MyVideoActivity.class, (Provider) myVideoActivitySubcomponentBuilderProvider)
    .put(UploadVideoActivity.class, (Provider) uploadVideoActivitySubcomponentBuilderProvider)
    .put(MoneyOutActivity.class, (Provider) moneyOutActivitySubcomponentBuilderProvider)
    .put(MoneyOutRecordActivity.class, (Provider) moneyOutRecordActivitySubcomponentBuilderProvider)
    .put(MyCollectShopListActivity.class, (Provider) myCollectShopListActivitySubcomponentBuilderProvider)
    .put(StoreDetailsActivity.class, (Provider) storeDetailsActivitySubcomponentBuilderProvider)
    .put(SquareMsgActivity.class, (Provider) squareMsgActivitySubcomponentBuilderProvider)
    .put(NewCityMetActivity.class, (Provider) newCityMetActivitySubcomponentBuilderProvider)
    .put(GuideActivity.class, (Provider) guideActivitySubcomponentBuilderProvider)
    .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
    .put(ReportFeedbackActivity.class, (Provider) reportFeedbackActivitySubcomponentBuilderProvider)
    .put(UpdatePhoneActivity.class, (Provider) updatePhoneActivitySubcomponentBuilderProvider)
    .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
    .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
    .put(RegisteredActivity.class, (Provider) registeredActivitySubcomponentBuilderProvider)
    .put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentBuilderProvider)
    .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
    .put(VipInformationActivity.class, (Provider) vipInformationActivitySubcomponentBuilderProvider)
    .put(QRcodeActivity.class, (Provider) qRcodeActivitySubcomponentBuilderProvider)
    .put(MyImageActivity.class, (Provider) myImageActivitySubcomponentBuilderProvider)
    .put(GardaZoDetailsActivity.class, (Provider) gardaZoDetailsActivitySubcomponentBuilderProvider)
    .put(SelectItemActivity.class, (Provider) selectItemActivitySubcomponentBuilderProvider)
    .put(HerAppointmentActivity.class, (Provider) herAppointmentActivitySubcomponentBuilderProvider)
    .put(MyAppointmentActivity.class, (Provider) myAppointmentActivitySubcomponentBuilderProvider)
    .put(UserInfoDetailsActivity.class, (Provider) userInfoDetailsActivitySubcomponentBuilderProvider)
    .put(VipInfoActivity.class, (Provider) vipInfoActivitySubcomponentBuilderProvider)
    .put(MyUserInfoActivity.class, (Provider) myUserInfoActivitySubcomponentBuilderProvider)
    .put(CaitureVideoActivity.class, (Provider) caitureVideoActivitySubcomponentBuilderProvider)
    .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
    .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider)
    .put(GardaZoActivity.class, (Provider) gardaZoActivitySubcomponentBuilderProvider)
    .put(PayActivity.class, (Provider) payActivitySubcomponentBuilderProvider)
    .put(SendShowActivity.class, (Provider) sendShowActivitySubcomponentBuilderProvider)
    .put(CityMetActivity.class, (Provider) cityMetActivitySubcomponentBuilderProvider)
    .put(ShowShowDetailsActivity.class, (Provider) showShowDetailsActivitySubcomponentBuilderProvider)
    .put(MyWalletActivity.class, (Provider) myWalletActivitySubcomponentBuilderProvider)
    .put(MyShowShowActivity.class, (Provider) myShowShowActivitySubcomponentBuilderProvider)
    .put(MyAttentionActivity.class, (Provider) myAttentionActivitySubcomponentBuilderProvider)
    .put(MyFunctionalAreasActivity.class, (Provider) myFunctionalAreasActivitySubcomponentBuilderProvider)
    .put(AppointmentDetailsActivity.class, (Provider) appointmentDetailsActivitySubcomponentBuilderProvider)
    .put(MyWalletDetailsActivity.class, (Provider) myWalletDetailsActivitySubcomponentBuilderProvider)
    .put(MakingAppointmentActivity.class, (Provider) makingAppointmentActivitySubcomponentBuilderProvider)
    .put(VipRechargeActivity.class, (Provider) vipRechargeActivitySubcomponentBuilderProvider)
    .put(UpadatePasswordActivity.class, (Provider) upadatePasswordActivitySubcomponentBuilderProvider)
    .put(PayWithdrawActivity.class, (Provider) payWithdrawActivitySubcomponentBuilderProvider)
    .put(MyWalletBindPayActivity.class, (Provider) myWalletBindPayActivitySubcomponentBuilderProvider)
    .put(VipInfo2Activity.class, (Provider) vipInfo2ActivitySubcomponentBuilderProvider)
    .put(SendRedPacketActivity.class, (Provider) sendRedPacketActivitySubcomponentBuilderProvider)
    .put(RedPacketInfoActivity.class, (Provider) redPacketInfoActivitySubcomponentBuilderProvider)
    .put(ReleaseReveredBookActivity.class, (Provider) releaseReveredBookActivitySubcomponentBuilderProvider)
    .put(MyReveredBookReleaseListActivity.class, (Provider) myReveredBookReleaseListActivitySubcomponentBuilderProvider)
    .put(RealEstateCertificationActivity.class, (Provider) realEstateCertificationActivitySubcomponentBuilderProvider)
    .put(MyPromotionActivity.class, (Provider) myPromotionActivitySubcomponentBuilderProvider)
    .put(EducationCertificationActivity.class, (Provider) educationCertificationActivitySubcomponentBuilderProvider)
    .put(RealNameCertificationActivity.class, (Provider) realNameCertificationActivitySubcomponentBuilderProvider)
    .put(VehicleCertificationActivity.class, (Provider) vehicleCertificationActivitySubcomponentBuilderProvider)
    .put(HerShowShowActivity.class, (Provider) herShowShowActivitySubcomponentBuilderProvider)
    .put(ApplyForMatchmakerActivity.class, (Provider) applyForMatchmakerActivitySubcomponentBuilderProvider)
    .put(MatchmakerStatusActivity.class, (Provider) matchmakerStatusActivitySubcomponentBuilderProvider)
    .put(RedPussyActivity.class, (Provider) redPussyActivitySubcomponentBuilderProvider)
    .put(SystemInformationActivity.class, (Provider) systemInformationActivitySubcomponentBuilderProvider)
    .put(VipInfoWalteActivity.class, (Provider) vipInfoWalteActivitySubcomponentBuilderProvider)
    .put(GardaZoListActivity.class, (Provider) gardaZoListActivitySubcomponentBuilderProvider)
    .put(HappinessMallActivity.class, (Provider) happinessMallActivitySubcomponentBuilderProvider)
    .put(CooperationToJoinActivity.class, (Provider) cooperationToJoinActivitySubcomponentBuilderProvider)
    .put(IWantToJoinActivity.class, (Provider) iWantToJoinActivitySubcomponentBuilderProvider)
    .put(FranchiseMemberListActivity.class, (Provider) franchiseMemberListActivitySubcomponentBuilderProvider)
    .put(FranchiseCustomerServiceActivity.class, (Provider) franchiseCustomerServiceActivitySubcomponentBuilderProvider)
    .put(AddFollowNotesActivity.class, (Provider) addFollowNotesActivitySubcomponentBuilderProvider)
    .put(FranchiseMemberListSelectActivity.class, (Provider) franchiseMemberListSelectActivitySubcomponentBuilderProvider)
    .put(WebFlzxActivity.class, (Provider) webFlzxActivitySubcomponentBuilderProvider)
    .put(SearchVideoListActivity.class, (Provider) searchVideoListActivitySubcomponentBuilderProvider)
    .build();
  }

}
