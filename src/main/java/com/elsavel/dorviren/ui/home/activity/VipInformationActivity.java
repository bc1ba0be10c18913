/*
 * Shows another user's profile. onCreate attaches the injected presenter, then initView wires the
 * click handlers and asks the presenter to load the user named by the intent extras "id" and
 * "userId". The result comes back through onUserInfoLoaded, which stores the UserInfo and fills
 * the views, or through onLoadFailed, which prompts for an avatar upload; a successful upload
 * repeats the same load. The stored UserInfo is shared by every handler: follow, unfollow,
 * note-name and blacklist requests change it and the matching views only after the server reports
 * success. Dialogs and the block/report popup are built lazily on first use, and view lookups go
 * through a per-activity cache.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BasePresenter;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.RxPresenter;
import com.elsavel.dorviren.chat.helper.SessionHelper;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.user.activity.QRcodeActivity;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.ui.user.activity.UserMarriageConditionsActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.dorviren.util.ImageListUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.BlackSelectPopWindow;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.UserInfoWriteDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.avatar.AvatarUploader;
import app.avatar.UploadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import app.util3.HtmlTextUtil;
import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import contract.UserInfoView;

import app.presenter.UserInfoPresenter;

/**
 * 首页-VIP普通用户 信息详情
 */
public final class VipInformationActivity extends BaseActivity implements UserInfoView {
	/**
	 * Static launcher that builds the intent with the "id" and "userId" extras; the static launch
	 * method forwards to it.
	 */
	public static final Companion companion = new Companion();

	/**
	 * Must already be injected when onCreate runs, because attachView is called on it directly
	 * with no null check.
	 */
	@Inject
	public UserInfoPresenter presenter;
	/**
	 * Null until onUserInfoLoaded runs; most click handlers check for null and do nothing until
	 * the profile has loaded.
	 */
	public UserInfo userInfo;
	public String blockUserId;
	/**
	 * Maps a view id to its View; created on the first lookup by _$_findCachedViewById.
	 */
	public HashMap viewCache;

	/**
	 * Each of these three objects is built by its provider class below on the first call to its
	 * getter, then reused; the providers use mContext, so the first access must come after the
	 * activity has a context.
	 */
	public final Lazy commonDialog$delegate = LazyKt.lazy(new CommonDialogProvider());
	public final Lazy noteDialog$delegate = LazyKt.lazy(new NoteDialogProvider());
	public final Lazy blackSelectPopWindow$delegate = LazyKt.lazy(new BlackSelectProvider());
	/**
	 * Assigned in initView during onCreate; onActivityResult and onLoadFailed both rely on
	 * it being set by then.
	 */
	public AvatarUploader uploadUserHeaderImage;

	/**
	 * Every result is handed to the avatar uploader without checking requestCode or resultCode
	 * here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AvatarUploader avatarUploader = this.uploadUserHeaderImage;
		avatarUploader.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, because every view lookup goes through
		// findViewById.
		setContentView(R.layout.activity_vip_information);
		BasePresenter basePresenter = this.presenter;
		// Attaching before initView matters: initView starts loadUserInfo, and its outcome is
		// delivered to this view through onUserInfoLoaded or onLoadFailed.
		basePresenter.attachView(this);
		setGradientStatus();

		initView();
	}

	/**
	 * Stores the profile first, so handlers and later requests see it, then renders it and hides
	 * the loading indicator shown in initView.
	 */
	@Override
	public void onUserInfoLoaded(UserInfo userInfo) {
		this.userInfo = userInfo;
		showUserInfo(userInfo);
		disMissLoading();
	}

	@SuppressLint("SetTextI18n")
	public final void showUserInfo(UserInfo userInfo) {
		TextView tv_marker_mask = (TextView) _$_findCachedViewById(R.id.markerMask);
		tv_marker_mask.setVisibility(View.GONE);

		RoundImageView head_portrait_image = (RoundImageView) _$_findCachedViewById(R.id.head_portrait_image);
		ImageLoaderKt.loadUserImage(head_portrait_image, userInfo.getHeadPortrait(), false);

		TextView pic_num = (TextView) _$_findCachedViewById(R.id.pic_num);
		// The picture count is the size of the image list, which is used here without a null
		// check.
		pic_num.setText(String.valueOf(userInfo.getImgList().size()));

		// 用户信息
		TextView tv_nickname = (TextView) _$_findCachedViewById(R.id.tv_nickname);
		tv_nickname.setText(userInfo.getNickName());
		TextView tv_user_id = (TextView) _$_findCachedViewById(R.id.tv_user_id);
		tv_user_id.setText("ID:" + userInfo.getSearchId());
		if (userInfo.getLoveValue() != null) {
			TextView tv_love_value = (TextView) _$_findCachedViewById(R.id.tv_love_value);
			tv_love_value.setText("情缘值:" + userInfo.getLoveValue());
		}
		TextView tv_nformation_integrity = (TextView) _$_findCachedViewById(R.id.tv_nformation_integrity);
		// A null completeness value is shown as 0%.
		tv_nformation_integrity.setText("信息完整度：" + (userInfo.getInformationValue() == null ? "0%" : userInfo.getInformationValue()));
		TextView tv_gender = (TextView) _$_findCachedViewById(R.id.tv_gender);
		tv_gender.setText(userInfo.getSex());
		TextView tv_birthday = (TextView) _$_findCachedViewById(R.id.tv_birthday);
		tv_birthday.setText(userInfo.getBirthday());
		TextView tv_city = (TextView) _$_findCachedViewById(R.id.tv_city);
		tv_city.setText(userInfo.getNowCity());
		TextView tv_signature = (TextView) _$_findCachedViewById(R.id.tv_signature);
		tv_signature.setText(HtmlTextUtil.fromHtml(userInfo.getDescription()));

		// 喜欢或取消喜欢
		if (userInfo.isFocusOn()) {
			Button bt_focus_on = (Button) _$_findCachedViewById(R.id.bt_focus_on);
			bt_focus_on.setText("取消关注");
		} else {
			Button bt_focus_on = (Button) _$_findCachedViewById(R.id.bt_focus_on);
			bt_focus_on.setText("+关注");
		}

		// 是否加入过黑名单
		getBlackSelectPopWindow().setBlock(userInfo.isPullBlackMark());
		// Until a pullBlack succeeds, the id used for unblocking is the profile's own user id.
		setBlockUserId(userInfo.getId());
		((TopBar) _$_findCachedViewById(R.id.topbar)).setRightTitleText("拉黑");

		TextView tv_real_name = (TextView) _$_findCachedViewById(R.id.tv_real_name);
		tv_real_name.setSelected(userInfo.isRealName());

		TextView tv_education = (TextView) _$_findCachedViewById(R.id.tv_education);
		tv_education.setSelected(userInfo.isSchooling());

		TextView tv_phone = (TextView) _$_findCachedViewById(R.id.tv_phone);
		tv_phone.setSelected(userInfo.isPhone());

		TextView tv_real_estate = (TextView) _$_findCachedViewById(R.id.tv_real_estate);
		tv_real_estate.setSelected(userInfo.isRealEstate());

		TextView tv_vehicle = (TextView) _$_findCachedViewById(R.id.tv_vehicle);
		tv_vehicle.setSelected(userInfo.isIsaCar());

		// Counts the five verification badges by reading back the selection just applied. For
		// example, real name and phone true with the other three false gives 2, shown as "2项已认证";
		// the range is 0 to 5.
		int certificationNum = 0;

		TextView tv_real_name2 = (TextView) _$_findCachedViewById(R.id.tv_real_name);
		if (tv_real_name2.isSelected()) {
			certificationNum++;
		}
		TextView tv_education2 = (TextView) _$_findCachedViewById(R.id.tv_education);
		if (tv_education2.isSelected()) {
			certificationNum++;
		}

		TextView tv_phone2 = (TextView) _$_findCachedViewById(R.id.tv_phone);
		if (tv_phone2.isSelected()) {
			certificationNum++;
		}

		TextView tv_real_estate2 = (TextView) _$_findCachedViewById(R.id.tv_real_estate);
		if (tv_real_estate2.isSelected()) {
			certificationNum++;
		}

		TextView tv_vehicle2 = (TextView) _$_findCachedViewById(R.id.tv_vehicle);
		if (tv_vehicle2.isSelected()) {
			certificationNum++;
		}

		TextView certification_num = (TextView) _$_findCachedViewById(R.id.certification_num);
		certification_num.setText(certificationNum + "项已认证");


		// 基本信息
		if (userInfo.getMaritalStatus() != null) {
			TextView tv_marriage = (TextView) _$_findCachedViewById(R.id.tv_marriage);
			tv_marriage.setText(userInfo.getMaritalStatus());
		}

		TextView tv_age = (TextView) _$_findCachedViewById(R.id.tv_age);
		tv_age.setText(userInfo.getAge() + "岁");

		// "Y" shows the has-car text and any other non-null value shows the no-car text; null
		// leaves the view unchanged.
		if (userInfo.getIsCar() != null) {
			if ("Y".equals(userInfo.getIsCar())) {
				TextView tv_is_car = (TextView) _$_findCachedViewById(R.id.tv_is_car);
				tv_is_car.setText("已购车");
			} else {
				TextView tv_is_car2 = (TextView) _$_findCachedViewById(R.id.tv_is_car);
				tv_is_car2.setText("未购车");
			}
		}
		if (userInfo.getNowCity() != null) {
			TextView tv_to_live = (TextView) _$_findCachedViewById(R.id.tv_to_live);
			tv_to_live.setText("居住地:" + userInfo.getNowCity());
		}
		if (userInfo.getBornCity() != null) {
			TextView tv_place_of_birth = (TextView) _$_findCachedViewById(R.id.tv_place_of_birth);
			tv_place_of_birth.setText("出生地:" + userInfo.getBornCity());
		}

		// 如果是自己则不显示关注
		String userInfoId = userInfo.getId();
		UserInfo user = app.getUserInfo();
		if (TextUtils.equals(userInfoId, user.getId())) {
			Button bt_focus_on = (Button) _$_findCachedViewById(R.id.bt_focus_on);
			bt_focus_on.setVisibility(View.GONE);
			TextView bt_send_message = (TextView) _$_findCachedViewById(R.id.bt_send_message);
			bt_send_message.setVisibility(View.GONE);
		} else {
			Button bt_focus_on = (Button) _$_findCachedViewById(R.id.bt_focus_on);
			bt_focus_on.setVisibility(View.VISIBLE);
			TextView bt_send_message = (TextView) _$_findCachedViewById(R.id.bt_send_message);
			bt_send_message.setVisibility(View.VISIBLE);
		}

		// 等级logo
		ImageView user_type_logo = (ImageView) _$_findCachedViewById(R.id.user_type_logo);
		// The VIP icon getter supplies a drawable resource id for the level logo.
		user_type_logo.setImageResource(userInfo.getlitVipIcon());

		// 是否在线显示
		TextView imageOnline = (TextView) _$_findCachedViewById(R.id.imageOnline);
		// The online marker is shown only when the status string is exactly "0".
		imageOnline.setVisibility("0".equals(userInfo.getIsOnline()) ? View.VISIBLE : View.GONE);
	}

	public final UserInfoPresenter getPresenter() {
		return this.presenter;
	}

	public final UserInfo getUserInfo() {
		return this.userInfo;
	}

	/**
	 * 初始化View
	 */
	public final void initView() {
		((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
		// 发消息
		ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.bt_send_message), new Function1<TextView, Unit>() {
			@Override
			public Unit invoke(TextView it) {
					// If the user is already followed, a P2P chat opens with their IM account and
					// note name; otherwise a dialog offers to follow first.
					if (VipInformationActivity.this.getUserInfo() != null) {
						UserInfo userInfo = VipInformationActivity.this.getUserInfo();
						if (userInfo.isFocusOn()) {

							SessionHelper.startMyP2PSession(mContext,
									VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getImAccid(),
									VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getNoteName());

						} else {
							// In this dialog bt_close only dismisses it, while bt_cancel follows
							// the user and then opens the chat.
							getCommonDialog()
									.showDialog(R.layout.dialog_pay)
									.setText(R.id.tv_title, "提示")
									.setText(R.id.tv_contents, "您只有关注对方后，对方才能收到您的消息哦。是否关注？")
									.setOnDismissListener(R.id.bt_close)
									.setOnClickListener(R.id.bt_cancel, (v1) -> {
										getCommonDialog().dismiss();
										// follow() is asynchronous, so the chat session starts at
										// once without waiting for the follow result.
										VipInformationActivity.this.follow();
										SessionHelper.startMyP2PSession(mContext,
												VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getImAccid(),
												VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getNoteName());
									});
						}
					}
				return Unit.INSTANCE;
			}
		});

		// 关注
		ViewExtKt.setTriggerClickListener((Button) _$_findCachedViewById(R.id.bt_focus_on), new Function1<Button, Unit>() {
			@Override
			public Unit invoke(Button it) {
					// A null here means the profile has not loaded yet, and the tap is ignored;
					// otherwise the current follow state picks between unfollow and follow.
					Boolean focusOn = VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().isFocusOn();
					if (focusOn == null) {
						return Unit.INSTANCE;
					}
					if (focusOn) {
						VipInformationActivity.this.unfollow();
					} else {
						VipInformationActivity.this.follow();
					}
				return Unit.INSTANCE;
			}
		});

		// 现展
		ViewExtKt.setTriggerClickListener((RelativeLayout) _$_findCachedViewById(R.id.layout3), new Function1<RelativeLayout, Unit>() {
			@Override
			public Unit invoke(RelativeLayout it) {
					String userId;
					// Opens the show page for the loaded user's id; nothing happens before loading
					// or when the id is null.
					String userId1 = VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getId();
					if (userId1 != null && (userId = userId1) != null) {
						HerShowShowActivity.ShowLauncher showLauncher = HerShowShowActivity.companion;
						Context mContext = VipInformationActivity.this.mContext;
						showLauncher.start(mContext, userId);
					}
				return Unit.INSTANCE;
			}
		});

		// 预约
		ViewExtKt.setTriggerClickListener((RelativeLayout) _$_findCachedViewById(R.id.layout5), new Function1<RelativeLayout, Unit>() {
			@Override
			public Unit invoke(RelativeLayout it) {
					// Opens the appointment page for the loaded user's id, and only once that id
					// is known.
					String userInfoId = VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getId();
					if (userInfoId != null) {
						HerAppointmentActivity.Companion launcher = HerAppointmentActivity.Companion;
						Context context = VipInformationActivity.this.mContext;
						
						launcher.start(context, userInfoId);
					}
				return Unit.INSTANCE;
			}
		});

		// 主页
		ViewExtKt.setTriggerClickListener((RelativeLayout) _$_findCachedViewById(R.id.layout6), new Function1<RelativeLayout, Unit>() {
			@Override
			public Unit invoke(RelativeLayout it) {
					HomepageActivity.Companion starter = HomepageActivity.Companion;
					Context context = VipInformationActivity.this.mContext;

					// The homepage is opened with the intent's "id" extra rather than the loaded
					// user's id; a missing extra becomes an empty string.
					String stringExtra = VipInformationActivity.this.getIntent().getStringExtra("id");
					if (stringExtra == null) {
						stringExtra = "";
					}

					starter.launch(context, stringExtra);
				return Unit.INSTANCE;
			}
		});

		// 婚恋条件
		ViewExtKt.setTriggerClickListener((RelativeLayout) _$_findCachedViewById(R.id.layout7), new Function1<RelativeLayout, Unit>() {
			@Override
			public Unit invoke(RelativeLayout it) {
					UserMarriageConditionsActivity.Companion launcher = UserMarriageConditionsActivity.Companion;
					Context context = VipInformationActivity.this.mContext;

					// As with the homepage, the marriage-conditions page gets the intent's "id"
					// extra, with null turned into an empty string.
					String stringExtra = VipInformationActivity.this.getIntent().getStringExtra("id");
					if (stringExtra == null) {
						stringExtra = "";
					}

					launcher.start(context, stringExtra);
				return Unit.INSTANCE;
			}
		});

		// This loading indicator is hidden by onUserInfoLoaded or onLoadFailed.
		showLoading();
		// Both extras default to an empty string, so loadUserInfo never receives null ids from
		// here.
		String id = getIntent().getStringExtra("id");
		if (id == null) {
			id = "";
		}
		String userId = getIntent().getStringExtra("userId");
		if (userId == null) {
			userId = "";
		}

		// Final copies let the upload listener repeat the exact same load later.
		final String loadId = id;
		final String loadUserId = userId;
		// onLoadFailed asks for an avatar through this uploader; once an upload succeeds, its
		// listener reloads the profile, so onUserInfoLoaded can still arrive after a failure.
		AvatarUploader it = new AvatarUploader(this);
		it.setListener(new UploadListener() {
			@Override
			public void onUploadSuccess() {
				VipInformationActivity.this.getPresenter().loadUserInfo(loadId, loadUserId, "1");
			}
		});

		this.uploadUserHeaderImage = it;


		// The load starts only after the uploader is assigned, since a failed load calls
		// onLoadFailed, which uses it.
		UserInfoPresenter userInfoPresenter = this.presenter;
		userInfoPresenter.loadUserInfo(id, userId, "1");

		// 用户头像查看
		ViewExtKt.setTriggerClickListener((RoundImageView) _$_findCachedViewById(R.id.head_portrait_image), new Function1<RoundImageView, Unit>() {
			@Override
			public Unit invoke(RoundImageView view) {
				if (VipInformationActivity.this.getUserInfo() == null) {
					return Unit.INSTANCE;
				}
				// With no album images, only the head portrait is enlarged. Otherwise each album
				// entry goes through FileUtil.getImageUrl, and the viewer opens at the first
				// image.
				if (VipInformationActivity.this.getUserInfo().getImgList().size() == 0) {
					ImageListUtil.showBigImage(mContext,
							VipInformationActivity.this.getUserInfo() == null ? null :
									VipInformationActivity.this.getUserInfo().getHeadPortrait());
				} else {

					ArrayList<String> imageUrls = new ArrayList<>();
					Iterator<String> iterator = VipInformationActivity.this.getUserInfo() == null ?
							null : VipInformationActivity.this.getUserInfo().getImgList().iterator();

					while (iterator.hasNext()) {
						String it = iterator.next();
						imageUrls.add(FileUtil.getImageUrl(it));
					}

					com.ruanyun.imagepicker.imagelist.ImageListUtil.showBigImagesStr(mContext, imageUrls, 0);

				}
				return Unit.INSTANCE;
			}
		});

		// 二维码查看
		ViewExtKt.setTriggerClickListener((ImageView) _$_findCachedViewById(R.id.image_code), new Function1<ImageView, Unit>() {
			@Override
			public Unit invoke(ImageView it) {
					QRcodeActivity.Companion launcher = QRcodeActivity.Companion;
					Context context = VipInformationActivity.this.mContext;
					// The title is the nickname followed by "的二维码"; with no loaded user, string
					// concatenation turns the missing nickname into the text "null".
					launcher.start(context, (VipInformationActivity.this.getUserInfo() == null ? null : VipInformationActivity.this.getUserInfo().getNickName()) + "的二维码");
				return Unit.INSTANCE;
			}
		});

		// 详细资料
		ViewExtKt.setTriggerClickListener((TextView) _$_findCachedViewById(R.id.tv_more), new Function1<TextView, Unit>() {
			@Override
			public Unit invoke(TextView it) {
				// Opens the details page with the profile user's id and the logged-in user's id;
				// the tap is ignored until the profile has loaded.
				UserInfoDetailsActivity.Companion launcher = UserInfoDetailsActivity.companion;
				Context context = VipInformationActivity.this.mContext;
				UserInfo targetUser = VipInformationActivity.this.getUserInfo();
				if (targetUser == null) {
					return Unit.INSTANCE;
				}
				String targetUserId = targetUser.getId();
				UserInfo userInfo = app.getUserInfo();
				String currentUserId = userInfo.getId();
				launcher.start(context, targetUserId, currentUserId);
				return Unit.INSTANCE;
			}
		});

		// 备注名编辑
		ViewExtKt.setTriggerClickListener((ImageView) _$_findCachedViewById(R.id.img_bzm), new Function1<ImageView, Unit>() {
			@Override
			public Unit invoke(ImageView it) {
					getNoteDialog().show("修改备注", "请填写昵称（限8位汉字、字母或者数字）", 1);
				return Unit.INSTANCE;
			}
		});

		// 设置备注名的弹框内容
		getNoteDialog().setOnClickListener(new UserInfoWriteDialog.OnClickListener() {
			@Override
			public final void onclick(String info, int showNum) {
				// The limit counts UTF-16 chars via String.length: a two-character Chinese name
				// has length 2 and is sent, a nine-character one shows the too-long toast. An
				// empty string passes and is sent as it is.
				if (info.length() <= 8) {
					// 修改
					updateNoteName(info);
				} else {
					CommonUtil.showToast("您输入的内容长度过多。");
				}
			}
		});
	}

	/**
	 * Calling any of these three getters creates the underlying object if it does not exist yet.
	 */
	public final CommonDialog getCommonDialog() {
		return (CommonDialog) this.commonDialog$delegate.getValue();
	}

	public final UserInfoWriteDialog getNoteDialog() {
		return (UserInfoWriteDialog) this.noteDialog$delegate.getValue();
	}

	public final BlackSelectPopWindow getBlackSelectPopWindow() {
		return (BlackSelectPopWindow) this.blackSelectPopWindow$delegate.getValue();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching here balances the attachView call in onCreate.
		RxPresenter rxPresenter = this.presenter;
		rxPresenter.detachView();
	}

	@Override
	public void onLoadFailed() {
		disMissLoading();
		AvatarUploader uploadUserHeaderImage = this.uploadUserHeaderImage;
		uploadUserHeaderImage.showMessageDialog("为了维护网络安全，上传规范头像才可以浏览资料和发消息");
	}

	@Override
	public void onTopBarRightImgClick() {
		super.onTopBarRightImgClick();
		getBlackSelectPopWindow().showPopupWindow((TopBar) _$_findCachedViewById(R.id.topbar));
	}

	// 举报
	public final void openReport() {
		// The report page needs a loaded user with a non-null id; past this guard the id is passed
		// as a string, along with "1".
		if (this.userInfo == null || this.userInfo.getId() == null) {
			return;
		}
		ReportFeedbackActivity.companion.start(this, String.valueOf(this.userInfo != null ? this.userInfo.getId() : null), "1");
	}

	//  将对方取消拉黑
	public final void removeFromBlacklist() {
		// delPullBlack takes blockUserId: the profile's user id, or the id a successful pullBlack
		// in this screen returned.
		ApiManger.getApiService().delPullBlack(this.blockUserId).compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessAction<ResultBase<String>>(mContext) {
					@Override
					public void onError(int code, String msg) {
						VipInformationActivity.this.showToast(msg);
					}

					@Override
					public void onSuccess(ResultBase<String> result) {
						CommonUtil.showToast("已取消拉黑");
						EventNotifier.getInstance().updateHomeUserInfo();
						EventNotifier.getInstance().updataMessageList();
						VipInformationActivity.this.getBlackSelectPopWindow().setBlock(false);
					}
				}, new ApiFailAction() {
					@Override
					public void onFail(String msg) {
						VipInformationActivity.this.showToast(msg);
					}
				});
	}

	// 对方加入我的拉黑
	public final void addToBlacklist() {
		// Sends the profile user's id with the other two arguments null; with no loaded user the
		// id itself is null.
		ApiManger.getApiService().pullBlack(this.userInfo != null ? this.userInfo.getId() : null, null, null).compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessAction<ResultBase<String>>(mContext) {
					@Override
					public void onError(int code, String msg) {
						CommonUtil.showToast(msg);
					}

					@Override
					public void onSuccess(ResultBase<String> result) {
						CommonUtil.showToast("已加入黑名单");
						EventNotifier.getInstance().updateHomeUserInfo();
						EventNotifier.getInstance().updataMessageList();
						VipInformationActivity.this.getBlackSelectPopWindow().setBlock(true);
						// The id returned by the server replaces blockUserId and is what a later
						// delPullBlack uses.
						VipInformationActivity.this.setBlockUserId(result.data);
					}
				}, new BlacklistFailAction());
	}

	// 加入关注
	public final void follow() {
		// Sends the profile user's id together with the logged-in user's id.
		ApiManger.getApiService().addAttention(this.userInfo != null ? this.userInfo.getId() : null, app.getUserInfo().getId()).compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessAction<ResultBase<Object>>(mContext) {
					@Override
					public void onError(int code, String msg) {
						CommonUtil.showToast(msg);
					}

					@Override
					public void onSuccess(ResultBase<Object> result) {
						// Marks the cached profile as attention "2" and followed, so the message
						// button now opens chat directly and the follow button now unfollows.
						UserInfo info = VipInformationActivity.this.getUserInfo();
						if (info != null) {
							info.setIsAttention("2");
						}

						info = VipInformationActivity.this.getUserInfo();
						if (info != null) {
							info.setFocusOn(true);
						}

						Button bt_focus_on = (Button) VipInformationActivity.this._$_findCachedViewById(R.id.bt_focus_on);
						bt_focus_on.setText("取消喜欢");
						EventNotifier.getInstance().updateHomeUserInfo();
						EventNotifier.getInstance().updataMessageList();
					}
				}, new FollowFailAction());
	}

	// 取消关注
	public final void unfollow() {
		// Mirror of follow: on success it sets attention "3", clears the followed flag and resets
		// the button text.
		ApiManger.getApiService().deleteAttention(this.userInfo == null ? null : this.userInfo.getId(), app.getUserInfo().getId()).compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessAction<ResultBase<Object>>(mContext) {
					@Override
					public void onError(int code, String msg) {
						CommonUtil.showToast(msg);
					}

					@Override
					public void onSuccess(ResultBase<Object> result) {
						UserInfo info = VipInformationActivity.this.getUserInfo();
						if (info != null) {
							info.setIsAttention("3");
						}

						info = VipInformationActivity.this.getUserInfo();
						if (info != null) {
							info.setFocusOn(false);
						}

						Button bt_focus_on = (Button) VipInformationActivity.this._$_findCachedViewById(R.id.bt_focus_on);
						bt_focus_on.setText("+加入关注");
						EventNotifier.getInstance().updataMessageList();
						EventNotifier.getInstance().updateHomeUserInfo();
					}
				}, new UnfollowFailAction());
	}

	// 修改备注名
	public final void updateNoteName(final String userNoteName) {
		// On success the note name is stored in the cached profile, and the nickname view is
		// refreshed from getNickName; the success path reads the profile without a null check.
		ApiManger.getApiService().setUserNoteName(userInfo != null ? userInfo.getId() : null, userNoteName).compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessAction<ResultBase<Object>>(mContext) {
					@Override
					public void onError(int code, String msg) {
						CommonUtil.showToast(msg);
					}

					@Override
					public void onSuccess(ResultBase<Object> it) {
						UserInfo info = VipInformationActivity.this.getUserInfo();
						info.setNoteName(userNoteName);
						TextView tv_nickname = (TextView) VipInformationActivity.this._$_findCachedViewById(R.id.tv_nickname);
						UserInfo info1 = VipInformationActivity.this.getUserInfo();
						tv_nickname.setText(info1.getNickName());
						CommonUtil.showToast("设置成功");
						EventNotifier.getInstance().updataMessageList();
						EventNotifier.getInstance().updateHomeUserInfo();

					}

				}, new NoteNameFailAction());
	}

	public final void setBlockUserId(String userId) {
		this.blockUserId = userId;
	}

	public static final void launch(Context context, String id, String userId) {
		companion.launch(context, id, userId);
	}

	/**
	 * Looks a view up once and reuses it. A null findViewById result is stored too, but it reads
	 * back the same as a missing entry, so a missing view is looked up again on every call.
	 */
	public View _$_findCachedViewById(int viewId) {
		if (this.viewCache == null) this.viewCache = new HashMap();

		View view = (View) this.viewCache.get(viewId);
		if (view == null) {
			view = this.findViewById(viewId);
			this.viewCache.put(viewId, view);
		}

		return view;
	}

	// 点击添加备注
	private final class NoteDialogProvider implements Function0<UserInfoWriteDialog> {
		@Override
		public final UserInfoWriteDialog invoke() {
			return new UserInfoWriteDialog(mContext);
		}
	}

	// 普通的发送消息对话框
	private final class CommonDialogProvider implements Function0<CommonDialog> {
		@Override
		public final CommonDialog invoke() {
			return new CommonDialog(mContext);
		}
	}

	// 拉黑的选择窗口
	private final class BlackSelectProvider implements Function0<BlackSelectPopWindow> {
		@Override
		public final BlackSelectPopWindow invoke() {
			// The popup reports its current block flag: true leads to removeFromBlacklist, false
			// to addToBlacklist. Its other option opens the report page.
			return new BlackSelectPopWindow(mContext, new BlackSelectPopWindow.OnSelectListener() {

				@Override
				public void onAlbumSelectClick(boolean isBlock) {
					if (isBlock) {
						removeFromBlacklist();
					} else {
						addToBlacklist();
					}

				}

				@Override
				public void takePicClick() {
					openReport();
				}
			});
		}
	}

	public static final class Companion {
		public Companion() {
		}

		/**
		 * The "id" and "userId" extras set here are read back by initView for the profile load,
		 * and "id" is also passed to the homepage and marriage-conditions pages.
		 */
		public final void launch(Context context, String id, String userId) {
			Intent intent = new Intent(context, VipInformationActivity.class);
			intent.putExtra("id", id);
			intent.putExtra("userId", userId);
			context.startActivity(intent);
		}
	}
}
