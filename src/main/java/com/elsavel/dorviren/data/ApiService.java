/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit turns each abstract method into
 * one request, using the path in its annotation and the arguments as form fields, query parameters
 * or a serialized body. Most calls return an RxJava 1 Observable of ResultBase wrapping the
 * payload, which may be a single object, a List or a PageInfoBase page. Two calls are exceptions:
 * getRecommendedUsers returns ResultRecommendUser directly, and getOSSUpToken returns the
 * credential object unwrapped. No state is kept here, so calls are independent, and any required
 * order, such as sending an SMS code before registering, is left to the callers.
 */
package com.elsavel.dorviren.data;

import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.model.AddRecordResult;
import com.elsavel.dorviren.model.AddStoreApply;
import com.elsavel.dorviren.model.ApproveInfo;
import com.elsavel.dorviren.model.AuditResults;
import com.elsavel.dorviren.model.ChatMessageRecord;
import com.elsavel.dorviren.model.CustomerServiceTurnoverRecord;
import com.elsavel.dorviren.model.Dict;
import com.elsavel.dorviren.model.FranchiseMember;
import com.elsavel.dorviren.model.FranchiseMemberPPJL;
import com.elsavel.dorviren.model.LawyerProfile;
import com.elsavel.dorviren.model.NewSelectUser;
import com.elsavel.dorviren.model.QuantityUser;
import com.elsavel.dorviren.model.ResultRecommendUser;
import com.elsavel.dorviren.model.UserImage;
import com.elsavel.dorviren.model.UserVideo;
import com.elsavel.dorviren.model.VideoChatUserInfo;
import com.elsavel.dorviren.model.WeiXinAliPayInfo;
import com.elsavel.dorviren.model.bean.AppintmentDetails;
import com.elsavel.dorviren.model.bean.ApplyForMatchmakerRecords;
import com.elsavel.dorviren.model.bean.Audit;
import com.elsavel.dorviren.model.bean.BillDetail;
import com.elsavel.dorviren.model.bean.BlacklistUser;
import com.elsavel.dorviren.model.bean.Certification;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.GiftRanking;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.HomeUserInfo;
import com.elsavel.dorviren.model.bean.LabaodianMessage;
import com.elsavel.dorviren.model.bean.LoginUser;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.model.bean.MatchmakerApplicationInformation;
import com.elsavel.dorviren.model.bean.MyAppointment;
import com.elsavel.dorviren.model.bean.MyReleaseGardaZo;
import com.elsavel.dorviren.model.bean.Promtion;
import com.elsavel.dorviren.model.bean.RadioBanner;
import com.elsavel.dorviren.model.bean.RedPacketDetails;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.SquareMsg;
import com.elsavel.dorviren.model.bean.SystemInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.UserKefuMessage;
import com.elsavel.dorviren.model.bean.UserMateCondition;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.model.bean.Wallet;
import com.elsavel.dorviren.model.bean.WalletDetail;
import com.elsavel.dorviren.model.bean.WebView;
import com.elsavel.dorviren.model.params.AddStoreParams;
import com.elsavel.dorviren.model.params.AddVideoParams;
import com.elsavel.dorviren.model.params.AppointmentParams;
import com.elsavel.dorviren.model.params.BillAndWalletParams;
import com.elsavel.dorviren.model.params.BindPayParams;
import com.elsavel.dorviren.model.params.CertificationParams;
import com.elsavel.dorviren.model.params.ForgetPasswordParams;
import com.elsavel.dorviren.model.params.FranchiseStoreDisplayPageParams;
import com.elsavel.dorviren.model.params.HomeUserInfoParams;
import com.elsavel.dorviren.model.params.LoginParams;
import com.elsavel.dorviren.model.params.GardaZoPageParams;
import com.elsavel.dorviren.model.params.GardaZoParams;
import com.elsavel.dorviren.model.params.MatchmakerListParams;
import com.elsavel.dorviren.model.params.PayParams;
import com.elsavel.dorviren.model.params.RegisteredParams;
import com.elsavel.dorviren.model.params.SquareParams;
import com.elsavel.dorviren.model.params.UpdateUserParams;
import com.elsavel.dorviren.model.params.UserMateConditionParams;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.RecordInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverRecordInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopRecommendation;
import com.elsavel.dorviren.ui.cooperationtojoin.data.StoreNews;
import com.elsavel.dorviren.util.OSSPlainTextAKSKCredentialInfo;
import com.elsavel.video.videolike.data.VideoCommentInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    /**
     * 发送验证码
     *
     * @param account
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/sms/send")
    Observable<ResultBase<Object>> getSmsCode(@Field("account") String account, @Field("type") String type);

    /**
     * 注册账号
     *
     * @return
     */
    @POST("/xboot/login/register")
    Observable<ResultBase<Object>> registerUser(@Body RegisteredParams params);

    /**
     * 验证验证码
     *
     * @return
     */
    @POST("/xboot/audit/auditPhone")
    Observable<ResultBase<Object>> auditPhone(@Body ForgetPasswordParams forgetPasswordParams);


    /**
     * 登陆
     *
     * @param params
     * @return
     */
    @POST("/xboot/login/toLogin")
    Observable<ResultBase<LoginUser>> login(@Body LoginParams params);

    /**
     * 首页
     *
     * @param params
     * @return
     */
    @POST("/xboot/page/recommend")
    Observable<ResultBase<PageInfoBase<HomeUserInfo>>> getHomeInfo(@Body HomeUserInfoParams params);

    /**
     * 搜索首页用户
     *
     * @return
     */
    @POST("/xboot/page/recommend")
    Observable<ResultBase<PageInfoBase<UserInfo>>> searchHomeInfo(@Body HomeUserInfoParams params);

    /**
     * 智能配对
     *
     * @param params
     * @return
     */
    @POST("/xboot/page/getSmartMatchingPage")
    Observable<ResultBase<PageInfoBase<UserInfo>>> getSmartMatchingPage(@Body HomeUserInfoParams params);

    /***
     * 上线
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/login/updateOnline")
    Observable<ResultBase<Object>> updateOnline(@Field("userId") String userId, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /***
     * 获取今日推荐数量
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/page/getRecommendedUsers")
    Observable<ResultRecommendUser> getRecommendedUsers(@Field("userId") String userId);

    /**
     * 获取我的提交匹配条件
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userMateCondition/selectUserMateCondition")
    Observable<ResultBase<UserMateCondition>> getUserMateCondition(@Field("userId") String userId, @Field("type") String type);

    /**
     * 保存匹配条件
     *
     * @param params
     * @return
     */
    @POST("/xboot/userMateCondition/insertOrUpdate")
    Observable<ResultBase<UserMateCondition>> setUserMateCondition(@Body UserMateConditionParams params);

    /**
     * 保存爱情宣言
     *
     * @param params
     * @return
     */
    @POST("/xboot/loveArticle/insertOrUpdate")
    Observable<ResultBase<GardaZo>> sendGardaZo(@Body GardaZoParams params);

    /**
     * 获取用户爱情宣言列表
     *
     * @return
     */
    @POST("/xboot/loveArticle/selectUserArticleList")
    Observable<ResultBase<PageInfoBase<GardaZo>>> selectUserArticleList(@Body GardaZoPageParams params);

    /**
     * 获取爱情宣言列表
     *
     * @param params
     * @return
     */
    @POST("/xboot/loveArticle/selectList")
    Observable<ResultBase<PageInfoBase<GardaZo>>> getGardaZoList(@Body GardaZoPageParams params);

    /**
     * 删除爱情宣言
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/loveArticle/delById")
    Observable<ResultBase<Object>> deleteGardaZo(@Field("id") String id);

    /**
     * 查询爱情宣言
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/loveArticle/selectDetail")
    Observable<ResultBase<GardaZo>> getGardaZoDetails(@Field("id") String id, @Field("workId") String workId);

    /**
     * 爱情宣言查询评论列表
     *
     * @return
     */
    @POST("/xboot/loveArticle/selectComment")
    Observable<ResultBase<PageInfoBase<Comment>>> getGardaZoCommentslLike(@Body GardaZoPageParams params);

    /**
     * 爱情宣言点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/articleLike/insertArticleLike")
    Observable<ResultBase<Object>> gardaZoLike(@Field("userId") String userId, @Field("articleId") String articleId);

    /**
     * 爱情宣言取消点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/articleLike/deleteLikeInfo")
    Observable<ResultBase<Object>> gardaZoCancelLike(@Field("userId") String userId, @Field("articleId") String articleId);

    /**
     * 爱情宣言评价
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/articleComment/insertArticleComment")
    Observable<ResultBase<Object>> gardaZoCommentslLike(@Field("userId") String userId, @Field("articleId") String articleId, @Field("comment") String comment);


    /**
     * 阅读收费
     *
     * @param userId
     * @param articleId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/articlePay/selectByOne")
    Observable<ResultBase<Boolean>> isGardaZoPay(@Field("userId") String userId, @Field("articleId") String articleId);

    /**
     * 判断匹配条件是否完善
     *
     * @return
     */
    @POST("/xboot/userMateCondition/judgmentIsPerfect")
    Observable<ResultBase<Object>> judgmentIsPerfect();

    /**
     * 爱情宣言付费阅读
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/articlePay/insertOrUpdate")
    Observable<ResultBase<Boolean>> gardaZoPay(@Field("userId") String userId, @Field("articleId") String articleId);

    /**
     * 获取系统消息
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/personalMessage/selectOne")
    Observable<ResultBase<UserMessage>> getSysMessageList(@Field("userId") String userId);


    /**
     * 获取用户Id
     *
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("xboot/appUser/register")
    Observable<ResultBase<String>> token(@Field("username") String username, @Field("password") String password);


    /**
     * 我的推广
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRecommend/selectMyRecommendList")
    Observable<ResultBase<Promtion>> myPromotion(@Field("userId") String userId);

    /**
     * 系统消息列表
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/personalMessage/selectListUpdate")
    Observable<ResultBase<List<SystemInfo>>> personalSystemMessagesInDetail(@Field("userId") String userId);

    /**
     * 查询是否是VIP
     *
     * @param imId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/login/selectVip")
    Observable<ResultBase<Boolean>> isVip(@Field("imId") String imId);

    /**
     * 获取会话相关信息
     *
     * @param startImId
     * @param imId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/newChatRecord/chatMessage")
    Observable<ResultBase<ChatMessageRecord>> chatMessage(@Field("startImId") String startImId, @Field("imId") String imId);

    /**
     * 保存新的会话记录
     *
     * @param startImId
     * @param imId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/newChatRecord/saveNewChatRecord")
    Observable<ResultBase<Object>> saveNewChatRecord(@Field("startImId") String startImId, @Field("imId") String imId);

    /**
     * 注册私人管家（加）
     *
     * @param recommendImId
     * @param userImId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRecommend/saveUserRecommend")
    Observable<ResultBase<String>> sendVip(@Field("recommendImId") String recommendImId, @Field("userImId") String userImId);

    /**
     * 邀请我的红娘
     *
     * @param recommendId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRecommend/insertUserRecommend")
    Observable<ResultBase<String>> invitationMyMatchmaker(@Field("recommendId") String recommendId, @Field("userId") String userId);


    /**
     * 获取用户发布的爱情宣言
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/loveArticle/selectUserArticle")
    Observable<ResultBase<MyReleaseGardaZo>> getUserArticle(@Field("userId") String userId);

    /**
     * 人才类
     * 用户查看黑名单
     * @param params
     * @return
     */
    @POST("/xboot/appUserPullBlack/getByPageByAppUser")
    Observable<ResultBase<PageInfoBase<BlacklistUser>>> getPullBlackList(@Body PageParamsBase params);

    /**
     * 人才类
     * 加入黑名单
     * @param pullNegroId
     * @param reasonsForBlack
     * @param printScreen
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserPullBlack/insertOrUpdate")
    Observable<ResultBase<String>> pullBlack(@Field("pullNegroId") String pullNegroId, @Field("reasonsForBlack") String reasonsForBlack, @Field("printScreen") String printScreen);

    /**
     * 人才类
     * 移除黑名单
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserPullBlack/delByIds")
    Observable<ResultBase<String>> delPullBlack(@Field("ids") String ids);

    /**
     *  人才类
     *  举报
     * @param type
     * @param relevanceId
     * @param remarks
     * @param reportImage
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/audit/addAudit")
    Observable<ResultBase<String>> addAudit(@Field("type") String type, @Field("relevanceId") String relevanceId, @Field("remarks") String remarks, @Field("reportImage") String reportImage);

    /**
     * 查询审核信息
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("xboot/audit/selectAudit")
    Observable<ResultBase<Audit>> selectAudit(@Field("type") String type);

    /**
     * 人才类
     * 绑定提现信息
     * @return
     */
    @POST("/xboot/wallet/updatePay")
    Observable<ResultBase<Object>> bindWithdraw(@Body BindPayParams params);

    /**
     * 用户中心
     * 获取规则
     * @return
     */
    @POST("/xboot/appPageManage/getOnePage")
    Observable<ResultBase<Dict>> appPageManage();

    /**
     * 人才类
     * 查询数量
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/quantityByUserId")
    Observable<ResultBase<QuantityUser>> quantityByUserId(@Field("userId") String userId);

    /**
     *  人才类
     * 查询认证状态
     * @param userId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/certificationApplication/selectCertificationApplication")
    Observable<ResultBase<Certification>> getCertificationStatus(@Field("userId") String userId, @Field("type") String type);

    /**
     *  人才类
     *  提交认证申请
     * @param params
     * @return
     */
    @POST("/xboot/certificationApplication/insertOrUpdate")
    Observable<ResultBase<Object>> certificationUser(@Body CertificationParams params);

    /**
     *  人才类
     *  用户提交视频
     * @param params
     * @return
     */
    @POST("/xboot/promotionalVideo/appSavePromotionalVideo")
    Observable<ResultBase<Object>> appSavePromotionalVideo(@Body AddVideoParams params);
    /***
     * 微信支付 支付宝
     */
    //======================钱包
    /**
     * 钱包详情
     *
     * @return
     */
    @POST("/xboot/payRecord/selectList")
    Observable<ResultBase<PageInfoBase<WalletDetail>>> myWalletDetails(@Body BillAndWalletParams params);

    /**
     * 获取微信支付相关信息
     */
    @POST("/xboot/pay/payMoney")
    Observable<ResultBase<WeiXinAliPayInfo>> pay(@Body PayParams order);

    /**
     * 提现
     *
     * @param order
     * @return
     */
    @POST("/xboot/pay/depositMoney")
    Observable<ResultBase<Object>> withdrawal(@Body PayParams order);

    /**
     * 获取用户钱包详情
     */
    @FormUrlEncoded
    @POST("/xboot/wallet/selectWallet")
    Observable<ResultBase<Wallet>> getWallet(@Field("userId") String userId);

    /**
     * 获取收支明细
     *
     * @param params
     * @return
     */
    @POST("/xboot/checkDetail/selectList")
    Observable<ResultBase<PageInfoBase<BillDetail>>> myBillDetails(@Body BillAndWalletParams params);

    //======================钱包


    //======================爱情宣言
    /**
     * 获取爱情宣言列表
     *
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/loveArticle/getNewestByPage")
    Observable<ResultBase<PageInfoBase<GardaZo>>> getNewestByPage(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 赠送礼物
     *
     * @param productionId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/articleAdmire/insertOrUpdate")
    Observable<ResultBase<Boolean>> appreciatesGardaZo(@Field("articleId") String productionId, @Field("userId") String userId, @Field("giftType") String giftType, @Field("giftNumber") String giftNumber);

    //======================爱情宣言

    /**
     * 承接机构类
     * 查询机构是否是加盟商
     * @return
     */
    @POST("/xboot/applicationFranchiseStore/getAppMyApplicationFranchiseStore")
    Observable<ResultBase<AddStoreApply>> getAppMyApplicationFranchiseStore();

    /**
     * 承接机构类
     * 添加机构
     * @return
     */
    @POST("/xboot/applicationFranchiseStore/saveApplicationFranchiseStore")
    Observable<ResultBase<Object>> saveApplicationFranchiseStore(@Body AddStoreApply params);

    /**
     * 分页获取律师信息
     * @param pageNumber
     * @param pageSize
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/lawyerInformation/getAppLawyerInformationByPage")
    Observable<ResultBase<PageInfoBase<LawyerProfile>>> getAppLawyerInformationByPage(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize, @Field("type") String type);

    /**
     * 查询律师入驻审核结果
     * @param userId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/attorneySettled/getAttorneySettledByUserId")
    Observable<ResultBase<AuditResults>> getAttorneySettledByUserId(@Field("userId") String userId, @Field("type") String type);

    /**
     * 副业匹类
     * 申请成为楷媒人记录
     * @param userId
     * @param descriptions
     * @param brief
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/huechysApply/insertOrUpdate")
    Observable<ResultBase<ApplyForMatchmakerRecords>> applyForMatchmaker(@Field("userId") String userId, @Field("description") String descriptions, @Field("brief") String brief, @Field("id") String id);

    /**
     * 副业匹类
     * 资格查询
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/huechysApply/selectQualification")
    Observable<ResultBase<Boolean>> queryMatchmakerEligibility(@Field("userId") String userId);

    /**
     * 副业匹类
     * 我的楷媒人信息
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/huechysApply/selectOne")
    Observable<ResultBase<MatchmakerApplicationInformation>> matchmakerApplicationInformation(@Field("userId") String userId);

    /**
     * 副业匹类
     * 修改楷媒人信息
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/huechysApply/updateHuechysApply")
    Observable<ResultBase<Boolean>> modifyMatchmakerInformation(@Field("huechysId") String huechysId, @Field("description") String description, @Field("brief") String brief);

    /**
     * 副业匹类
     * 楷媒人列表
     * @return
     */
    @POST("/xboot/huechysApply/selectList")
    Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> matchmakerList(@Body MatchmakerListParams params);

    /**
     * 副业匹类
     * 兼职红娘列表
     * @return
     */
    @POST("/xboot/partTimeMatchmaker/getAppPartTimeMatchmakerByPage")
    Observable<ResultBase<PageInfoBase<MatchmakerApplicationInformation>>> getAppPartTimeMatchmakerByPage(@Body MatchmakerListParams params);

    /**
     * 副业匹类
     * 提交约会信息
     * @return
     */
    @POST("/xboot/dateRecord/insertOrUpdate")
    Observable<ResultBase<Boolean>> releaseAppointment(@Body AppointmentParams params);

    /**
     * 副业匹类
     * 约会列表
     * @return
     */
    @POST("/xboot/dateRecord/selectList")
    Observable<ResultBase<PageInfoBase<Square>>> getAppointmentList(@Body SquareParams params);

    /**
     * 副业匹类
     * 我的约会列表
     * @return
     */
    @POST("/xboot/dateRecord/selectMyList")
    Observable<ResultBase<PageInfoBase<MyAppointment>>> getMyAppointmentList(@Body GardaZoPageParams params);

    /**
     * 副业匹类
     * 用户的约会列表
     * @return
     */
    @POST("/xboot/dateRecord/selectListByUserId")
    Observable<ResultBase<PageInfoBase<Square>>> selectListByUserId(@Body SquareParams params);

    /**
     * 副业匹类
     * 更新约会分享状态
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/updateIsShare")
    Observable<ResultBase<Boolean>> updateIsShare(@Field("dateId") String dateId);

    /**
     * 副业匹类
     * 设置同城不看我的信息
     * @param dateId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/hideSameCity")
    Observable<ResultBase<String>> hideSameCity(@Field("id") String dateId, @Field("userId") String userId);

    /**
     * 副业匹类
     * 设置、取消全网不看我的信息
     * @param dateId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/hideAllRecord")
    Observable<ResultBase<String>> hideAllRecord(@Field("id") String dateId, @Field("userId") String userId);

    /**
     * 副业匹类
     * 查看约会详情
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/selectOneDetail")
    Observable<ResultBase<AppintmentDetails>> getAppointmentDetail(@Field("dateId") String dateId);

    /**
     * 副业匹类
     * 申请
     * @param dateId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateApply/insertOrUpdate")
    Observable<ResultBase<Boolean>> applyAppointment(@Field("dateRecordId") String dateId, @Field("userId") String userId);

    /**
     * 副业匹类
     * 申请人列表用户信息
     * @param userId
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/page/getAppUser")
    Observable<ResultBase<UserInfo>> getUserInfo(@Field("id") String userId, @Field("userId") String dateId, @Field("type") String type);

    /**
     * 副业匹类
     * 确认赴约
     * @param dateId
     * @param applyId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/updateStatus")
    Observable<ResultBase<Boolean>> confirmTheDate(@Field("dateId") String dateId, @Field("applyId") String applyId);

    /**
     * 副业匹类
     * 约会失败
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("xboot/dateRecord/dateRecordFail")
    Observable<ResultBase<Boolean>> dateRecordFail(@Field("dateId")String dateId);

    /**
     * 副业匹类
     * 约会完成
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/dateRecordFinish")
    Observable<ResultBase<Boolean>> appointmenttoComplete(@Field("dateId") String dateId);

    /**
     * 副业匹类
     * 取消申请
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/cancelDateRecord")
    Observable<ResultBase<Boolean>> cancelDateRecord(@Field("dateId")String dateId);

    /**
     * 副业匹类
     * 删除约会
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dateRecord/deleteRecord")
    Observable<ResultBase<Boolean>> deleteAppointment(@Field("dateId") String dateId);

    /**
     * 副业匹类
     * 验证是否可以预约约会
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dataRecordCancel/selectCertification")
    Observable<ResultBase<Boolean>> isAppointment(@Field("userId") String userId);

    /**
     * 副业匹类
     * 验证是否可以获取取消约会次数
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dataRecordCancel/selectCancelNumber")
    Observable<ResultBase<Integer>> cancelAppointmentNum(@Field("userId") String userId);

    /**
     * 副业匹类
     * 取消预约
     * @param dateId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dataRecordCancel/insertOrUpdate")
    Observable<ResultBase<Boolean>> cancelTheAppointment(@Field("dateId")String dateId, @Field("userId")String userId);

    /**
     * 副业匹类
     * 投诉举报
     * @param userId
     * @param remark
     * @param type
     * @param complaint_id
     * @param dateId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/complainInfo/insertOrUpdate")
    Observable<ResultBase<String>> complaintsAppointment(@Field("userId") String userId, @Field("remark") String remark, @Field("type") String type, @Field("complainId") String complaint_id, @Field("dateId") String dateId);

    /**
     * 人才类  提交意见
     * @return
     */
    @POST("/xboot/complainInfo/insertIdea")
    Observable<ResultBase<String>> insertIdea(@Body RequestBody requestBody);

    //======================我收到的推送
    /**
     * 获取红娘同城信息
     */
    @GET("xboot/promotionalVideo/getByPageApp")
    Observable<ResultBase<PageInfoBase<UserVideo>>> promotionalVideo(@Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * 获取红娘同城信息
     *
     * @param city
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/getAppDeclineByPage")
    Observable<ResultBase<List<UserVideo>>> getAppDeclineByPage(@Field("promotionalVideoSort") String city, @Field("direction") String direction, @Field("userId") String userId, @Field("searchTerm") String searchTerm);

    /**
     * 结婚订单
     *
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/getAppByUserIdAll")
    Observable<ResultBase<PageInfoBase<UserVideo>>> getAppByUserIdAll(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 他人结婚订单
     *
     * @param pageNumber
     * @param pageSize
     * @param userId
     * @param currentUserId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/getAppByUserIdOthersAll")
    Observable<ResultBase<PageInfoBase<UserVideo>>> getAppByUserIdOthersAll(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize, @Field("userId") String userId, @Field("currentUserId") String currentUserId);

    /**
     * 获取推广订单详情
     *
     * @param promotionalVideoId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/getByPromotionalVideoId")
    Observable<ResultBase<UserVideo>> getVideoDetails(@Field("promotionalVideoId") String promotionalVideoId, @Field("userId") String userId);

    /***
     * 副业匹类
     * 获取我被安排相亲管家数据
     *
     *
     */
    @FormUrlEncoded
    @POST("/xboot/appUserManage/getBlindDateByUserId")
    Observable<ResultBase<List<FranchiseMemberPPJL>>> getBlindDateByUserId(@Field("userId") String userId);

    //======================推送


    //======================人才类
    /**
     * 人才类
     * 获取我的短视频点赞
     *
     * @param pageNumber
     * @param pageSize
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoLike/getAppUserIdByPage")
    Observable<ResultBase<PageInfoBase<UserVideo>>> getLikeAppUserIdByPage(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize, @Field("userId") String userId);

    /**
     * 人才类
     * 获取我的短视频评论
     *
     * @param pageNumber
     * @param pageSize
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoComment/getAppUserIdByPage")
    Observable<ResultBase<PageInfoBase<UserVideo>>> getCommentAppUserIdByPage(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize, @Field("userId") String userId);

    /**
     * 人才类
     * 获取我的短视频收藏
     *
     * @param pageNumber
     * @param pageSize
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoFavorites/getAppUserIdByPage")
    Observable<ResultBase<PageInfoBase<UserVideo>>> getFavoritesAppUserIdByPage(@Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize, @Field("userId") String userId);

    /***
     * 人才类
     * 获取短视频评论
     * @param shortVideoId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoComment/getAppByShortVideoIdAll")
    Observable<ResultBase<PageInfoBase<VideoCommentInfo>>> getAppByShortVideoIdAll(@Field("shortVideoId") String shortVideoId, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 人才类
     * 获取他人短视频列表
     *
     * @param direction
     * @param userId
     * @param currentUserId
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/getAppDeclineByUserIdOthersAll")
    Observable<ResultBase<List<UserVideo>>> getAppDeclineByUserIdOthersAll(@Field("direction") String direction, @Field("userId") String userId, @Field("currentUserId") String currentUserId, @Field("id") String id);

    /**
     * 人才类
     * 获取我的短视频列表
     *
     * @param direction
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/getAppDeclineByUserIdAll")
    Observable<ResultBase<List<UserVideo>>> getAppDeclineByUserIdAll(@Field("direction") String direction, @Field("id") String id);

    /**
     * 人才类
     * 点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoLike/saveShortVideoLike")
    Observable<ResultBase<Object>> saveShortVideoLike(@Field("shortVideoId") String promotionalVideoId);

    /**
     * 人才类
     * 取消点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoLike/appDelByIds")
    Observable<ResultBase<Object>> delShortVideoLike(@Field("shortVideoId") String shortVideoId);

    /**
     * 人才类
     * 短视频评论
     *
     * @param comments
     * @param shortVideoId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoComment/appSaveShortVideoComment")
    Observable<ResultBase<Object>> appSaveShortVideoComment(@Field("comments") String comments, @Field("shortVideoId") String shortVideoId);

    /**
     * 人才类
     * 短视频收藏
     *
     * @param shortVideoId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoFavorites/saveShortVideoFavorites")
    Observable<ResultBase<Object>> saveShortVideoFavorites(@Field("shortVideoId") String shortVideoId);


    /**
     * 人才类
     * 短视频取消收藏
     *
     * @param shortVideoId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/shortVideoFavorites/appDelByIds")
    Observable<ResultBase<Object>> appDelByIds(@Field("shortVideoId") String shortVideoId);

    /**
     * 人才类
     * 删除推广订单
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/promotionalVideo/delAppByIds")
    Observable<ResultBase<Object>> delAppByIds(@Field("id") String id);

    //======================人才类

    /**
     * 业主类
     * 获取加盟商动态
     * @param franchiseStoreId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreMoving/getAppByPage")
    Observable<ResultBase<PageInfoBase<StoreNews>>> franchiseStoreMoving(@Field("franchiseStoreId") String franchiseStoreId, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 业主类
     * 获取加盟商推荐
     * @param franchiseStoreId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreRecommend/getAppByPage")
    Observable<ResultBase<PageInfoBase<ShopRecommendation>>> getAppByPage(@Field("franchiseStoreId") String franchiseStoreId, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /***
     * 业主类
     * 获取加盟商信息
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStore/getFranchiseStoreDetails")
    Observable<ResultBase<ShopInfo>> getFranchiseStoreDetails(@Field("franchiseStoreId") String franchiseStoreId, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /***
     * 业主类
     * 获取加盟商信息
     * @return
     */
    @POST("/xboot/franchiseStore/getMyFranchiseStoreDetails")
    Observable<ResultBase<ShopInfo>> getMyFranchiseStoreDetails();

    /***
     * 业主类
     * 获取加盟商类型
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/dictData/getAppById")
    Observable<ResultBase<Dict>> getAppById(@Field("id") String id);

    /***
     * 业主类
     * 提交机构信息
     * @return
     */
    @POST("/xboot/franchiseStore/saveFranchiseStore")
    Observable<ResultBase<ShopInfo>> saveFranchiseStore(@Body AddStoreParams params);

    /***
     * 业主类
     * 更新机构信息
     * @return
     */
    @POST("/xboot/franchiseStore/updateFranchiseStore")
    Observable<ResultBase<ShopInfo>> updateFranchiseStore(@Body AddStoreParams params);

    /**
     * 业主类
     * 获取加盟商流水记录
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/turnoverRecord/getAppByFranchiseStoreIdPage")
    Observable<ResultBase<PageInfoBase<TurnoverRecordInfo>>> getAppByFranchiseStoreIdPageTurnover(@Field("franchiseStoreId") String franchiseStoreId, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 业主类
     * 获取申请加盟列表
     * @return
     */
    @POST("/xboot/franchiseStore/getAppByPage")
    Observable<ResultBase<PageInfoBase<ShopInfo>>> getAppFranchiseStoreByPage(@Body FranchiseStoreDisplayPageParams pageParams);

    /**
     * 业主类
     * 获取加盟商申请提现记录
     * @param franchiseStoreId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreWithdraw/getAppByFranchiseStoreIdPage")
    Observable<ResultBase<PageInfoBase<RecordInfo>>> getAppByFranchiseStoreIdPage(@Field("franchiseStoreId") String franchiseStoreId, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 业主类
     * 获取加盟商会员列表
     * @param franchiseStoreId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserManage/getUserPageByfranchiseStoreId")
    Observable<ResultBase<PageInfoBase<FranchiseMember>>> getUserPageByfranchiseStoreId(@Field("franchiseStoreId") String franchiseStoreId, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /***
     * 业主类
     * 商城详情收藏方法
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreFavorites/saveFranchiseStoreFavorites")
    Observable<ResultBase<Object>> saveFranchiseStoreFavorites(@Field("franchiseStoreId") String franchiseStoreId);

    /***
     * 业主类
     * 商城详情取消收藏方法
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreFavorites/delById")
    Observable<ResultBase<Object>> delById(@Field("franchiseStoreId") String franchiseStoreId);

    /***
     * 业主类
     * 批量取消收藏
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreFavorites/delByIds")
    Observable<ResultBase<Object>> delFranchiseStoreFavoritesByIds(@Field("ids") String ids);

    /***
     * 业主类
     * 获取收藏的加盟商列表
     * @param pageParams
     * @return
     */
    @POST("/xboot/franchiseStoreFavorites/getAppByPage")
    Observable<ResultBase<PageInfoBase<ShopInfo>>> getAppByPage(@Body FranchiseStoreDisplayPageParams pageParams);

    /***
     * 业主类
     * 商城详情点赞
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreLike/saveFranchiseStoreLike")
    Observable<ResultBase<Object>> saveFranchiseStoreLike(@Field("franchiseStoreId") String franchiseStoreId);

    /***
     * 业主类
     * 商城详情取消点赞
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreLike/delByIds")
    Observable<ResultBase<Object>> delByIds(@Field("franchiseStoreId") String franchiseStoreId);

    /***
     * 业主类
     * 业主提交提现信息
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreWithdraw/saveFranchiseStoreWithdraw")
    Observable<ResultBase<Object>> saveFranchiseStoreWithdraw(@Field("franchiseStoreId") String franchiseStoreId);

    /***
     * 业主类
     * 根据邀请码查找加盟商列表
     * @param invitationCode
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStore/getAppFranchiseStoreByInvitationCode")
    Observable<ResultBase<PageInfoBase<ShopInfo>>> getAppFranchiseStoreByInvitationCode(@Field("invitationCode") String invitationCode, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /***
     * 业主类
     * 查询是否有审核通过的管家账号并且合作列表
     * @return
     */
    @POST("/xboot/franchiseStoreShopManager/getAppAllByUserId")
    Observable<ResultBase<List<ApproveInfo>>> getAppFranchiseStoreShopManagerAll();


    /***
     * 业主类
     * 审核加盟商店铺管家
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreShopManager/reviewFranchiseStoreShopManager")
    Observable<ResultBase<Object>> reviewFranchiseStoreShopManager(@Field("franchiseStoreId") String franchiseStoreId, @Field("status") Integer status);

    /***
     * 业主类
     * 查询加盟商客服信息
     * @return
     */
    @POST("/xboot/franchiseStoreCustomerService/getAppAllByUserId")
    Observable<ResultBase<List<ApproveInfo>>> getAppAllByUserId();

    /***
     * 业主类
     * 审核加盟商客服
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/franchiseStoreCustomerService/reviewFranchiseStoreCustomerService")
    Observable<ResultBase<Object>> reviewFranchiseStoreCustomerService(@Field("franchiseStoreId") String franchiseStoreId, @Field("status") Integer status);

    /**
     * 业主类
     * 用户私信用户(客服)列表
     * @return
     */
    @POST("/xboot/customerServiceChat/getAppByList")
    Observable<ResultBase<List<UserKefuMessage>>> getAppByList();

    /**
     * 业主类
     * 获取区域客服列表
     * @param area
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/customerService/getAppByAreaAll")
    Observable<ResultBase<List<UserMessage>>> getRegionalCustomerServiceList(@Field("area") String area);


    /**
     * 业主类
     * 查询客服流水
     * @param franchiseStoreId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/turnoverRecord/getAppByFranchiseStoreCustomerServiceIdPage")
    Observable<ResultBase<PageInfoBase<CustomerServiceTurnoverRecord>>> getAppByFranchiseStoreCustomerServiceIdPage(@Field("franchiseStoreId") String franchiseStoreId, @Field("startDate") String startDate, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);


    /**
     *  业主类
     *  一次性录入客服信息
     * @param customerServiceId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/customerServiceChat/saveCustomerServiceChat")
    Observable<ResultBase<Object>> saveCustomerServiceChat(@Field("customerServiceId") String customerServiceId);

    //======================业主类

    //======================其他

    /**
     * 获取协议
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/agreement/selectAgreement")
    Observable<ResultBase<WebView>> getAgreement(@Field("title") String title);

    /**
     * 承接机构类
     * 获取用户图片信息
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/login/getAppUserImg")
    Observable<ResultBase<List<UserImage>>> getAppUserImg(@Field("userId") String userId);
    /**
     * 承接机构类
     * 获取照片排序
     * @param userId
     * @param images
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/login/getAppUserPictureSorting")
    Observable<ResultBase<Object>> getAppUserPictureSorting(@Field("userId") String userId,@Field("images") String images);

    /**
     *  承接机构类  删除图片
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/login/deleteImage")
    Observable<ResultBase<String>> deleteImage(@Field("imageId")String imageId);

    /**
     * 承接机构类   更新图片
     * @param picture
     * @return
     */
    @POST("/xboot/login/updateAppUserImg")
    Observable<ResultBase<String>> updateAppUserImg(@Body RequestBody picture);

    /**
     * 承接机构类
     * 修改密码
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/login/UpdatePassword")
    Observable<ResultBase<Object>> updatePassword(@Field("userId") String userId, @Field("oldPassword") String oldPassword, @Field("password") String password, @Field("confirmPassword")String confirmPassword);

    /**
     * 更新用户信息
     * @param params
     * @return
     */
    @POST("/xboot/login/updateAppUser")
    Observable<ResultBase<UserInfo>> updateUserInfo(@Body UpdateUserParams params);

    /**
     *  承接机构类
     *  增加聊天记录
     * @param startImId
     * @param imId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/chatRecord/insertOrUpdate")
    Observable<ResultBase<AddRecordResult>> addChatRecord(@Field("startImId") String startImId,@Field("imId") String imId,@Field("insertTime") String insertTime);

    /**
     * 承接机构类
     * 验证聊天权限
     * @param startImId
     * @param imId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/chatRecord/verifyChatPermissions")
    Observable<ResultBase<Object>> verifyChatPermissions(@Field("startImId") String startImId,@Field("imId")String imId);

    /***
     * 业主类（加）
     * 获取用户，备注，头像，昵称
     * @return
     * @param userId
     */
    @FormUrlEncoded
    @POST("/xboot/userFans/newSelectUserList")
    Observable<ResultBase<NewSelectUser>> newSelectUserList(@Field("userId") String userId);
    //======================其他

    /**
     * 获取阿里云OSS TOKEN
     * @return
     */
    @POST("/xboot/alioss/token")
    Observable<OSSPlainTextAKSKCredentialInfo> getOSSUpToken();


    /**
     *  设置用户备注
     * @param userId
     * @param noteName
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userFans/setUserNoteName")
    Observable<ResultBase<Object>> setUserNoteName(@Field("userId") String userId,@Field("noteName") String noteName);
    /**
     * 获取各类型未读数量
     */
    @FormUrlEncoded
    @POST("/xboot/loveArticleUnread/getTypeQuantityByUserId")
    Observable<ResultBase<LabaodianMessage>> getTypeQuantityByUserId(@Field("userId") String userId);
    /**
     * 获取关注用户信息
     */
    @FormUrlEncoded
    @POST("/xboot/userFans/selectUserList")
    Observable<ResultBase<List<UserMessage>>> getMessageList(@Field("userId") String userId, @Field("type") String type);

    /**
     * 获取用户秀秀信息
     */
    @POST("/xboot/productionInfo/selectList")
    Observable<ResultBase<PageInfoBase<Square>>> getUserShowShow(@Body SquareParams params);

    /**
     * 发布秀秀
     */
    @POST("/xboot/productionInfo/insertOrUpdate")
    Observable<ResultBase<String>> sendShowShow(@Body RequestBody requestBody);

    /**
     * 删除用户秀秀信息
     */
    @FormUrlEncoded
    @POST("/xboot/productionInfo/removeProduction")
    Observable<ResultBase<String>> deleteShow(@Field("productionId") String productionId);

    /**
     * 获取秀秀详情
     */
    @FormUrlEncoded
    @POST("/xboot/productionInfo/selectDetail")
    Observable<ResultBase<Square>> getShowDetail(@Field("productionId") String productionId,@Field("workId") String workId);

    /**
     * 秀秀点赞
     */
    @FormUrlEncoded
    @POST("/xboot/likeInfo/insertLikeInfo")
    Observable<ResultBase<Object>> showShowLike(@Field("userId") String userId, @Field("productionOid") String productionOid);

    /**
     * 秀秀取消点赞
     */
    @FormUrlEncoded
    @POST("/xboot/likeInfo/deleteLikeInfo")
    Observable<ResultBase<Object>> showShowCancelLike(@Field("userId") String userId, @Field("productionOid") String productionOid);

    /**
     * 查询秀秀礼物排行
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/productionGift/selectProductionGiftList")
    Observable<ResultBase<List<GiftRanking>>> getGiftRanking(@Field("productionId") String productionId);

    /**
     * 获取全部礼物
     *
     * @return
     */
    @POST("/xboot/gift/getAppAll")
    Observable<ResultBase<List<GiftType>>> getAppGiftAll();

    /**
     * 秀秀评论
     */
    @FormUrlEncoded
    @POST("/xboot/commentInfo/insertCommentInfo")
    Observable<ResultBase<Object>> showShowCommentslLike(@Field("userId") String userId, @Field("productionOid") String productionOid, @Field("content") String content, @Field("replyId") String replyId);
    /**
     * 秀秀赠送礼物
     *
     * @param productionId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/productionGift/giveGift")
    Observable<ResultBase<Boolean>> giveGift(@Field("productionId") String productionId, @Field("userId") String userId, @Field("number") String number, @Field("giftType") String giftType);

    /**
     * 聊天赠送礼物
     *
     * @param imAccid
     * @param giveImAccid
     * @param giftType
     * @param num
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/productionGift/chatGiveGift")
    Observable<ResultBase<Boolean>> giveGiftIM(@Field("imAccid") String imAccid, @Field("giveImAccid") String giveImAccid, @Field("giftType") String giftType, @Field("num") String num);

    /**
     * 保存视频聊天
     *
     * @param sponsorId
     * @param receiverId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/videoChat/saveVideoChat")
    Observable<ResultBase<Object>> saveVideoChat(@Field("sponsorId") String sponsorId, @Field("receiverId") String receiverId);

    /**
     * 结束视频聊天
     *
     * @param sponsorId
     * @param receiverId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/videoChat/endvideoChat")
    Observable<ResultBase<Object>> endvideoChat(@Field("sponsorId") String sponsorId, @Field("receiverId") String receiverId);

    /**
     * 获取视频聊天用户信息
     *
     * @param sponsorId
     * @param receiverId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/videoChat/getVideoChatUser")
    Observable<ResultBase<VideoChatUserInfo>> getVideoChatUser(@Field("sponsorId") String sponsorId, @Field("receiverId") String receiverId, @Field("userId") String userId);

    /**
     * 判断能否视频聊天
     *
     * @param sponsorId
     * @param receiverId
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/videoChat/judgmentVideoChat")
    Observable<ResultBase<VideoChatUserInfo>> judgmentVideoChat(@Field("sponsorId") String sponsorId, @Field("receiverId") String receiverId, @Field("userId") String userId);

    /**
     * 判断发起人礼物值
     *
     * @param sponsorId
     * @param receiverId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/videoChat/judgmentSponsorGiftValue")
    Observable<ResultBase<Object>> judgmentSponsorGiftValue(@Field("sponsorId") String sponsorId, @Field("receiverId") String receiverId);


    /*----------------------秀秀---------------------------*/

    /**
     * 获取秀秀列表
     * */
    @POST("/xboot/productionInfo/selectAllList")
    Observable<ResultBase<PageInfoBase<Square>>> getSquareList(@Body SquareParams params);

    /**
     * 获取个人关注用户
     * */
    @POST("/xboot/productionInfo/selectAttentionList")
    Observable<ResultBase<PageInfoBase<Square>>> getAttentionSquareList(@Body SquareParams params);


    /**
     * 个人关注
     * @param userId
     * @param fanId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userFans/insertOrUpdate")
    Observable<ResultBase<Object>> addAttention(@Field("userId") String userId, @Field("fanId") String fanId);

    /**
     * 取消个人关注
     * @param userId
     * @param fanId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userFans/deleteUserFans")
    Observable<ResultBase<Object>> deleteAttention(@Field("userId") String userId, @Field("fanId") String fanId);

    /***
     * 获取走马灯
     */
    @POST("xboot/activity/selectAppActivity")
    Observable<ResultBase<List<RadioBanner>>> getLamp();

    /*----------------------私人管家------------------------*/

    /**
     * 判断分享是否过期
     *
     * @param oId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRecommend/isStaleDated")
    Observable<ResultBase<Boolean>> isStaleDated(@Field("oId") String oId);

    /**
     * 获取分享信息
     * @param nickName
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRecommend/getMyRecommendPage")
    Observable<ResultBase<PageInfoBase<UserInfo>>> getMyRecommendPage(@Field("nickName") String nickName, @Field("pageNumber") Integer pageNumber, @Field("pageSize") Integer pageSize);

    /**
     * 获取分享订单详情
     * @return
     */
    @POST("/xboot/userRecommend/getMyRecommendList")
    Observable<ResultBase<List<UserInfo>>> getMyRecommendList();
    /*----------------------部分用户---------------------------*/

    /**
     * 根据用户id获取红包详情
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRedPack/selectMyRedPack")
    Observable<ResultBase<List<RedPacketDetails>>> getMyRedPacket(@Field("userId") String userId);

    /**
     * 领取红包
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/userRedPack/getMyRedPack")
    Observable<ResultBase<Boolean>> receiveMyRedPacket(@Field("id") String id);

    /**
     * 获取广场秀秀信息
     */
    @POST("/xboot/productionMessage/getByPage")
    Observable<ResultBase<PageInfoBase<SquareMsg>>> getSquareMsgList(@Body PageParamsBase params);

    /**
     * 获取广场未读消息
     */
    @FormUrlEncoded
    @POST("/xboot/productionMessage/selectNoRedNum")
    Observable<ResultBase<UserMessage>> getShowShowSysMessageList(@Field("userId") String userId);


    /**
     * 取消匹配
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserMatchObject/eliminateUserMatchObj")
    Observable<ResultBase<Object>> eliminateUserMatchObj(@Field("appUserMatchObjectId") String appUserMatchObjectId);

    /**
     * 约定成功
     * @param appUserMatchObjectId
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserMatchObject/followUpSuccess")
    Observable<ResultBase<Object>> followUpSuccess(@Field("appUserMatchObjectId") String appUserMatchObjectId);

    /***
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/xboot/login/forgetPassword")
    Observable<ResultBase<Object>> forgetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * 增加修改回访
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserFollowNotes/insertOrUpdate")
    Observable<ResultBase<Object>> insertOrUpdate(@Field("matchBothSides") String matchBothSides, @Field("title") String title, @Field("content") String content, @Field("remarks") String remarks,
                                                                 @Field("id") String id, @Field("createBy") String createBy,  @Field("operatingType") int operatingType, @Field("appUserMatchObjectId") String appUserMatchObjectId);

    /**
     *用户对象
     * @param requestUserId
     * @param followUserId
     * @param operatingType
     * @param createBy
     * @return
     */
    @FormUrlEncoded
    @POST("/xboot/appUserMatchObject/insertUserMatchObj")
    Observable<ResultBase<Object>> insertUserMatchObj(@Field("requestUserId") String requestUserId, @Field("followUserId") String followUserId,
                                                      @Field("operatingType") int operatingType, @Field("createBy") String createBy);
}
