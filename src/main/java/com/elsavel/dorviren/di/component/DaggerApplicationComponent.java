package com.elsavel.dorviren.di.component;

import android.app.Activity;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseFragment_MembersInjector;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.elsavel.dorviren.chat.activity.RedPacketInfoActivity;
import com.elsavel.dorviren.chat.activity.SendRedPacketActivity;
import com.elsavel.dorviren.chat.activity.SendRedPacketActivity_MembersInjector;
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
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoDetailsActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GardaZoListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_GuideActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HappinessMallActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerAppointmentActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HerShowShowActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomeFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_HomepageListFragment;
import com.elsavel.dorviren.di.module.ActivityBindingModule_IWantToJoinActivity;
import com.elsavel.dorviren.di.module.ActivityBindingModule_LoginActivity;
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
import com.elsavel.dorviren.di.module.ActivityBindingModule_MyGardaZoListFragment;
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
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideApiserviceFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideCacheHelperFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideDaoMasterFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideDaoSessionFactory;
import com.elsavel.dorviren.di.module.RepositoryModule_ProvideDbHelperFactory;
import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;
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
import com.elsavel.dorviren.ui.message.fragment.MessageTemplateFragment;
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
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.DbHelper;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;
import com.elsavel.filepicker.MediaStoreActivity;
import com.elsavel.video.videolike.SearchVideoListActivity;

import app.certification.BFieldInjector;
import app.certification.CertificationFragment;
import app.certification.InterpolatorFieldInjector;
import app.certification.MateConditionFragment;
import app.certification.MineFragment;
import app.certification.UserInfoEditFragment;
import app.chat.recent.MessageHomeFragment;
import app.datasource.FranchiseStoreDataSource;
import app.dialog.SearchVideoListActivity_MembersInjector;
import app.editor.MyGardaZoFragment;
import app.editor.MyGardaZoFragmentMembersInjector;
import app.franchise.AppListDataSource;
import app.franchise.ApproveInfoActivityMembersInjector;
import app.franchise.CooperationToJoinActivityMembersInjector;
import app.franchise.FranchiseIInvitedActivityMembersInjector;
import app.franchise.FranchiseMemberListSelectActivityMembersInjector;
import app.franchise.FranchiseStoreDisplayActivityMembersInjector;
import app.franchise.FranchiseStoreManagerDataSource;
import app.franchise.MoneyOutRecordActivityMembersInjector;
import app.franchise.MonthlyInquiryActivityMembersInjector;
import app.franchise.MyCollectShopListActivityMembersInjector;
import app.franchise.SearchFranchiseActivityMembersInjector;
import app.franchise.SelectFranchiseServiceActivityMembersInjector;
import app.franchise.TurnoverActivityMembersInjector;
import app.gardazo.AppointmentFragment;
import app.gardazo.AppointmentFragment2;
import app.gardazo.AppointmentFragmentInjector;
import app.gardazo.AppointmentFragment_MembersInjector;
import app.gardazo.ConsultFragment;
import app.gardazo.ConsultFragmentInjector;
import app.gardazo.GardaZoFragment;
import app.gardazo.GardaZoListFragment;
import app.gardazo.GardaZoListFragmentInjector;
import app.gardazo.LawyerDataSource;
import app.gardazo.LegalConsultFragment;
import app.gardazo.LoveDictionaryFragment;
import app.gardazo.RefreshFieldInjector;
import app.home.AdapterMembersInjector;
import app.home.FragmentMembersInjector;
import app.home.HomeFragment;
import app.presenter.GardaZoPresenter;
import app.presenter.PayMoneyPresenter;
import app.presenter.ShowPresenter;
import app.presenter.UserInfoPresenter;
import app.refreshlist.RefreshListFragment_MembersInjector;
import app.refreshlist.ShowFragment;
import app.refreshlist.SquareFragment;
import app.search.SearchConditionsFragment;
import app.search.SearchIdFragment;
import app.search.SearchIntelligenceFragment;
import app.search.SearchNicknameFragment;
import app.shop.FranchiseMemberFragment;
import app.shop.FranchiseMemberFragment_MembersInjector;
import app.shop.RefreshHolderMembersInjector;
import app.shop.SecondRefreshHolderMembersInjector;
import app.shop.ShopRecommendationFragment;
import app.shop.StoreEditFragment;
import app.shop.StoreNewsFragment;

import certification.EducationCertificationActivityMembersInjector;
import certification.RealEstateCertificationActivityMembersInjector;
import certification.RealNameCertificationActivityMembersInjector;
import certification.VehicleCertificationActivityMembersInjector;
import home.HerShowShowActivityMembersInjector;
import home.SearchResultActivityMembersInjector;
import homeinjection.HerAppointmentInjector;
import homeinjection.UserInfoDetailsInjector;
import homeinjection.VipInformationInjector;
import injection.CacheHelperInjector;
import injection2.CityMetActivityMembersInjector;
import injection2.GardaZoDetailsActivityMembersInjector;
import injection2.MatchmakerListFragment;
import injection2.MatchmakerListFragmentMembersInjector;
import injection2.RedPussyActivityMembersInjector;
import injector.MyWalletDetailsActivity_MembersInjector;
import injector.PayWithdrawActivity_MembersInjector;
import app.presenter.CertificationPresenter;
import show.ShowShowDetailsActivityMembersInjector;
import showinjection.MyAppointmentInjector;
import squaremsg.SquareMsgActivityMembersInjector;
import user.BlacklistActivityMembersInjector;
import user.MyShowShowActivityMembersInjector;
import user.MyVideoActivityMembersInjector;
import user.PayActivityMembersInjector;
import webview.WebViewActivityMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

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
      Preconditions.checkNotNull(application);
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
   * dagger-android 2.28.3 keeps one injector per host (App, activity, fragment), keyed by the exact
   * class of what is injected, so the activity and the support-fragment bindings go into one map.
   * Framework fragments, services, content providers and receivers have no bindings. Each call
   * builds a new injector rather than reusing one.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(118)
            .putAll((Map) getMapOfClassOfAndProviderOfFactoryOf())
            .putAll((Map) getMapOfClassOfAndProviderOfFactoryOf2())
            .build(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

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

    // Maps each fragment class to the builder provider of its injector subcomponent.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends
            androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf2() {
        // The capacity of 29 equals the number of put calls below. Keep the two in step when a
        // fragment is added or removed. A wrong size only changes the initial allocation, not the
        // contents.
        MapBuilder builder = MapBuilder.newMapBuilder(29);
        // MapBuilder is used raw, so the compiler does not check that a provider's builder type
        // fits the fragment class it is stored under. A mismatched pair compiles and only fails
        // when that fragment is injected. Each key must appear once; a second put with the same
        // class replaces the earlier provider in the map.
        builder.put(
            app.home.GardaZoFragment.class,
            homepageListFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchIntelligenceFragment.class,
            seacherIntelligenceFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchConditionsFragment.class,
            seacherConditionsFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchIdFragment.class,
            seacherIdFragmentSubcomponentBuilderProvider);
        // Keyed on UserInfoEditFragment, though the field is named after a different fragment. The
        // class literal is what the map is looked up by.
        builder.put(
            UserInfoEditFragment.class, userInfoFragmentSubcomponentBuilderProvider);
        builder.put(
            MateConditionFragment.class,
            userMarriageConditionsFragmentSubcomponentBuilderProvider);
        builder.put(
            CertificationFragment.class,
            userCertificationFragmentSubcomponentBuilderProvider);
        builder.put(
            AppointmentFragment.class, appointmentListFragmentSubcomponentBuilderProvider);
        builder.put(
            SearchNicknameFragment.class, seacherNicknameFragmentSubcomponentBuilderProvider);
        // The two appointment fragments are separate keys with separate providers. Each needs its
        // own entry, even if one class were derived from the other.
        builder.put(
            AppointmentFragment2.class,
            myAppointmentListFragmentSubcomponentBuilderProvider);
        builder.put(
            SendDialogRankingListFragment.class,
            sendDialogRankingListFragmentSubcomponentBuilderProvider);
        builder.put(
            GardaZoListFragment.class, gardaZoListFragmentSubcomponentBuilderProvider);
        builder.put(
            HomeFragment.class, homeFragmentSubcomponentBuilderProvider);
        builder.put(
            MessageTemplateFragment.class,
            messageTemplateFragmentSubcomponentBuilderProvider);
        builder.put(
            SendDialogListFragment.class,
            sendDialogListFragmentSubcomponentBuilderProvider);
        builder.put(
            MessageHomeFragment.class, messageFragmentSubcomponentBuilderProvider);
        builder.put(
            GardaZoFragment.class, zoneFragmentSubcomponentBuilderProvider);
        builder.put(
            ShowFragment.class, showFragmentSubcomponentBuilderProvider);
        builder.put(
            SquareFragment.class, showListFragmentSubcomponentBuilderProvider);
        // Pairing is decided only by these put calls, not by field names. Several fields are named
        // after a different fragment than the key they serve, as here and at UserInfoEditFragment,
        // AppointmentFragment2 and StoreEditFragment. Renaming a field does not change which
        // subcomponent injects which fragment, but swapping two arguments does.
        builder.put(
            MineFragment.class, userFragmentSubcomponentBuilderProvider);
        builder.put(
            MyGardaZoFragment.class,
            myGardaZoListFragmentSubcomponentBuilderProvider);
        builder.put(
            StoreNewsFragment.class,
            storeNewsFragmentSubcomponentBuilderProvider);
        builder.put(
            ShopRecommendationFragment.class,
            shopRecommendationFragmentSubcomponentBuilderProvider);
        builder.put(
            StoreEditFragment.class,
            myFranchiseFragmentSubcomponentBuilderProvider);
        builder.put(
            FranchiseMemberFragment.class,
            myFranchiseHuiYuanFragmentSubcomponentBuilderProvider);
        builder.put(
            LoveDictionaryFragment.class,
            webFlzxFragmentSubcomponentBuilderProvider);
        builder.put(
            LegalConsultFragment.class,
            flzxFragmentSubcomponentBuilderProvider);
        builder.put(
            ConsultFragment.class,
            singleFlzxFragmentSubcomponentBuilderProvider);
        // Last of the 29 entries. Insertion order has no effect on lookup by class.
        builder.put(
            MatchmakerListFragment.class, matchmakerStatusListFragmentSubcomponentBuilderProvider);
        // A new map is built on every call. The provider fields are read now, so a field assigned
        // after this call is not seen by a map built earlier. A field still null at this point is
        // stored as null for its fragment.
        return builder.build();
    }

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
    // The dagger.android injector is set first, then CacheHelper.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, getDispatchingAndroidInjectorOfObject());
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
    private MatchmakerListFragment.MatchmakerListDataSource getMatchmakerDataSource() {
      return new MatchmakerListFragment.MatchmakerListDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private MatchmakerListFragment.AppPartTimeDataSource getMatchmakerDataSourceJianzhi() {
      return new MatchmakerListFragment.AppPartTimeDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The base fields, the dagger.android injector and the App, are set before the
     * fragment-specific data sources. Each fragment gets a fresh PtrRefreshViewHolder, so no
     * holder is reused across fragments.
     */
    private MatchmakerListFragment injectMatchmakerStatusListFragment(MatchmakerListFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(fragment, DaggerApplicationComponent.this.application);
      MatchmakerListFragmentMembersInjector.injectPartTimeDataSource(fragment, getMatchmakerDataSourceJianzhi());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
     * LoveDictionaryFragment likewise receives only the dagger.android injector and the App.
     */
    private LoveDictionaryFragment injectWebFlzxFragment(LoveDictionaryFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(fragment, DaggerApplicationComponent.this.application);
      return fragment;
    }

    private WebFlzxFragmentSubcomponentImpl(WebFlzxFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(LoveDictionaryFragment fragment) {
      injectWebFlzxFragment(fragment);
    }
  }

  /**
   * Every builder follows the same rule. seedInstance(...) must be called with a non-null fragment
   * before build(), or build() throws.
   */
  public final class WebFlzxFragmentSubcomponentBuilder extends ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent.Builder {
    public LoveDictionaryFragment seedInstance;

    private WebFlzxFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_WebFragment.WebFlzxFragmentSubcomponent build() {
      // build() refuses to run without a seed. The message uses the canonical class name, for
      // example "app.gardazo.LoveDictionaryFragment must be set", and is thrown as an IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(LoveDictionaryFragment.class.getCanonicalName() + " must be set");
      }
      return new WebFlzxFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoveDictionaryFragment instance) {
      // A null seed is rejected here with a NullPointerException, not later in build(). Calling
      // this again replaces the earlier instance.
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyFranchiseHuiYuanFragmentSubcomponentImpl implements ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent {
    private MyFranchiseHuiYuanFragmentSubcomponentImpl(MyFranchiseHuiYuanFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(FranchiseMemberFragment instance) {
      injectMyFranchiseHuiYuanFragment(instance);
    }

    /**
     * A new MemberDataSource is made on each call, so every FranchiseMemberFragment injected gets
     * its own source and never shares one with another instance.
     */
    private FranchiseMemberFragment.MemberDataSource getGetFranchiseMemberDataSource() {
      return new FranchiseMemberFragment.MemberDataSource(provideApiserviceProvider.get());
    }

    private FranchiseMemberFragment injectMyFranchiseHuiYuanFragment(FranchiseMemberFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      FranchiseMemberFragment_MembersInjector.injectDataSource(instance, getGetFranchiseMemberDataSource());
      // The refresh view holder is also created per injection, so no two fragments hold the same
      // PtrRefreshViewHolder.
      FranchiseMemberFragment_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class MyFranchiseHuiYuanFragmentSubcomponentBuilder extends ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent.Builder {
    public FranchiseMemberFragment seedInstance;

    private MyFranchiseHuiYuanFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MyFranchiseHuiYuanFragment.MyFranchiseHuiYuanFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FranchiseMemberFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFranchiseHuiYuanFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FranchiseMemberFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyFranchiseFragmentSubcomponentImpl implements ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent {
    private MyFranchiseFragmentSubcomponentImpl(MyFranchiseFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(StoreEditFragment instance) {
      injectMyFranchiseFragment(instance);
    }

    /**
     * StoreEditFragment receives only the base members and nothing fragment-specific.
     */
    private StoreEditFragment injectMyFranchiseFragment(StoreEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class MyFranchiseFragmentSubcomponentBuilder extends ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent.Builder {
    public StoreEditFragment seedInstance;

    private MyFranchiseFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MyFranchiseFragment.MyFranchiseFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreEditFragment.class.getCanonicalName() + " must be set");
      }
      return new MyFranchiseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreEditFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ShopRecommendationFragmentSubcomponentImpl implements ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent {
    private ShopRecommendationFragmentSubcomponentImpl(ShopRecommendationFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(ShopRecommendationFragment instance) {
      injectShopRecommendationFragment(instance);
    }

    private ShopRecommendationFragment.ShopRecommendationDataSource getGetAppointmentDataSource() {
      return new ShopRecommendationFragment.ShopRecommendationDataSource(provideApiserviceProvider.get());
    }

    private ShopRecommendationFragment injectShopRecommendationFragment(ShopRecommendationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      // The data source goes in through RefreshHolderMembersInjector.injectSelection, not an
      // injectDataSource method. The setter name is what the fragment's injector declares, so
      // renaming one side without the other breaks injection.
      RefreshHolderMembersInjector.injectSelection(instance, getGetAppointmentDataSource());
      RefreshHolderMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class ShopRecommendationFragmentSubcomponentBuilder extends ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent.Builder {
    public ShopRecommendationFragment seedInstance;

    private ShopRecommendationFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_ShopRecommendationFragment.ShopRecommendationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopRecommendationFragment.class.getCanonicalName() + " must be set");
      }
      return new ShopRecommendationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopRecommendationFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class StoreNewsFragmentSubcomponentImpl implements ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent {
    private StoreNewsFragmentSubcomponentImpl(StoreNewsFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(StoreNewsFragment instance) {
      injectStoreNewsFragment(instance);
    }

    private StoreNewsFragment.StoreNewsDataSource getStoreMovingDataSource() {
      return new StoreNewsFragment.StoreNewsDataSource(provideApiserviceProvider.get());
    }

    private StoreNewsFragment injectStoreNewsFragment(StoreNewsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      // StoreNewsFragment uses SecondRefreshHolderMembersInjector, a separate injector from the
      // one ShopRecommendationFragment uses, although both set a selection and a refresh view
      // holder.
      SecondRefreshHolderMembersInjector.injectSelection(instance, getStoreMovingDataSource());
      SecondRefreshHolderMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class StoreNewsFragmentSubcomponentBuilder extends ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent.Builder {
    public StoreNewsFragment seedInstance;

    private StoreNewsFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_StoreNewsFragment.StoreNewsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreNewsFragment.class.getCanonicalName() + " must be set");
      }
      return new StoreNewsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreNewsFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyGardaZoListFragmentSubcomponentImpl implements ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent {
    private MyGardaZoListFragmentSubcomponentImpl(MyGardaZoListFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(MyGardaZoFragment instance) {
      injectMyGardaZoListFragment(instance);
    }

    /**
     * This is MyGardaZoFragment.GardaZoDataSource, a different type from
     * GardaZoFragment.GardaZoDataSource in ZoneFragmentSubcomponentImpl, even though the factory
     * methods share a name.
     */
    private MyGardaZoFragment.GardaZoDataSource getGetLoveBooksDataSource() {
      return new MyGardaZoFragment.GardaZoDataSource(provideApiserviceProvider.get());
    }

    private MyGardaZoFragment injectMyGardaZoListFragment(MyGardaZoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      MyGardaZoFragmentMembersInjector.injectDataSource(instance, getGetLoveBooksDataSource());
      MyGardaZoFragmentMembersInjector.injectIRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class MyGardaZoListFragmentSubcomponentBuilder extends ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent.Builder {
    public MyGardaZoFragment seedInstance;

    private MyGardaZoListFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MyGardaZoListFragment.MyGardaZoListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyGardaZoFragment.class.getCanonicalName() + " must be set");
      }
      return new MyGardaZoListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyGardaZoFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class UserFragmentSubcomponentImpl implements ActivityBindingModule_UserFragment.UserFragmentSubcomponent {
    private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(MineFragment instance) {
      injectUserFragment(instance);
    }

    /**
     * A new UserInfoPresenter is built for every MineFragment injection, so presenters are never
     * reused across fragment instances.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(provideApiserviceProvider.get());
    }

    private MineFragment injectUserFragment(MineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      BFieldInjector.injectPresenter(instance, getUserInfoPresenter());
      return instance;
    }
  }

  public final class UserFragmentSubcomponentBuilder extends ActivityBindingModule_UserFragment.UserFragmentSubcomponent.Builder {
    public MineFragment seedInstance;

    private UserFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_UserFragment.UserFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
      }
      return new UserFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ShowListFragmentSubcomponentImpl implements ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent {
    private ShowListFragmentSubcomponentImpl(ShowListFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(SquareFragment instance) {
      injectShowListFragment(instance);
    }

    /**
     * DataSource, AttentionDataSource and ShowPresenter each call get() separately.
     * That gives three independent objects per injection, each handed whatever the provider
     * yields.
     */
    private SquareFragment.DataSource getGetSquareDataSource() {
      return new SquareFragment.DataSource(provideApiserviceProvider.get());
    }

    private SquareFragment.AttentionDataSource getGetSquareDataSource2() {
      return new SquareFragment.AttentionDataSource(provideApiserviceProvider.get());
    }

    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(provideApiserviceProvider.get());
    }

    /**
     * The presenter, the listener (DataSource) and the load callback
     * (AttentionDataSource) are three distinct fields. Swapping the two data-source calls
     * would still compile only if their types allow it, so keep each getter with its setter.
     */
    private SquareFragment injectShowListFragment(SquareFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      RefreshListFragment_MembersInjector.injectPresenter(instance, getSquarePresenter());
      RefreshListFragment_MembersInjector.injectListener(instance, getGetSquareDataSource());
      RefreshListFragment_MembersInjector.injectLoadCallback(instance, getGetSquareDataSource2());
      RefreshListFragment_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class ShowListFragmentSubcomponentBuilder extends ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent.Builder {
    public SquareFragment seedInstance;

    private ShowListFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_ShowListFragment.ShowListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SquareFragment.class.getCanonicalName() + " must be set");
      }
      return new ShowListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SquareFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ShowFragmentSubcomponentImpl implements ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent {
    private ShowFragmentSubcomponentImpl(ShowFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(ShowFragment instance) {
      injectShowFragment(instance);
    }

    /**
     * ShowFragment receives only the base members, unlike SquareFragment, which also gets a
     * presenter and two data sources.
     */
    private ShowFragment injectShowFragment(ShowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class ShowFragmentSubcomponentBuilder extends ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent.Builder {
    public ShowFragment seedInstance;

    private ShowFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_ShowFragment.ShowFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowFragment.class.getCanonicalName() + " must be set");
      }
      return new ShowFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ZoneFragmentSubcomponentImpl implements ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent {
    private ZoneFragmentSubcomponentImpl(ZoneFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(GardaZoFragment instance) {
      injectZoneFragment(instance);
    }

    private GardaZoFragment.GardaZoDataSource getGetLoveBooksDataSource() {
      return new GardaZoFragment.GardaZoDataSource(provideApiserviceProvider.get());
    }

    private GardaZoFragment injectZoneFragment(GardaZoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      // The GardaZoFragment data source is set through RefreshFieldInjector.injectListener, so
      // the fragment receives it as a listener field.
      RefreshFieldInjector.injectListener(instance, getGetLoveBooksDataSource());
      RefreshFieldInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }
  }

  public final class ZoneFragmentSubcomponentBuilder extends ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent.Builder {
    public GardaZoFragment seedInstance;

    private ZoneFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_VipFragment.ZoneFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GardaZoFragment.class.getCanonicalName() + " must be set");
      }
      return new ZoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GardaZoFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MessageFragmentSubcomponentImpl implements ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent {
    private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(MessageHomeFragment instance) {
      injectMessageFragment(instance);
    }

    /**
     * MessageHomeFragment receives only the base members.
     */
    private MessageHomeFragment injectMessageFragment(MessageHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class MessageFragmentSubcomponentBuilder extends ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent.Builder {
    public MessageHomeFragment seedInstance;

    private MessageFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_MessageFragment.MessageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new MessageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageHomeFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class SendDialogListFragmentSubcomponentImpl implements ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent {
    private SendDialogListFragmentSubcomponentImpl(SendDialogListFragmentSubcomponentBuilder builder) {  }

    @Override
    public void inject(SendDialogListFragment instance) {
      injectSendDialogListFragment(instance);
    }

    /**
     * SendDialogListFragment receives only the base members.
     */
    private SendDialogListFragment injectSendDialogListFragment(SendDialogListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, application);
      return instance;
    }
  }

  public final class SendDialogListFragmentSubcomponentBuilder extends ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent.Builder {
    public SendDialogListFragment seedInstance;

    private SendDialogListFragmentSubcomponentBuilder() {  }

    @Override
    public ActivityBindingModule_SendDialogListFragment.SendDialogListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SendDialogListFragment.class.getCanonicalName() + " must be set");
      }
      return new SendDialogListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendDialogListFragment instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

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
            Preconditions.checkNotNull(appointmentFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(appointmentFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            Preconditions.checkNotNull(homeFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(homeFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            Preconditions.checkNotNull(gardaZoListFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(gardaZoListFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            Preconditions.checkNotNull(messageTemplateFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(messageTemplateFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            Preconditions.checkNotNull(myAppointmentListFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(appointmentFragment2, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
        public SearchConditionsFragment seedInstance;

        private SeacherConditionsFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SearchConditionsFragment conditionsFragment) {
            Preconditions.checkNotNull(conditionsFragment);
            this.seedInstance = conditionsFragment;
        }

        @Override
        public ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SeacherConditionsFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SearchConditionsFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SeacherConditionsFragmentSubcomponentImpl implements ActivityBindingModule_SeacherConditionsFragment.SeacherConditionsFragmentSubcomponent {
        private SeacherConditionsFragmentSubcomponentImpl(SeacherConditionsFragmentSubcomponentBuilder seacherConditionsFragmentSubcomponentBuilder) {
        }

        /**
         * Only the two common bindings, as with each search fragment in this file.
         */
        private SearchConditionsFragment injectSeacherConditionsFragment(SearchConditionsFragment conditionsFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(conditionsFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectApp(conditionsFragment, DaggerApplicationComponent.this.application);
            return conditionsFragment;
        }

        @Override
        public void inject(SearchConditionsFragment conditionsFragment) {
            injectSeacherConditionsFragment(conditionsFragment);
        }
    }

    public final class SeacherIdFragmentSubcomponentBuilder extends ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent.Builder {
        public SearchIdFragment seedInstance;

        private SeacherIdFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SearchIdFragment idFragment) {
            Preconditions.checkNotNull(idFragment);
            this.seedInstance = idFragment;
        }

        @Override
        public ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SeacherIdFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SearchIdFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SeacherIdFragmentSubcomponentImpl implements ActivityBindingModule_SeacherIdFragment.SeacherIdFragmentSubcomponent {
        private SeacherIdFragmentSubcomponentImpl(SeacherIdFragmentSubcomponentBuilder seacherIdFragmentSubcomponentBuilder) {
        }

        private SearchIdFragment injectSeacherIdFragment(SearchIdFragment idFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(idFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectApp(idFragment, DaggerApplicationComponent.this.application);
            return idFragment;
        }

        @Override
        public void inject(SearchIdFragment idFragment) {
            injectSeacherIdFragment(idFragment);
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
     * Base-class members are set first (dagger.android injector, then app), followed by any
     * subclass members. The returned instance is the same object that was passed in, and inject()
     * discards it.
     */
    private SearchIntelligenceFragment injectSeacherIntelligenceFragment(SearchIntelligenceFragment instance) {
      // The injector comes from getDispatchingAndroidInjectorOfObject, the same source the
      // activities below use.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      return instance;
    }
  }

    public final class SeacherNicknameFragmentSubcomponentBuilder extends ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent.Builder {
        public SearchNicknameFragment seedInstance;

        private SeacherNicknameFragmentSubcomponentBuilder() {
        }

        @Override
        public void seedInstance(SearchNicknameFragment nicknameFragment) {
            Preconditions.checkNotNull(nicknameFragment);
            this.seedInstance = nicknameFragment;
        }

        @Override
        public ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent build() {
            if (this.seedInstance != null) {
                return new SeacherNicknameFragmentSubcomponentImpl(this);
            }
            throw new IllegalStateException(SearchNicknameFragment.class.getCanonicalName() + " must be set");
        }
    }

    public final class SeacherNicknameFragmentSubcomponentImpl implements ActivityBindingModule_SeacherNicknameFragment.SeacherNicknameFragmentSubcomponent {
        private SeacherNicknameFragmentSubcomponentImpl(SeacherNicknameFragmentSubcomponentBuilder seacherNicknameFragmentSubcomponentBuilder) {
        }

        private SearchNicknameFragment injectSeacherNicknameFragment(SearchNicknameFragment nicknameFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(nicknameFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectApp(nicknameFragment, DaggerApplicationComponent.this.application);
            return nicknameFragment;
        }

        @Override
        public void inject(SearchNicknameFragment nicknameFragment) {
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
            Preconditions.checkNotNull(sendDialogRankingListFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(sendDialogRankingListFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            Preconditions.checkNotNull(certificationFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(certificationFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            Preconditions.checkNotNull(userInfoEditFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(userInfoEditFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectApp(userInfoEditFragment, DaggerApplicationComponent.this.application);
            // The presenter is set after the App, matching the order used for the data sources in
            // the list fragments.
            InterpolatorFieldInjector.injectPresenter(userInfoEditFragment, getUserInfoPresenter());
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
            Preconditions.checkNotNull(mateConditionFragment);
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
            DaggerFragment_MembersInjector.injectAndroidInjector(mateConditionFragment, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectApp(mateConditionFragment, DaggerApplicationComponent.this.application);
            return mateConditionFragment;
        }

        @Override
        public void inject(MateConditionFragment mateConditionFragment) {
            injectUserMarriageConditionsFragment(mateConditionFragment);
        }
    }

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

  public final class HomepageListFragmentSubcomponentBuilder extends ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent.Builder {

    private HomepageListFragmentSubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(app.home.GardaZoFragment.class.getCanonicalName() + " must be set");
      }
      return new HomepageListFragmentSubcomponentImpl(this);
    }

    public app.home.GardaZoFragment seedInstance;

    @Override
    public void seedInstance(app.home.GardaZoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public final class HomepageListFragmentSubcomponentImpl implements ActivityBindingModule_HomepageListFragment.HomepageListFragmentSubcomponent {
    private HomepageListFragmentSubcomponentImpl(HomepageListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(app.home.GardaZoFragment arg0) {
      injectHomepageListFragment(arg0);
    }
    private app.home.GardaZoFragment injectHomepageListFragment(app.home.GardaZoFragment instance) {
      // The fragment fields go in the same order as in injectSeacherIntelligenceFragment. Only the
      // FragmentMembersInjector calls after them are specific to app.home.GardaZoFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
    private app.home.GardaZoFragment.CurrentUserDataSource getGetShowShoeDataSource() {
      return new app.home.GardaZoFragment.CurrentUserDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }

    private app.home.GardaZoFragment.DataSource getGetLoveBooksDataSource() {
      return new app.home.GardaZoFragment.DataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
     }

    private app.home.GardaZoFragment.OthersDataSource getGetShowOthersDataSource() {
      return new app.home.GardaZoFragment.OthersDataSource(DaggerApplicationComponent.this.provideApiserviceProvider.get());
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
      // Unlike the other activities, this one only has its refresh view holder injected. The
      // dagger.android injector is not set on it.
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
      // Every activity below first receives the dagger.android injector from
      // getDispatchingAndroidInjectorOfObject.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The screen-specific fields follow the base-activity injector. The data source and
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * This is built from GardaZoListActivitySubcomponentBuilder. As with the other screens, the
   * builder is not kept after construction, and only the base-activity injector are set.
   */
  public final class GardaZoListActivitySubcomponentImpl implements ActivityBindingModule_GardaZoListActivity.GardaZoListActivitySubcomponent {
    private GardaZoListActivitySubcomponentImpl(GardaZoListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GardaZoListActivity arg0) {
      injectGardaZoListActivity(arg0);
    }
    private GardaZoListActivity injectGardaZoListActivity(GardaZoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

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
     * CertificationPresenter and none is shared between activities.
     */
    private CertificationPresenter getCertificationUserPresenter() {
      return new CertificationPresenter(provideApiserviceProvider.get());
    }

    /**
     * Members are set supertype first. DaggerAppCompatActivity's injector goes in,
     * then this activity's own presenter. inject() ignores the returned instance.
     */
    private RealNameCertificationActivity injectRealNameCertificationActivity(RealNameCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The presenter is set after the dagger.android injector, so it is the last field filled before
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
   * The only subcomponent here that injects three members besides the dagger.android injector:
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
     * Order is the dagger.android injector, then presenter, then data source, then refresh
     * holder. Each call creates a new ShowPresenter, ShowDataSource and PtrRefreshViewHolder, so two
     * HerShowShowActivity instances never share them.
     */
    private HerShowShowActivity injectHerShowShowActivity(HerShowShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
     * This activity receives only the dagger.android injector and has no members of its own to
     * fill.
     */
    private ApplyForMatchmakerActivity injectApplyForMatchmakerActivity(ApplyForMatchmakerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
    private CertificationPresenter getCertificationUserPresenter() {
      return new CertificationPresenter(provideApiserviceProvider.get());
    }

    private VehicleCertificationActivity injectVehicleCertificationActivity(VehicleCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
     * MatchmakerStatusActivity gets only the dagger.android injector.
     */
    private MatchmakerStatusActivity injectMatchmakerStatusActivity(MatchmakerStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
     * A new CertificationPresenter per call, so the education screen does not share one with
     * the other certification screens.
     */
    private CertificationPresenter getCertificationUserPresenter() {
      return new CertificationPresenter(provideApiserviceProvider.get());
    }

    private EducationCertificationActivity injectEducationCertificationActivity(EducationCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
     * SystemInformationActivity gets only the dagger.android injector.
     */
    private SystemInformationActivity injectSystemInformationActivity(SystemInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
     * VipInfoWalteActivity gets only the dagger.android injector.
     */
    private VipInfoWalteActivity injectVipInfoWalteActivity(VipInfoWalteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
     * MyPromotionActivity gets only the dagger.android injector.
     */
    private MyPromotionActivity injectMyPromotionActivity(MyPromotionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
    private CertificationPresenter getCertificationUserPresenter() {
      return new CertificationPresenter(provideApiserviceProvider.get());
    }

    /**
     * Same order as the other certification screens: the dagger.android
     * injector, then the presenter.
     */
    private RealEstateCertificationActivity injectRealEstateCertificationActivity(
        RealEstateCertificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      RealEstateCertificationActivityMembersInjector.injectPresenter(instance, getCertificationUserPresenter());
      return instance;
    }
  }

  /**
   * Collects the activity a subcomponent is created for. build() refuses to run until seedInstance
   * has received a non-null activity.
   */
  public final class RealEstateCertificationActivitySubcomponentBuilder extends ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent.Builder {
    public RealEstateCertificationActivity seedInstance;

    /**
     * Private, so only code inside DaggerApplicationComponent can create this builder.
     */
    private RealEstateCertificationActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_RealEstateCertificationActivity.RealEstateCertificationActivitySubcomponent build() {
      // Reached when build() runs before any activity was seeded. The message uses the canonical
      // name, e.g. "com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity must
      // be set".
      if (seedInstance == null) {
        throw new IllegalStateException(RealEstateCertificationActivity.class.getCanonicalName() + " must be set");
      }
      return new RealEstateCertificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RealEstateCertificationActivity arg0) {
      // A null activity fails here with NullPointerException, at the call that passed it, instead
      // of later in build().
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Has no fields of its own, so each inject call relies only on the enclosing component's
   * getters.
   */
  public final class ReleaseReveredBookActivitySubcomponentImpl implements ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent {
    private ReleaseReveredBookActivitySubcomponentImpl(ReleaseReveredBookActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReleaseReveredBookActivity arg0) {
      // The helper's returned instance is dropped. Injection takes effect only through the setters
      // that the helper calls.
      injectReleaseReveredBookActivity(arg0);
    }

    private ReleaseReveredBookActivity injectReleaseReveredBookActivity(
        ReleaseReveredBookActivity instance) {
      // Every inject method in this class hands the activity the dispatcher from
      // getDispatchingAndroidInjectorOfObject.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance with a non-null activity, then build().
   */
  public final class ReleaseReveredBookActivitySubcomponentBuilder extends ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent.Builder {
    public ReleaseReveredBookActivity seedInstance;

    private ReleaseReveredBookActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_ReleaseReveredBookActivity.ReleaseReveredBookActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReleaseReveredBookActivity.class.getCanonicalName() + " must be set");
      }
      return new ReleaseReveredBookActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReleaseReveredBookActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector. MakingAppointmentActivity receives nothing backed by
   * ApiService through this subcomponent.
   */
  public final class MakingAppointmentActivitySubcomponentImpl implements ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent {
    private MakingAppointmentActivitySubcomponentImpl(MakingAppointmentActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MakingAppointmentActivity arg0) {
      injectMakingAppointmentActivity(arg0);
    }

    private MakingAppointmentActivity injectMakingAppointmentActivity(
        MakingAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class MakingAppointmentActivitySubcomponentBuilder extends ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent.Builder {
    public MakingAppointmentActivity seedInstance;

    private MakingAppointmentActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MakingAppointmentActivity.MakingAppointmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MakingAppointmentActivity.class.getCanonicalName() + " must be set");
      }
      return new MakingAppointmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MakingAppointmentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Unlike the plain subcomponents, this one also supplies two data sources and a refresh view
   * holder on every injection.
   */
  public final class MyWalletDetailsActivitySubcomponentImpl implements ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent {
    private MyWalletDetailsActivitySubcomponentImpl(MyWalletDetailsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyWalletDetailsActivity arg0) {
      injectMyWalletDetailsActivity(arg0);
    }

    /**
     * Each call builds new data sources and a new refresh view holder. Injecting the same activity
     * twice overwrites its members with fresh objects rather than reusing the earlier ones.
     */
    private MyWalletDetailsActivity injectMyWalletDetailsActivity(MyWalletDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MyWalletDetailsActivity_MembersInjector.injectWalletDetailsDataSource(instance, getWalletDetailsDataSource());
      MyWalletDetailsActivity_MembersInjector.injectBillDetailsDataSource(instance, getBillDetailsDataSource());
      // A fresh holder for every activity instance. The component keeps no reference to it.
      MyWalletDetailsActivity_MembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    private MyWalletDetailsActivity.BillDetailsDataSource getBillDetailsDataSource() {
      // A new BillDetailsDataSource per injection, so two MyWalletDetailsActivity instances never
      // share one. Both data sources still take their ApiService from the same provider.
      return new MyWalletDetailsActivity.BillDetailsDataSource(provideApiserviceProvider.get());
    }

    private MyWalletDetailsActivity.WalletDetailsDataSource getWalletDetailsDataSource() {
      return new MyWalletDetailsActivity.WalletDetailsDataSource(provideApiserviceProvider.get());
    }
  }

  public final class MyWalletDetailsActivitySubcomponentBuilder extends ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent.Builder {
    public MyWalletDetailsActivity seedInstance;

    private MyWalletDetailsActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyWalletDetailsActivity.MyWalletDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyWalletDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MyWalletDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWalletDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Besides the dagger.android injector, supplies a PayMoneyPresenter that is built from ApiService at
   * inject time.
   */
  public final class SendRedPacketActivitySubcomponentImpl implements ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent {
    private SendRedPacketActivitySubcomponentImpl(SendRedPacketActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SendRedPacketActivity arg0) {
      injectSendRedPacketActivity(arg0);
    }

    private SendRedPacketActivity injectSendRedPacketActivity(SendRedPacketActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SendRedPacketActivity_MembersInjector.injectPayMoneypresenter(instance, getPayMoneyPresenter());
      return instance;
    }

    private PayMoneyPresenter getPayMoneyPresenter() {
      // A new presenter per injected activity. PayWithdrawActivitySubcomponentImpl has its own
      // copy of this getter, so a SendRedPacketActivity and a PayWithdrawActivity never share a
      // presenter.
      return new PayMoneyPresenter(provideApiserviceProvider.get());
    }
  }

  public final class SendRedPacketActivitySubcomponentBuilder extends ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent.Builder {
    public SendRedPacketActivity seedInstance;

    private SendRedPacketActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_SendRedPacketActivity.SendRedPacketActivitySubcomponent build() {
      // Thrown if build() is called without a seeded SendRedPacketActivity. No presenter is
      // created in that case.
      if (seedInstance == null) {
        throw new IllegalStateException(SendRedPacketActivity.class.getCanonicalName() + " must be set");
      }
      return new SendRedPacketActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendRedPacketActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector for RedPacketInfoActivity.
   */
  public final class RedPacketInfoActivitySubcomponentImpl implements ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent {
    private RedPacketInfoActivitySubcomponentImpl(RedPacketInfoActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RedPacketInfoActivity arg0) {
      injectRedPacketInfoActivity(arg0);
    }

    private RedPacketInfoActivity injectRedPacketInfoActivity(RedPacketInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class RedPacketInfoActivitySubcomponentBuilder extends ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent.Builder {
    public RedPacketInfoActivity seedInstance;

    private RedPacketInfoActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_RedPacketInfoActivity.RedPacketInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedPacketInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new RedPacketInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedPacketInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector. Nothing here is tied to ApiService.
   */
  public final class MyWalletBindPayActivitySubcomponentImpl implements ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent {
    private MyWalletBindPayActivitySubcomponentImpl(MyWalletBindPayActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyWalletBindPayActivity arg0) {
      injectMyWalletBindPayActivity(arg0);
    }

    private MyWalletBindPayActivity injectMyWalletBindPayActivity(
        MyWalletBindPayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class MyWalletBindPayActivitySubcomponentBuilder extends ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent.Builder {
    public MyWalletBindPayActivity seedInstance;

    private MyWalletBindPayActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyWalletBindPayActivity.MyWalletBindPayActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyWalletBindPayActivity.class.getCanonicalName() + " must be set");
      }
      return new MyWalletBindPayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyWalletBindPayActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector for UpadatePasswordActivity.
   */
  public final class UpadatePasswordActivitySubcomponentImpl implements ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent {
    private UpadatePasswordActivitySubcomponentImpl(UpadatePasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpadatePasswordActivity arg0) {
      injectUpadatePasswordActivity(arg0);
    }

    private UpadatePasswordActivity injectUpadatePasswordActivity(
        UpadatePasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class UpadatePasswordActivitySubcomponentBuilder extends ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent.Builder {
    public UpadatePasswordActivity seedInstance;

    private UpadatePasswordActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_UpadatePasswordActivity.UpadatePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpadatePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new UpadatePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpadatePasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector. VipRechargeActivity gets no presenter from this
   * subcomponent.
   */
  public final class VipRechargeActivitySubcomponentImpl implements ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent {
    private VipRechargeActivitySubcomponentImpl(VipRechargeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VipRechargeActivity arg0) {
      injectVipRechargeActivity(arg0);
    }

    private VipRechargeActivity injectVipRechargeActivity(VipRechargeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class VipRechargeActivitySubcomponentBuilder extends ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent.Builder {
    public VipRechargeActivity seedInstance;

    private VipRechargeActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_VipRechargeActivity.VipRechargeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipRechargeActivity.class.getCanonicalName() + " must be set");
      }
      return new VipRechargeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipRechargeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector for VipInfo2Activity.
   */
  public final class VipInfo2ActivitySubcomponentImpl implements ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent {
    private VipInfo2ActivitySubcomponentImpl(VipInfo2ActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VipInfo2Activity arg0) {
      injectVipInfo2Activity(arg0);
    }

    private VipInfo2Activity injectVipInfo2Activity(VipInfo2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class VipInfo2ActivitySubcomponentBuilder extends ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent.Builder {
    public VipInfo2Activity seedInstance;

    private VipInfo2ActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_VipInfo2Activity.VipInfo2ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInfo2Activity.class.getCanonicalName() + " must be set");
      }
      return new VipInfo2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInfo2Activity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Besides the dagger.android injector, supplies its own PayMoneyPresenter, separate from the one in
   * SendRedPacketActivitySubcomponentImpl.
   */
  public final class PayWithdrawActivitySubcomponentImpl implements ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent {
    private PayWithdrawActivitySubcomponentImpl(PayWithdrawActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(PayWithdrawActivity arg0) {
      injectPayWithdrawActivity(arg0);
    }

    /**
     * The presenter is set last. By then the dagger.android injector are already in place on the
     * instance.
     */
    private PayWithdrawActivity injectPayWithdrawActivity(PayWithdrawActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PayWithdrawActivity_MembersInjector.injectPayMoneyPresenter(instance, getPayMoneyPresenter());
      return instance;
    }

    private PayMoneyPresenter getPayMoneyPresenter() {
      // Same construction as in SendRedPacketActivitySubcomponentImpl. If the PayMoneyPresenter
      // constructor changes, update both.
      return new PayMoneyPresenter(provideApiserviceProvider.get());
    }
  }

  public final class PayWithdrawActivitySubcomponentBuilder extends ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent.Builder {
    public PayWithdrawActivity seedInstance;

    private PayWithdrawActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_PayWithdrawActivity.PayWithdrawActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PayWithdrawActivity.class.getCanonicalName() + " must be set");
      }
      return new PayWithdrawActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayWithdrawActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

  /**
   * Sets only the dagger.android injector for MyReveredBookReleaseListActivity.
   */
  public final class MyReveredBookReleaseListActivitySubcomponentImpl implements ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent {
    private MyReveredBookReleaseListActivitySubcomponentImpl(MyReveredBookReleaseListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyReveredBookReleaseListActivity arg0) {
      injectMyReveredBookReleaseListActivity(arg0);
    }

    private MyReveredBookReleaseListActivity injectMyReveredBookReleaseListActivity(
        MyReveredBookReleaseListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public final class MyReveredBookReleaseListActivitySubcomponentBuilder extends ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent.Builder {
    public MyReveredBookReleaseListActivity seedInstance;

    private MyReveredBookReleaseListActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityBindingModule_MyReveredBookReleaseListActivity.MyReveredBookReleaseListActivitySubcomponent build() {
      // Reached only when the field is still null at build time. This happens when seedInstance
      // was never called or the public field was cleared afterwards.
      if (seedInstance == null) {
        throw new IllegalStateException(MyReveredBookReleaseListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyReveredBookReleaseListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyReveredBookReleaseListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      seedInstance = arg0;
    }
  }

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
     * The injectAndroidInjector call always comes first in every inject method of this class. Any activity-specific members are set after them. Returns the same instance it
     * received; inject discards it.
     */
    private AppointmentDetailsActivity injectAppointmentDetailsActivity(AppointmentDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
     * Order is the injectAndroidInjector call, then presenter, data source and refresh view holder. Each of
     * the last three is freshly built for this call only.
     */
    private MyShowShowActivity injectMyShowShowActivity(MyShowShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
     * The presenter is set only after the injectAndroidInjector call has run.
     */
    private ShowShowDetailsActivity injectShowShowDetailsActivity(ShowShowDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
     * Data source is injected before the refresh view holder, and both after the injectAndroidInjector call.
     */
    private CityMetActivity injectCityMetActivity(CityMetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CityMetActivityMembersInjector.injectPresenter(instance, getGetAppointmentDataSource());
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
      Preconditions.checkNotNull(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for SendShowActivity. Only the injectAndroidInjector call runs; nothing else is
   * injected.
   */
  public final class SendShowActivitySubcomponentImpl implements ActivityBindingModule_SendShowActivity.SendShowActivitySubcomponent {
    private SendShowActivitySubcomponentImpl(SendShowActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SendShowActivity activity) {
      injectSendShowActivity(activity);
    }

    private SendShowActivity injectSendShowActivity(SendShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
     * The presenter is set after the injectAndroidInjector call, so it has already run by the
     * time PayActivity can use it.
     */
    private PayActivity injectPayActivity(PayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * Subcomponent for SearchActivity. It runs only the injectAndroidInjector call and sets no screen-specific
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      Preconditions.checkNotNull(activity);
      this.seedInstance = activity;
    }
  }

  /**
   * The constructor is private, so only this component creates these builders. Call seedInstance
   * with a non-null MainActivity before build().
   */
  public final class MainActivitySubcomponentBuilder extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    public MainActivity seedInstance;

    private MainActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      // Catches a builder whose seedInstance was never called. The message names the class, for
      // example "com.elsavel.dorviren.ui.MainActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // The implementation takes the builder but keeps nothing from it, so two build() calls on
      // one builder give two independent subcomponents.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull rejects null here, so a null activity fails at this call instead of at
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for VipInformationActivity.
   */
  public final class VipInformationActivitySubcomponentBuilder extends ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent.Builder {
    public VipInformationActivity seedInstance;

    private VipInformationActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInformationActivity.class.getCanonicalName() + " must be set");
      }
      return new VipInformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for QRcodeActivity.
   */
  public final class QRcodeActivitySubcomponentBuilder extends ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent.Builder {
    public QRcodeActivity seedInstance;

    private QRcodeActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QRcodeActivity.class.getCanonicalName() + " must be set");
      }
      return new QRcodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRcodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for MyImageActivity.
   */
  public final class MyImageActivitySubcomponentBuilder extends ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent.Builder {
    public MyImageActivity seedInstance;

    private MyImageActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyImageActivity.class.getCanonicalName() + " must be set");
      }
      return new MyImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyImageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for GardaZoDetailsActivity.
   */
  public final class GardaZoDetailsActivitySubcomponentBuilder extends ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent.Builder {
    public GardaZoDetailsActivity seedInstance;

    private GardaZoDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GardaZoDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new GardaZoDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GardaZoDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for SelectItemActivity.
   */
  public final class SelectItemActivitySubcomponentBuilder extends ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent.Builder {
    public SelectItemActivity seedInstance;

    private SelectItemActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectItemActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectItemActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for HerAppointmentActivity.
   */
  public final class HerAppointmentActivitySubcomponentBuilder extends ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent.Builder {
    public HerAppointmentActivity seedInstance;

    private HerAppointmentActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HerAppointmentActivity.class.getCanonicalName() + " must be set");
      }
      return new HerAppointmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HerAppointmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for MyAppointmentActivity.
   */
  public final class MyAppointmentActivitySubcomponentBuilder extends ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent.Builder {
    public MyAppointmentActivity seedInstance;

    private MyAppointmentActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyAppointmentActivity.class.getCanonicalName() + " must be set");
      }
      return new MyAppointmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyAppointmentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for UserInfoDetailsActivity.
   */
  public final class UserInfoDetailsActivitySubcomponentBuilder extends ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent.Builder {
    public UserInfoDetailsActivity seedInstance;

    private UserInfoDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for VipInfoActivity.
   */
  public final class VipInfoActivitySubcomponentBuilder extends ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent.Builder {
    public VipInfoActivity seedInstance;

    private VipInfoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VipInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new VipInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VipInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for MyUserInfoActivity.
   */
  public final class MyUserInfoActivitySubcomponentBuilder extends ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent.Builder {
    public MyUserInfoActivity seedInstance;

    private MyUserInfoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyUserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new MyUserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyUserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the MainActivity builder, for CaitureVideoActivity.
   */
  public final class CaitureVideoActivitySubcomponentBuilder extends ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent.Builder {
    public CaitureVideoActivity seedInstance;

    private CaitureVideoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CaitureVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new CaitureVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CaitureVideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fills only the injector field that DaggerAppCompatActivity declares.
   * MainActivity gets no presenter from this component.
   */
  public final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    /**
     * Returns the instance it was given so calls can be chained; inject() ignores the result.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  public final class VipInformationActivitySubcomponentImpl implements ActivityBindingModule_VipInformationActivity.VipInformationActivitySubcomponent {
    private VipInformationActivitySubcomponentImpl(VipInformationActivitySubcomponentBuilder builder) {
    }

    /**
     * Every inject call creates a new UserInfoPresenter, so no two activity instances share one
     * through this component.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(provideApiserviceProvider.get());
    }

    private VipInformationActivity injectVipInformationActivity(VipInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Set after the base-class dagger.android injector, through VipInformationInjector.
      VipInformationInjector.injectPresenter(instance, getUserInfoPresenter());
      return instance;
    }

    @Override
    public void inject(VipInformationActivity activity) {
      injectVipInformationActivity(activity);
    }
  }

  /**
   * Supplies only the base-class dagger.android injector, with no presenter or data source.
   */
  public final class QRcodeActivitySubcomponentImpl implements ActivityBindingModule_QRcodeActivity.QRcodeActivitySubcomponent {
    private QRcodeActivitySubcomponentImpl(QRcodeActivitySubcomponentBuilder builder) {
    }

    private QRcodeActivity injectQRcodeActivity(QRcodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(QRcodeActivity activity) {
      injectQRcodeActivity(activity);
    }
  }

  /**
   * Supplies only the base-class dagger.android injector, with no presenter or data source.
   */
  public final class MyImageActivitySubcomponentImpl implements ActivityBindingModule_MyImageActivity.MyImageActivitySubcomponent {
    private MyImageActivitySubcomponentImpl(MyImageActivitySubcomponentBuilder builder) {
    }

    private MyImageActivity injectMyImageActivity(MyImageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MyImageActivity activity) {
      injectMyImageActivity(activity);
    }
  }

  /**
   * After the base-class injector this activity gets three more fields: a presenter, a comment
   * data source passed to injectAdapter, and a new PtrRefreshViewHolder.
   */
  public final class GardaZoDetailsActivitySubcomponentImpl implements ActivityBindingModule_GardaZoDetailsActivity.GardaZoDetailsActivitySubcomponent {
    private GardaZoDetailsActivitySubcomponentImpl(GardaZoDetailsActivitySubcomponentBuilder builder) {
    }

    private GardaZoPresenter getGardaZoPresenter() {
      return new GardaZoPresenter(provideApiserviceProvider.get());
    }

    /**
     * This calls get() separately from getGardaZoPresenter, so the presenter and the data source
     * each hold whatever the provider returned on its own call.
     */
    private GardaZoDetailsActivity.GardaZoCommentDataSource getGetGardaZoCommentDataSource() {
      return new GardaZoDetailsActivity.GardaZoCommentDataSource(provideApiserviceProvider.get());
    }

    private GardaZoDetailsActivity injectGardaZoDetailsActivity(GardaZoDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      GardaZoDetailsActivityMembersInjector.injectPresenter(instance, getGardaZoPresenter());
      GardaZoDetailsActivityMembersInjector.injectAdapter(instance, getGetGardaZoCommentDataSource());
      // Constructed directly rather than through a provider, so every injection gets its own
      // holder.
      GardaZoDetailsActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(GardaZoDetailsActivity activity) {
      injectGardaZoDetailsActivity(activity);
    }
  }

  /**
   * Supplies only the base-class dagger.android injector, with no presenter or data source.
   */
  public final class SelectItemActivitySubcomponentImpl implements ActivityBindingModule_SelectItemActivity.SelectItemActivitySubcomponent {
    private SelectItemActivitySubcomponentImpl(SelectItemActivitySubcomponentBuilder builder) {
    }

    private SelectItemActivity injectSelectItemActivity(SelectItemActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SelectItemActivity activity) {
      injectSelectItemActivity(activity);
    }
  }

  public final class HerAppointmentActivitySubcomponentImpl implements ActivityBindingModule_HerAppointmentActivity.HerAppointmentActivitySubcomponent {
    private HerAppointmentActivitySubcomponentImpl(HerAppointmentActivitySubcomponentBuilder builder) {
    }

    /**
     * Returns a ShowPresenter, which HerAppointmentInjector sets as the activity's presenter.
     */
    private ShowPresenter getSquarePresenter() {
      return new ShowPresenter(provideApiserviceProvider.get());
    }

    /**
     * A new data source is built per injection, from its own provider get() call.
     */
    private HerAppointmentActivity.HerAppointmentDataSource getGetShowShoeDataSource() {
      return new HerAppointmentActivity.HerAppointmentDataSource(provideApiserviceProvider.get());
    }

    private HerAppointmentActivity injectHerAppointmentActivity(HerAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      HerAppointmentInjector.injectPresenter(instance, getSquarePresenter());
      HerAppointmentInjector.injectAdapter(instance, getGetShowShoeDataSource());
      // Each injection gets its own PtrRefreshViewHolder, as in the GardaZoDetails subcomponent.
      HerAppointmentInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(HerAppointmentActivity activity) {
      injectHerAppointmentActivity(activity);
    }
  }

  /**
   * No presenter is supplied here, only the data source and a new refresh view holder.
   */
  public final class MyAppointmentActivitySubcomponentImpl implements ActivityBindingModule_MyAppointmentActivity.MyAppointmentActivitySubcomponent {
    private MyAppointmentActivitySubcomponentImpl(MyAppointmentActivitySubcomponentBuilder builder) {
    }

    private MyAppointmentActivity.MyAppointmentDataSource getGetMyAppointmentDataSource() {
      return new MyAppointmentActivity.MyAppointmentDataSource(provideApiserviceProvider.get());
    }

    private MyAppointmentActivity injectMyAppointmentActivity(MyAppointmentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MyAppointmentInjector.injectAdapter(instance, getGetMyAppointmentDataSource());
      MyAppointmentInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(MyAppointmentActivity activity) {
      injectMyAppointmentActivity(activity);
    }
  }

  /**
   * Uses the same presenter type as the VipInformation subcomponent, but builds its own instance,
   * so the two share nothing.
   */
  public final class UserInfoDetailsActivitySubcomponentImpl implements ActivityBindingModule_UserInfoDetailsActivity.UserInfoDetailsActivitySubcomponent {
    private UserInfoDetailsActivitySubcomponentImpl(UserInfoDetailsActivitySubcomponentBuilder builder) {
    }

    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(provideApiserviceProvider.get());
    }

    private UserInfoDetailsActivity injectUserInfoDetailsActivity(UserInfoDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserInfoDetailsInjector.injectPresenter(instance, getUserInfoPresenter());
      return instance;
    }

    @Override
    public void inject(UserInfoDetailsActivity activity) {
      injectUserInfoDetailsActivity(activity);
    }
  }

  /**
   * Supplies only the base-class dagger.android injector, with no presenter or data source.
   */
  public final class VipInfoActivitySubcomponentImpl implements ActivityBindingModule_VipInfoActivity.VipInfoActivitySubcomponent {
    private VipInfoActivitySubcomponentImpl(VipInfoActivitySubcomponentBuilder builder) {
    }

    private VipInfoActivity injectVipInfoActivity(VipInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(VipInfoActivity activity) {
      injectVipInfoActivity(activity);
    }
  }

  /**
   * Supplies only the base-class dagger.android injector, with no presenter or data source.
   */
  public final class MyUserInfoActivitySubcomponentImpl implements ActivityBindingModule_MyUserInfoActivity.MyUserInfoActivitySubcomponent {
    private MyUserInfoActivitySubcomponentImpl(MyUserInfoActivitySubcomponentBuilder builder) {
    }

    private MyUserInfoActivity injectMyUserInfoActivity(MyUserInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MyUserInfoActivity activity) {
      injectMyUserInfoActivity(activity);
    }
  }

  /**
   * Supplies only the base-class dagger.android injector, with no presenter or data source.
   */
  public final class CaitureVideoActivitySubcomponentImpl implements ActivityBindingModule_CaitureVideoActivity.CaitureVideoActivitySubcomponent {
    private CaitureVideoActivitySubcomponentImpl(CaitureVideoActivitySubcomponentBuilder builder) {
    }

    private CaitureVideoActivity injectCaitureVideoActivity(CaitureVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(CaitureVideoActivity activity) {
      injectCaitureVideoActivity(activity);
    }
  }

  /**
   * Subcomponent for ForgetPasswordActivity. It holds no state, so one instance can inject any
   * number of activities.
   */
  public final class ForgetPasswordActivitySubcomponentImpl implements ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent {
    /**
     * The builder is passed in but nothing is read from it. The seeded activity serves only the
     * null check in build().
     */
    private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ForgetPasswordActivity instance) {
      injectForgetPasswordActivity(instance);
    }

    /**
     * The injector comes from a method of the enclosing component, which is called again on
     * every injection.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for the ForgetPasswordActivity subcomponent. Its constructor is private, so only this
   * component can create one.
   */
  public final class ForgetPasswordActivitySubcomponentBuilder extends ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder {
    public ForgetPasswordActivity seedInstance;

    private ForgetPasswordActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent build() {
      // seedInstance is a public field and can be assigned directly, bypassing the check in
      // seedInstance(). This test still catches a missing activity and throws
      // IllegalStateException naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(ForgetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgetPasswordActivity instance) {
      // Rejects a null activity when it is seeded, not later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RegisteredActivity. It is stateless and ignores its builder, like the others.
   */
  public final class RegisteredActivitySubcomponentImpl implements ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent {
    private RegisteredActivitySubcomponentImpl(RegisteredActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(RegisteredActivity instance) {
      injectRegisteredActivity(instance);
    }

    private RegisteredActivity injectRegisteredActivity(RegisteredActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for RegisteredActivity. build() fails until a non-null activity has been seeded.
   */
  public final class RegisteredActivitySubcomponentBuilder extends ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent.Builder {
    public RegisteredActivity seedInstance;

    private RegisteredActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_RegisteredActivity.RegisteredActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisteredActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisteredActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisteredActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LoginActivity. It supplies only the dagger.android injector.
   */
  public final class LoginActivitySubcomponentImpl implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity. It follows the same null rules as the other builders.
   */
  public final class LoginActivitySubcomponentBuilder extends ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder {
    public LoginActivity seedInstance;

    private LoginActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for WebViewActivity. It also injects a PayMoneyPresenter.
   */
  public final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    /**
     * The presenter is injected after the dagger.android injector, so it is the last member set.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      WebViewActivityMembersInjector.injectPresenter(instance, getPayMoneyPresenter());
      return instance;
    }

    /**
     * Builds a new presenter on every call, each with its own provider.get() result. Two
     * WebViewActivity instances never share a presenter.
     */
    private PayMoneyPresenter getPayMoneyPresenter() {
      return new PayMoneyPresenter(provideApiserviceProvider.get());
    }
  }

  /**
   * Builder for WebViewActivity. build() throws IllegalStateException if no activity was seeded.
   */
  public final class WebViewActivitySubcomponentBuilder extends ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Builder {
    public WebViewActivity seedInstance;

    private WebViewActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for UpdatePhoneActivity. It supplies only the dagger.android injector.
   */
  public final class UpdatePhoneActivitySubcomponentImpl implements ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent {
    private UpdatePhoneActivitySubcomponentImpl(UpdatePhoneActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(UpdatePhoneActivity instance) {
      injectUpdatePhoneActivity(instance);
    }

    private UpdatePhoneActivity injectUpdatePhoneActivity(UpdatePhoneActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for UpdatePhoneActivity. A null seed is rejected both in seedInstance() and in
   * build().
   */
  public final class UpdatePhoneActivitySubcomponentBuilder extends ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent.Builder {
    public UpdatePhoneActivity seedInstance;

    private UpdatePhoneActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_UpdatePhoneActivity.UpdatePhoneActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdatePhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdatePhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdatePhoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReportFeedbackActivity. It supplies only the dagger.android injector.
   */
  public final class ReportFeedbackActivitySubcomponentImpl implements ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent {
    private ReportFeedbackActivitySubcomponentImpl(ReportFeedbackActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ReportFeedbackActivity instance) {
      injectReportFeedbackActivity(instance);
    }

    private ReportFeedbackActivity injectReportFeedbackActivity(ReportFeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for ReportFeedbackActivity. It follows the same null rules as the other builders.
   */
  public final class ReportFeedbackActivitySubcomponentBuilder extends ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent.Builder {
    public ReportFeedbackActivity seedInstance;

    private ReportFeedbackActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ReportFeedbackActivity.ReportFeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReportFeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new ReportFeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportFeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FeedbackActivity. It supplies only the dagger.android injector.
   */
  public final class FeedbackActivitySubcomponentImpl implements ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(FeedbackActivity instance) {
      injectFeedbackActivity(instance);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for FeedbackActivity. build() fails until a non-null activity has been seeded.
   */
  public final class FeedbackActivitySubcomponentBuilder extends ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent.Builder {
    public FeedbackActivity seedInstance;

    private FeedbackActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_FeedbackActivity.FeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for GuideActivity. It supplies only the dagger.android injector.
   */
  public final class GuideActivitySubcomponentImpl implements ActivityBindingModule_GuideActivity.GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(GuideActivity instance) {
      injectGuideActivity(instance);
    }

    private GuideActivity injectGuideActivity(GuideActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for GuideActivity. It follows the same null rules as the other builders.
   */
  public final class GuideActivitySubcomponentBuilder extends ActivityBindingModule_GuideActivity.GuideActivitySubcomponent.Builder {
    public GuideActivity seedInstance;

    private GuideActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_GuideActivity.GuideActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for NewCityMetActivity. It supplies only the dagger.android injector.
   */
  public final class NewCityMetActivitySubcomponentImpl implements ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent {
    private NewCityMetActivitySubcomponentImpl(NewCityMetActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(NewCityMetActivity instance) {
      injectNewCityMetActivity(instance);
    }

    private NewCityMetActivity injectNewCityMetActivity(NewCityMetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for NewCityMetActivity. build() throws IllegalStateException if no activity was
   * seeded.
   */
  public final class NewCityMetActivitySubcomponentBuilder extends ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent.Builder {
    public NewCityMetActivity seedInstance;

    private NewCityMetActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_NewCityMetActivity.NewCityMetActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewCityMetActivity.class.getCanonicalName() + " must be set");
      }
      return new NewCityMetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewCityMetActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SquareMsgActivity. It also injects a data source and a refresh view holder.
   */
  public final class SquareMsgActivitySubcomponentImpl implements ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent {
    private SquareMsgActivitySubcomponentImpl(SquareMsgActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SquareMsgActivity instance) {
      injectSquareMsgActivity(instance);
    }

    private SquareMsgActivity injectSquareMsgActivity(SquareMsgActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Both the data source and the PtrRefreshViewHolder are created fresh for each injection.
      // Nothing is shared between two SquareMsgActivity instances.
      SquareMsgActivityMembersInjector.injectDataSource(instance, getGetMyAppointmentDataSource());
      SquareMsgActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * Returns a new SquareMsgDataSource on every call, bound to whatever ApiService the provider
     * yields at that moment.
     */
    private SquareMsgActivity.SquareMsgDataSource getGetMyAppointmentDataSource() {
      return new SquareMsgActivity.SquareMsgDataSource(provideApiserviceProvider.get());
    }
  }

  /**
   * Builder for SquareMsgActivity. It follows the same null rules as the other builders.
   */
  public final class SquareMsgActivitySubcomponentBuilder extends ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent.Builder {
    public SquareMsgActivity seedInstance;

    private SquareMsgActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SquareMsgActivity.SquareMsgActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SquareMsgActivity.class.getCanonicalName() + " must be set");
      }
      return new SquareMsgActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SquareMsgActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for StoreDetailsActivity. It supplies only the dagger.android injector.
   */
  public final class StoreDetailsActivitySubcomponentImpl implements ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent {
    private StoreDetailsActivitySubcomponentImpl(StoreDetailsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(StoreDetailsActivity instance) {
      injectStoreDetailsActivity(instance);
    }

    private StoreDetailsActivity injectStoreDetailsActivity(StoreDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builder for StoreDetailsActivity. build() fails until a non-null activity has been seeded.
   */
  public final class StoreDetailsActivitySubcomponentBuilder extends ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent.Builder {
    public StoreDetailsActivity seedInstance;

    private StoreDetailsActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_StoreDetailsActivity.StoreDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StoreDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new StoreDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MyCollectShopListActivity. It also injects a ShopListDataSource and a refresh
   * view holder.
   */
  public final class MyCollectShopListActivitySubcomponentImpl implements ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent {
    private MyCollectShopListActivitySubcomponentImpl(MyCollectShopListActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MyCollectShopListActivity instance) {
      injectMyCollectShopListActivity(instance);
    }

    private MyCollectShopListActivity injectMyCollectShopListActivity(MyCollectShopListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The data source is set before the refresh view holder. Both are new objects on every
      // injection.
      MyCollectShopListActivityMembersInjector.injectCollectShopDataSource(instance, getGetLoveBooksDataSource());
      MyCollectShopListActivityMembersInjector.injectRefreshViewHolder(instance, new PtrRefreshViewHolder());
      return instance;
    }

    /**
     * Returns a new ShopListDataSource on every call, taking a fresh provider.get() result each
     * time.
     */
    private MyCollectShopListActivity.ShopListDataSource getGetLoveBooksDataSource() {
      return new MyCollectShopListActivity.ShopListDataSource(provideApiserviceProvider.get());
    }
  }

  /**
   * Builder for MyCollectShopListActivity. A null seed is rejected both in seedInstance() and in
   * build().
   */
  public final class MyCollectShopListActivitySubcomponentBuilder extends ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent.Builder {
    public MyCollectShopListActivity seedInstance;

    private MyCollectShopListActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyCollectShopListActivity.MyCollectShopListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectShopListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCollectShopListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCollectShopListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is an inner class, not a static one. Each instance keeps the enclosing component alive
   * and reaches its provider and the dagger.android injector through DaggerApplicationComponent.this.
   */
  public final class MoneyOutRecordActivitySubcomponentImpl
      implements
          ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent {
    /**
     * The builder is accepted but nothing is copied from it. The seeded activity is not stored,
     * and inject() fills whatever instance it is handed, which need not be the seeded one.
     */
    private MoneyOutRecordActivitySubcomponentImpl(MoneyOutRecordActivitySubcomponentBuilder builder) {}

    /**
     * This builds a new RecordDataSource on every call, so each injection gets its own instance
     * rather than one shared between activities. The same private name in the blacklist and
     * turnover subcomponents returns a different type, and none of them clash because each is
     * private to its class.
     */
    private MoneyOutRecordActivity.RecordDataSource getGetLoveBooksDataSource() {
      return new MoneyOutRecordActivity.RecordDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The dagger.android injector goes in first, then the activity-specific fields, the same order used
     * by every subcomponent here. The instance passed in is returned unchanged.
     */
    private MoneyOutRecordActivity injectMoneyOutRecordActivity(
        MoneyOutRecordActivity instance) {
      // Every subcomponent passes getDispatchingAndroidInjectorOfObject to injectAndroidInjector.
      // Keep that when adding a new activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      MoneyOutRecordActivityMembersInjector.injectRecordDataSource(
          instance, getGetLoveBooksDataSource());
      // A fresh PtrRefreshViewHolder is created per injection. Injecting the same activity twice
      // replaces both the holder and the data source with new objects.
      MoneyOutRecordActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(MoneyOutRecordActivity instance) {
      injectMoneyOutRecordActivity(instance);
    }
  }

  /**
   * build() may only be called after seedInstance(...). Otherwise it throws IllegalStateException.
   */
  public final class MoneyOutRecordActivitySubcomponentBuilder
      extends ActivityBindingModule_MoneyOutRecordActivity
          .MoneyOutRecordActivitySubcomponent.Builder {
    public MoneyOutRecordActivity seedInstance;

    /**
     * The constructor is private, so only this component can create builders.
     */
    private MoneyOutRecordActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MoneyOutRecordActivity.MoneyOutRecordActivitySubcomponent build() {
      // This fails fast with the canonical class name, so the message reads
      // "com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity must be
      // set". Nothing else is checked. Calling build() twice yields two independent subcomponents.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MoneyOutRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new MoneyOutRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyOutRecordActivity instance) {
      // The field is assigned only after this call returns. If the call throws, seedInstance keeps
      // its earlier value and build() behaves exactly as it would have before.
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MoneyOutActivitySubcomponentImpl
      implements ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent {
    private MoneyOutActivitySubcomponentImpl(MoneyOutActivitySubcomponentBuilder builder) {}

    /**
     * Activities without a data source receive only the dagger.android injector. The upload video,
     * contact customer service, media store and service purposes subcomponents follow the same
     * pattern.
     */
    private MoneyOutActivity injectMoneyOutActivity(MoneyOutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MoneyOutActivity instance) {
      injectMoneyOutActivity(instance);
    }
  }

  public final class MoneyOutActivitySubcomponentBuilder
      extends ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent.Builder {
    public MoneyOutActivity seedInstance;

    private MoneyOutActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MoneyOutActivity.MoneyOutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MoneyOutActivity.class.getCanonicalName() + " must be set");
      }
      return new MoneyOutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoneyOutActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class UploadVideoActivitySubcomponentImpl
      implements ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent {
    private UploadVideoActivitySubcomponentImpl(UploadVideoActivitySubcomponentBuilder builder) {}

    private UploadVideoActivity injectUploadVideoActivity(UploadVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(UploadVideoActivity instance) {
      injectUploadVideoActivity(instance);
    }
  }

  public final class UploadVideoActivitySubcomponentBuilder
      extends ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent.Builder {
    public UploadVideoActivity seedInstance;

    private UploadVideoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_UploadVideoActivity.UploadVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadVideoActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class MyVideoActivitySubcomponentImpl
      implements ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent {
    private MyVideoActivitySubcomponentImpl(MyVideoActivitySubcomponentBuilder builder) {}

    private MyVideoActivity.VideoPageDataSource getGetShowShoeDataSource() {
      return new MyVideoActivity.VideoPageDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * The video page source and refresh holder are created per call, after the dagger.android injector
     * are in place.
     */
    private MyVideoActivity injectMyVideoActivity(MyVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      MyVideoActivityMembersInjector.injectVideoPageDataSource(
          instance, getGetShowShoeDataSource());
      MyVideoActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(MyVideoActivity instance) {
      injectMyVideoActivity(instance);
    }
  }

  public final class MyVideoActivitySubcomponentBuilder
      extends ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent.Builder {
    public MyVideoActivity seedInstance;

    private MyVideoActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MyVideoActivity.MyVideoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new MyVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyVideoActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * This implements the subcomponent declared in ActivityBindingModule_MBlacklistActivity. The
   * module's name carries an extra M that the activity's name does not, so search by the activity
   * type when tracing bindings.
   */
  public final class BlacklistActivitySubcomponentImpl
      implements ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent {
    private BlacklistActivitySubcomponentImpl(BlacklistActivitySubcomponentBuilder builder) {}

    private BlacklistActivity.BlacklistDataSource getGetLoveBooksDataSource() {
      return new BlacklistActivity.BlacklistDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private BlacklistActivity injectBlacklistActivity(BlacklistActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BlacklistActivityMembersInjector.injectBlacklistDataSource(
          instance, getGetLoveBooksDataSource());
      BlacklistActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(BlacklistActivity instance) {
      injectBlacklistActivity(instance);
    }
  }

  public final class BlacklistActivitySubcomponentBuilder
      extends ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent.Builder {
    public BlacklistActivity seedInstance;

    private BlacklistActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MBlacklistActivity.BlacklistActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BlacklistActivity.class.getCanonicalName() + " must be set");
      }
      return new BlacklistActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BlacklistActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * This implements the subcomponent declared in
   * ActivityBindingModule_MContactCustomerServiceActivity. As with the blacklist, the module name
   * differs from the activity name.
   */
  public final class ContactCustomerServiceActivitySubcomponentImpl
      implements
          ActivityBindingModule_MContactCustomerServiceActivity
              .ContactCustomerServiceActivitySubcomponent {
    private ContactCustomerServiceActivitySubcomponentImpl(
        ContactCustomerServiceActivitySubcomponentBuilder builder) {}

    private ContactCustomerServiceActivity injectContactCustomerServiceActivity(
        ContactCustomerServiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ContactCustomerServiceActivity instance) {
      injectContactCustomerServiceActivity(instance);
    }
  }

  public final class ContactCustomerServiceActivitySubcomponentBuilder
      extends
          ActivityBindingModule_MContactCustomerServiceActivity
              .ContactCustomerServiceActivitySubcomponent.Builder {
    public ContactCustomerServiceActivity seedInstance;

    private ContactCustomerServiceActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MContactCustomerServiceActivity
        .ContactCustomerServiceActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContactCustomerServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactCustomerServiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactCustomerServiceActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * The media store activity lives outside this app's packages but is injected through this
   * component like the others. It receives only the dagger.android injector.
   */
  public final class MediaStoreActivitySubcomponentImpl
      implements ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent {
    private MediaStoreActivitySubcomponentImpl(MediaStoreActivitySubcomponentBuilder builder) {}

    private MediaStoreActivity injectMediaStoreActivity(MediaStoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(MediaStoreActivity instance) {
      injectMediaStoreActivity(instance);
    }
  }

  public final class MediaStoreActivitySubcomponentBuilder
      extends ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent.Builder {
    public MediaStoreActivity seedInstance;

    private MediaStoreActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_MediaStoreActivity.MediaStoreActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MediaStoreActivity.class.getCanonicalName() + " must be set");
      }
      return new MediaStoreActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MediaStoreActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class FranchiseStoreDisplayActivitySubcomponentImpl
      implements
          ActivityBindingModule_FranchiseStoreDisplayActivity
              .FranchiseStoreDisplayActivitySubcomponent {
    private FranchiseStoreDisplayActivitySubcomponentImpl(
        FranchiseStoreDisplayActivitySubcomponentBuilder builder) {}

    /**
     * Unlike the other data sources, this one is not nested in its activity. It still takes the
     * ApiService from the component's provider.
     */
    private FranchiseStoreDataSource getFranchiseStoreListDataSource() {
      return new FranchiseStoreDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private FranchiseStoreDisplayActivity injectFranchiseStoreDisplayActivity(
        FranchiseStoreDisplayActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The store data source is injected after the dagger.android injector, and a new one is created
      // for every injection.
      FranchiseStoreDisplayActivityMembersInjector.injectStoreDataSource(
          instance, getFranchiseStoreListDataSource());
      FranchiseStoreDisplayActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(FranchiseStoreDisplayActivity instance) {
      injectFranchiseStoreDisplayActivity(instance);
    }
  }

  public final class FranchiseStoreDisplayActivitySubcomponentBuilder
      extends
          ActivityBindingModule_FranchiseStoreDisplayActivity
                  .FranchiseStoreDisplayActivitySubcomponent
              .Builder {
    public FranchiseStoreDisplayActivity seedInstance;

    private FranchiseStoreDisplayActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_FranchiseStoreDisplayActivity
        .FranchiseStoreDisplayActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FranchiseStoreDisplayActivity.class.getCanonicalName() + " must be set");
      }
      return new FranchiseStoreDisplayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FranchiseStoreDisplayActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class SelectFranchiseServiceActivitySubcomponentImpl
      implements
          ActivityBindingModule_SelectFranchiseServiceActivity
              .SelectFranchiseServiceActivitySubcomponent {
    private SelectFranchiseServiceActivitySubcomponentImpl(
        SelectFranchiseServiceActivitySubcomponentBuilder builder) {}

    /**
     * Whatever the getter is called, the type produced here is RecommendListDataSource, and it is
     * injected below as the service data source.
     */
    private SelectFranchiseServiceActivity.RecommendListDataSource getMyRecommendListDataSource() {
      return new SelectFranchiseServiceActivity.RecommendListDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    /**
     * This getter produces a SearchPageDataSource, which is injected below as the service option
     * data source. Each of the two sources calls provideApiserviceProvider.get() on its own.
     */
    private SelectFranchiseServiceActivity.SearchPageDataSource getMyRecommendUserListDataSource() {
      return new SelectFranchiseServiceActivity.SearchPageDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private SelectFranchiseServiceActivity injectSelectFranchiseServiceActivity(
        SelectFranchiseServiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // This activity receives two separate data sources plus a refresh holder. All three are new
      // objects on each injection.
      SelectFranchiseServiceActivityMembersInjector.injectServiceDataSource(
          instance, getMyRecommendListDataSource());
      SelectFranchiseServiceActivityMembersInjector.injectServiceOptionDataSource(
          instance, getMyRecommendUserListDataSource());
      SelectFranchiseServiceActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(SelectFranchiseServiceActivity instance) {
      injectSelectFranchiseServiceActivity(instance);
    }
  }

  public final class SelectFranchiseServiceActivitySubcomponentBuilder
      extends
          ActivityBindingModule_SelectFranchiseServiceActivity
                  .SelectFranchiseServiceActivitySubcomponent
              .Builder {
    public SelectFranchiseServiceActivity seedInstance;

    private SelectFranchiseServiceActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_SelectFranchiseServiceActivity
        .SelectFranchiseServiceActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SelectFranchiseServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectFranchiseServiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectFranchiseServiceActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class ServicePurposesActivitySubcomponentImpl
      implements
          ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent {
    private ServicePurposesActivitySubcomponentImpl(
        ServicePurposesActivitySubcomponentBuilder builder) {}

    private ServicePurposesActivity injectServicePurposesActivity(
        ServicePurposesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(ServicePurposesActivity instance) {
      injectServicePurposesActivity(instance);
    }
  }

  public final class ServicePurposesActivitySubcomponentBuilder
      extends
          ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent
              .Builder {
    public ServicePurposesActivity seedInstance;

    private ServicePurposesActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_ServicePurposesActivity.ServicePurposesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ServicePurposesActivity.class.getCanonicalName() + " must be set");
      }
      return new ServicePurposesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServicePurposesActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

  public final class TurnoverActivitySubcomponentImpl
      implements ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent {
    private TurnoverActivitySubcomponentImpl(TurnoverActivitySubcomponentBuilder builder) {}

    private TurnoverActivity.TurnoverDataSource getGetLoveBooksDataSource() {
      return new TurnoverActivity.TurnoverDataSource(
          DaggerApplicationComponent.this.provideApiserviceProvider.get());
    }

    private TurnoverActivity injectTurnoverActivity(TurnoverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The turnover data source and refresh holder follow the dagger.android injector. Both are newly
      // created on each call.
      TurnoverActivityMembersInjector.injectTurnoverDataSource(
          instance, getGetLoveBooksDataSource());
      TurnoverActivityMembersInjector.injectRefreshViewHolder(
          instance, new PtrRefreshViewHolder());
      return instance;
    }

    @Override
    public void inject(TurnoverActivity instance) {
      injectTurnoverActivity(instance);
    }
  }

  public final class TurnoverActivitySubcomponentBuilder
      extends ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent.Builder {
    public TurnoverActivity seedInstance;

    private TurnoverActivitySubcomponentBuilder() {}

    @Override
    public ActivityBindingModule_TurnoverActivity.TurnoverActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TurnoverActivity.class.getCanonicalName() + " must be set");
      }
      return new TurnoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TurnoverActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }
  }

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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(franchiseIInvitedActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(searchFranchiseActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
         * Nothing beyond DaggerAppCompatActivity's injector is set for this
         * activity.
         */
        private FranchiseAgreementActivity injectFranchiseAgreementActivity(FranchiseAgreementActivity franchiseAgreementActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(franchiseAgreementActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(monthlyInquiryActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(approveInfoActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
         * Only the dagger.android injector are set. This activity receives no data source or
         * refresh holder from the component.
         */
        private HomepageActivity injectHomepageActivity(HomepageActivity homepageActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(homepageActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
         * Only the dagger.android injector are set for this activity.
         */
        private MyMessageActivity injectMyMessageActivity(MyMessageActivity myMessageActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(myMessageActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
         * Only the dagger.android injector are set for this activity.
         */
        private MyFranchiseActivity injectMyFranchiseActivity(MyFranchiseActivity myFranchiseActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(myFranchiseActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
         * Only the dagger.android injector are set for this activity.
         */
        private UserMarriageConditionsActivity injectUserMarriageConditionsActivity(UserMarriageConditionsActivity userMarriageConditionsActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(userMarriageConditionsActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
         * Only the dagger.android injector are set for this activity.
         */
        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(splashActivity, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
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
}
