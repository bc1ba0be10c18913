/*
 * Lists the activities and fragments that each get their own injector, with one abstract
 * no-argument method per class and the scope that its subcomponent carries on each method. Each
 * method name matches a holder class in this package, named ActivityBindingModule_ plus the method
 * name with its first letter upper-cased. That holder declares the scoped subcomponent, its
 * Builder and a bind method for the factory. For example, appointmentListFragment() pairs with
 * ActivityBindingModule_AppointmentListFragment, whose subcomponent injects AppointmentFragment.
 * If a method is renamed, its holder must be renamed too so the match still holds.
 */
package com.elsavel.dorviren.di.module;

import com.elsavel.filepicker.MediaStoreActivity;
import com.elsavel.dorviren.chat.activity.CaitureVideoActivity;
import com.elsavel.dorviren.chat.activity.RedPacketInfoActivity;
import com.elsavel.dorviren.chat.activity.SendRedPacketActivity;
import com.elsavel.dorviren.di.ActivityScoped;
import com.elsavel.dorviren.di.FragmentScoped;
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
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;
import com.elsavel.video.videolike.SearchVideoListActivity;

import app.certification.CertificationFragment;
import app.certification.MateConditionFragment;
import app.certification.MineFragment;
import app.certification.UserInfoEditFragment;
import app.chat.recent.MessageHomeFragment;
import app.editor.MyGardaZoFragment;
import app.home.HomeFragment;
import app.gardazo.AppointmentFragment;
import app.gardazo.AppointmentFragment2;
import app.gardazo.ConsultFragment;
import app.gardazo.LegalConsultFragment;
import app.gardazo.LoveDictionaryFragment;
import app.gardazo.GardaZoFragment;
import app.gardazo.GardaZoListFragment;
import injection2.MatchmakerListFragment;
import app.refreshlist.ShowFragment;
import app.refreshlist.SquareFragment;
import app.search.SearchConditionsFragment;
import app.search.SearchIdFragment;
import app.search.SearchIntelligenceFragment;
import app.search.SearchNicknameFragment;
import app.shop.FranchiseMemberFragment;
import app.shop.ShopRecommendationFragment;
import app.shop.StoreEditFragment;
import app.shop.StoreNewsFragment;

/**
 * Abstract, with abstract methods only, so it cannot be instantiated and holds no state; the
 * return types and annotations carry all the information.
 */
public abstract class ActivityBindingModule {

    @ActivityScoped
    public abstract SplashActivity splashActivity();

    /**
     * Each method takes no arguments, so Java needs every name in this class to differ; two
     * entries for one class would need two names and two holders.
     */
    @ActivityScoped
    public abstract GuideActivity guideActivity();

    /**
     * LoginActivity and the four entries after it each yield their own subcomponent, so a binding
     * scoped in one is not shared with the others.
     */
    @ActivityScoped
    public abstract LoginActivity loginActivity();

    @ActivityScoped
    public abstract RegisteredActivity registeredActivity();

    @ActivityScoped
    public abstract ForgetPasswordActivity forgetPasswordActivity();

    /**
     * The method name keeps the class's spelling, upadatePasswordActivity, so the holder name
     * built from it uses that same spelling.
     */
    @ActivityScoped
    public abstract UpadatePasswordActivity upadatePasswordActivity();

    @ActivityScoped
    public abstract UpdatePhoneActivity updatePhoneActivity();

    @ActivityScoped
    public abstract MainActivity mainActivity();

    @ActivityScoped
    public abstract VipInfoActivity vipInfoActivity();

    @ActivityScoped
    public abstract WebViewActivity webViewActivity();

    /**
     * 首页
     */
    // activity首页相关
    @ActivityScoped
    public abstract HomeFragment homeFragment();

    /**
     * Activities and fragments are mixed from here on. A fragment's holder binds an
     * AndroidInjector.Factory of androidx Fragment and an activity's holder binds one of Activity,
     * as ActivityBindingModule_AppointmentListFragment and
     * ActivityBindingModule_ApproveInfoActivity show.
     */
    @ActivityScoped
    public abstract SearchActivity searchActivity();

    @ActivityScoped
    public abstract MyVideoActivity myVideoActivity();

    @ActivityScoped
    public abstract UploadVideoActivity uploadVideoActivity();

    @ActivityScoped
    public abstract PayActivity payActivity();

    @ActivityScoped
    public abstract SelectItemActivity selectItemActivity();


    /**
     * UserInfoDetailsActivity and MyUserInfoActivity further down are different classes with
     * different entries, despite the similar names.
     */
    @ActivityScoped
    public abstract UserInfoDetailsActivity userInfoDetailsActivity();

    @ActivityScoped
    public abstract SearchResultActivity searchResultActivity();


    // activity首页-相亲模块
    @ActivityScoped
    public abstract HomepageActivity homepageActivity();

    /**
     * The type is written in full because the simple name GardaZoFragment already refers, by
     * import, to app.gardazo.GardaZoFragment, which vipFragment() returns; dropping the package
     * would point this entry at that other class.
     */
    @FragmentScoped
    public abstract app.home.GardaZoFragment homepageListFragment();



    // 红包
    @ActivityScoped
    public abstract SendRedPacketActivity sendRedPacketActivity();

    @ActivityScoped
    public abstract RedPacketInfoActivity redPacketInfoActivity();


    @ActivityScoped
    public abstract SearchVideoListActivity searchVideoListActivity();


    /**
     *  消息
     */
    @ActivityScoped
    public abstract MessageHomeFragment messageFragment();

    @ActivityScoped
    public abstract VipInfoWalteActivity vipInfoWalteActivity();


    @ActivityScoped
    public abstract MessageTemplateFragment messageTemplateFragment();


    /*晒晒*/
    @ActivityScoped
    public abstract ShowFragment showFragment();


    @ActivityScoped
    public abstract VipInformationActivity vipInformationActivity();


    /**
     * The method name showListFragment, not the class name SquareFragment, gives the holder name,
     * so look for ActivityBindingModule_ShowListFragment when changing this entry.
     */
    @ActivityScoped
    public abstract SquareFragment showListFragment();

    @ActivityScoped
    public abstract MakingAppointmentActivity makingAppointmentActivity();

    @ActivityScoped
    public abstract SendShowActivity sendShowActivity();

    /**
     * The method name and the type differ here too. The holder is
     * ActivityBindingModule_VipFragment, and it injects GardaZoFragment.
     */
    @ActivityScoped
    public abstract GardaZoFragment vipFragment();

    @ActivityScoped
    public abstract ShowShowDetailsActivity showShowDetailsActivity();

    @ActivityScoped
    public abstract SquareMsgActivity squareMsgActivity();

    /**
     * GardaZoListFragment and GardaZoListActivity (below) are separate classes, so each needs
     * its own entry.
     */
    @ActivityScoped
    public abstract GardaZoListFragment gardaZoListFragment();

    @FragmentScoped
    public abstract MatchmakerListFragment matchmakerStatusListFragment();

    /**
     * GardaZoActivity, GardaZoListActivity and GardaZoDetailsActivity are separate classes, each
     * needing its own entry, as given here and below.
     */
    @ActivityScoped
    public abstract GardaZoActivity gardaZoActivity();

    /**
     * myGardaZoListFragment returns MyGardaZoFragment, not GardaZoListFragment, so the two
     * list-like names above map to different classes.
     */
    @FragmentScoped
    public abstract MyGardaZoFragment myGardaZoListFragment();

    /**
     * AppointmentFragment2 and AppointmentFragment below are separate classes;
     * myAppointmentListFragment and appointmentListFragment give them two distinct holders.
     */
    @ActivityScoped
    public abstract AppointmentFragment2 myAppointmentListFragment();

    @ActivityScoped
    public abstract AppointmentFragment appointmentListFragment();

    // 个人中心
    @ActivityScoped
    public abstract MineFragment userFragment();

    /**
     * VipInfo2Activity, VipInfoActivity, VipInfoWalteActivity and VipInformationActivity are four
     * distinct classes, each registered once in this module.
     */
    @ActivityScoped
    public abstract VipInfo2Activity vipInfo2Activity();

    @ActivityScoped
    public abstract MyImageActivity myImageActivity();

    /**
     * userCertificationFragment returns CertificationFragment from app.certification; the method
     * name, not the class, sets the holder name.
     */
    @ActivityScoped
    public abstract CertificationFragment userCertificationFragment();

    /**
     * The four certification activities from here down each get a separate entry, and none shares
     * an injector with CertificationFragment above.
     */
    @ActivityScoped
    public abstract RealNameCertificationActivity realNameCertificationActivity();

    @ActivityScoped
    public abstract RealEstateCertificationActivity realEstateCertificationActivity();

    @ActivityScoped
    public abstract VehicleCertificationActivity vehicleCertificationActivity();

    @ActivityScoped
    public abstract EducationCertificationActivity educationCertificationActivity();

    @ActivityScoped
    public abstract UserMarriageConditionsActivity userMarriageConditionsActivity();

    /**
     * MateConditionFragment is registered under userMarriageConditionsFragment, next to the
     * activity entry of nearly the same name; their holder names differ only in the Activity or
     * Fragment ending.
     */
    @ActivityScoped
    public abstract MateConditionFragment userMarriageConditionsFragment();

    @ActivityScoped
    public abstract MyShowShowActivity myShowShowActivity();

    /**
     * userInfoFragment returns UserInfoEditFragment, so the name to look for in its holder is
     * UserInfoFragment.
     */
    @ActivityScoped
    public abstract UserInfoEditFragment userInfoFragment();

    @ActivityScoped
    public abstract VipRechargeActivity vipRechargeActivity();

    @ActivityScoped
    public abstract MyUserInfoActivity myUserInfoActivity();

    /**
     * MyWalletActivity and the three entries after it each get a separate injector; this module
     * declares no state for them to share.
     */
    @ActivityScoped
    public abstract MyWalletActivity myWalletActivity();

    @ActivityScoped
    public abstract PayWithdrawActivity payWithdrawActivity();

    @ActivityScoped
    public abstract MyWalletDetailsActivity myWalletDetailsActivity();

    @ActivityScoped
    public abstract MyWalletBindPayActivity myWalletBindPayActivity();

    /**
     * The m prefix is part of the method name, so the holder name built from it starts
     * ActivityBindingModule_MContactCustomerServiceActivity.
     */
    @ActivityScoped
    public abstract ContactCustomerServiceActivity mContactCustomerServiceActivity();

    @ActivityScoped
    public abstract SystemInformationActivity systemInformationActivity();

    // 收藏店铺
    @ActivityScoped
    public abstract MyCollectShopListActivity myCollectShopListActivity();

    // 我的推广
    @ActivityScoped
    public abstract MyPromotionActivity myPromotionActivity();

    /**
     * Upper-casing the first letter of qRcodeActivity gives QRcodeActivity, which is the class
     * name, so here the holder name and the class name agree.
     */
    @ActivityScoped
    public abstract QRcodeActivity qRcodeActivity();

    // 我的关注
    @ActivityScoped
    public abstract MyAttentionActivity myAttentionActivity();

    // 我的特权
    @ActivityScoped
    public abstract MyFunctionalAreasActivity functionalAreasActivity();

    // 反馈&投诉
    @ActivityScoped
    public abstract FeedbackActivity feedbackActivity();

    //    我的预约
    @ActivityScoped
    public abstract MyAppointmentActivity myAppointmentActivity();
    //    他的预约
    @ActivityScoped
    public abstract HerAppointmentActivity herAppointmentActivity();

    //    他的晒晒
    @ActivityScoped
    public abstract HerShowShowActivity herShowShowActivity();

//    黑名单
    @ActivityScoped
    public abstract BlacklistActivity mBlacklistActivity();

//    举报反馈
    @ActivityScoped
    public abstract ReportFeedbackActivity ReportFeedbackActivity();

    // 消息
    @ActivityScoped
    public abstract MyMessageActivity myMessageActivity();


    // 拍视频 上传视频
    @ActivityScoped
    public abstract MediaStoreActivity mediaStoreActivity();

    // 拍视频 预览视频
    @ActivityScoped
    public abstract CaitureVideoActivity caitureVideoActivity();

    @FragmentScoped
    public abstract SearchIntelligenceFragment seacherIntelligenceFragment();

    /**
     * The seacher prefix is part of each method name and so of each holder name; renaming it here
     * needs the same rename on the holder.
     */
    @ActivityScoped
    public abstract SearchNicknameFragment seacherNicknameFragment();

    @ActivityScoped
    public abstract SearchConditionsFragment seacherConditionsFragment();

    @ActivityScoped
    public abstract SearchIdFragment seacherIdFragment();

    /*预约 选项*/
    @ActivityScoped
    public abstract AppointmentDetailsActivity appointmentDetailsActivity();

    /**
     * MatchmakerStatusActivity is an activity; matchmakerStatusListFragment above registers
     * MatchmakerListFragment under a similar name but is a separate fragment entry.
     */
    @ActivityScoped
    public abstract MatchmakerStatusActivity matchmakerStatusActivity();


    /*---加盟店 开始---*/
    @ActivityScoped
    public abstract ServicePurposesActivity servicePurposesActivity();

    @ActivityScoped
    public abstract CooperationToJoinActivity cooperationToJoinActivity();

    @ActivityScoped
    public abstract MonthlyInquiryActivity monthlyInquiryActivity();

    @ActivityScoped
    public abstract MyFranchiseActivity myFranchiseActivity();

    // 我的加盟店
    @FragmentScoped
    public abstract StoreEditFragment myFranchiseFragment();

    /**
     * The holder name follows myFranchiseHuiYuanFragment as written, though the class injected is
     * FranchiseMemberFragment.
     */
    @FragmentScoped
    public abstract FranchiseMemberFragment myFranchiseHuiYuanFragment();

    // 会员列表
    @ActivityScoped
    public abstract FranchiseMemberListActivity franchiseMemberListActivity();

    /**
     * Paired with the shown ActivityBindingModule_AddFollowNotesActivity, whose subcomponent
     * injects AddFollowNotesActivity and whose bind method exposes the Builder as an Activity
     * injector factory.
     */
    @ActivityScoped
    public abstract AddFollowNotesActivity addFollowNotesActivity();

    @ActivityScoped
    public abstract MoneyOutActivity moneyOutActivity();


    @ActivityScoped
    public abstract MoneyOutRecordActivity moneyOutRecordActivity();

    /**
     * FranchiseMemberListSelectActivity is registered apart from FranchiseMemberListActivity
     * above; each class needs its own entry and holder.
     */
    @ActivityScoped
    public abstract FranchiseMemberListSelectActivity franchiseMemberListSelectActivity();

    @ActivityScoped
    public abstract ApproveInfoActivity approveInfoActivity();


    // 营业额
    @ActivityScoped
    public abstract TurnoverActivity turnoverActivity();

    // 商店
    @ActivityScoped
    public abstract StoreDetailsActivity storeDetailsActivity();

    // 商店新闻
    @FragmentScoped
    public abstract StoreNewsFragment storeNewsFragment();

    // 商店-推荐商品
    @FragmentScoped
    public abstract ShopRecommendationFragment shopRecommendationFragment();

    // 搜索商店
    @ActivityScoped
    public abstract SearchFranchiseActivity searchFranchiseActivity();

    // 入驻
    @ActivityScoped
    public abstract IWantToJoinActivity iWantToJoinActivity();


    // 展示
    @ActivityScoped
    public abstract FranchiseStoreDisplayActivity franchiseStoreDisplayActivity();

    /**
     * The method name repeats the class's double I, franchiseIInvitedActivity, and the holder name
     * follows it as written.
     */
    @ActivityScoped
    public abstract FranchiseIInvitedActivity franchiseIInvitedActivity();

    // 加盟协议
    @ActivityScoped
    public abstract FranchiseAgreementActivity franchiseAgreementActivity();

    // 店铺-客服
    @ActivityScoped
    public abstract FranchiseCustomerServiceActivity franchiseCustomerServiceActivity();

    // 选佛是否入驻-加盟店客服

    @ActivityScoped
    public abstract SelectFranchiseServiceActivity selectFranchiseServiceActivity();

    /*---加盟店 结束---*/

    @FragmentScoped
    public abstract ConsultFragment singleFlzxFragment();

    @FragmentScoped
    public abstract LegalConsultFragment flzxFragment();

    /**
     * The holder is ActivityBindingModule_WebFragment, and it injects LoveDictionaryFragment. The
     * activity entry below is a separate injector.
     */
    @FragmentScoped
    public abstract LoveDictionaryFragment webFragment();


    /**
     * WebFlzxActivity is an activity entry separate from LoveDictionaryFragment, which
     * webFragment() registers just above.
     */
    @ActivityScoped
    public abstract WebFlzxActivity webFlzxActivity();


    @ActivityScoped
    public abstract GardaZoDetailsActivity gardaZoDetailsActivity();


    @ActivityScoped
    public abstract CityMetActivity cityMetActivity();

    @ActivityScoped
    public abstract NewCityMetActivity newCityMetActivity();

    @ActivityScoped
    public abstract RedPussyActivity redPussyActivity();


    @ActivityScoped
    public abstract ApplyForMatchmakerActivity applyForMatchmakerActivity();


    /**
     * ReleaseReveredBookActivity and MyReveredBookReleaseListActivity come from ui.baodian and are
     * registered as two separate activity entries.
     */
    @ActivityScoped
    public abstract ReleaseReveredBookActivity releaseReveredBookActivity();

    @ActivityScoped
    public abstract MyReveredBookReleaseListActivity myReveredBookReleaseListActivity();


    @ActivityScoped
    public abstract HappinessMallActivity happinessMallActivity();


    /**
     * The method name starts with a capital, which gives the holder
     * ActivityBindingModule_GardaZoListActivity.
     */
    @ActivityScoped
    public abstract GardaZoListActivity GardaZoListActivity();

    @ActivityScoped
    public abstract SendDialogListFragment sendDialogListFragment();

    /**
     * To add an entry, add a method here and a holder class of the matching name in this package,
     * built like the holders shown.
     */
    @ActivityScoped
    public abstract SendDialogRankingListFragment sendDialogRankingListFragment();
}
