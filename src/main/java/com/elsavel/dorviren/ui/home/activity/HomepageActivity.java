/*
 * Shows a user's profile page for the id passed in the launching intent. It fills header views
 * from one request, follower counts from a second and per-tab counts from a third, and hosts four
 * list fragments in a tabbed pager. When the viewed id equals the logged-in user's id, an add
 * button is shown. Tapping it opens a popup above the button whose item 2 leads, through
 * PopupWindowProvider and PopupBlockCallback, to requestUploadPermission. That method maps the
 * user's VIP level to a group code, fetches the allowed upload length into uploadSeconds, and then
 * either offers an upload dialog or shows a refusal toast.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Dict;
import com.elsavel.dorviren.model.NewSelectUser;
import com.elsavel.dorviren.model.QuantityUser;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity;
import com.elsavel.dorviren.util.C;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.HomepagePopuWindow;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import app.util3.HtmlTextUtil;
import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import app.home.GardaZoFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomepageActivity extends BaseActivity {

	public static final Companion Companion = new Companion(null);

	/**
	 * Resolved from the intent extra on first use and reused after that. A missing extra yields an
	 * empty string rather than null, and that string is then sent to the three requests and to
	 * each fragment.
	 */
	public final Lazy intentIdLazy = LazyKt.lazy(new IntentIdProvider());

	/**
	 * The order matches fragment indices 0 to 3 built in onCreate. loadWorksCounts overwrites
	 * these entries in place with count suffixes.
	 */
	public final String[] tabTitles = new String[] {"作品", "点赞", "评论", "收藏"};
	/**
	 * Built on the first getPopupWindow call, so one popup instance, with its item callback,
	 * serves every tap of the add button.
	 */
	public final Lazy popupWindowLazy = LazyKt.lazy(new PopupWindowProvider(this));
	/**
	 * One dialog instance, created on the first getDialog call, is reused for each upload prompt.
	 */
	public final Lazy dialogLazy = LazyKt.lazy(new DialogProvider());
	/**
	 * Upload length text from the last successful permission request. It is empty until then, and
	 * it is read by buildUploadHint and by the upload dialog's confirm button.
	 */
	public String uploadSeconds = "";
	/**
	 * Backing map for _$_findCachedViewById, created on the first lookup.
	 */
	public HashMap _$_findViewCache;

	final class IntentIdProvider extends Lambda<String> implements Function0<String> {
		IntentIdProvider() {
			super(0);
		}

		@Override
		public final String invoke() {
			String stringExtra = HomepageActivity.this.getIntent().getStringExtra("id");
			return stringExtra != null ? stringExtra : "";
		}
	}

	final class DialogProvider extends Lambda<CommonDialog> implements Function0<CommonDialog> {
		DialogProvider() {
			super(0);
		}

		@Override
		public final CommonDialog invoke() {
			return new CommonDialog(HomepageActivity.contextOf(HomepageActivity.this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.elsavel.dorviren.R.layout.activity_homepage);
		setGradientStatus();
		((TopBar)_$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
		// The three loads run independently and may finish in any order. Each one updates
		// different views, so no ordering between them is needed.
		loadUserInfo();
		loadFollowCounts();
		loadWorksCounts();
		// Each fragment gets its tab index as a string plus the profile id. Index n must line up
		// with tabTitles[n], because setViewPager pairs titles and fragments by position.
		Fragment[] fragmentArray = new Fragment[4];
		GardaZoFragment.Companion fragmentFactory = GardaZoFragment.companion;
		String id = getIntentId();
		Intrinsics.checkNotNullExpressionValue(id, "id");
		fragmentArray[0] = fragmentFactory.newInstance("0", id);
		fragmentFactory = GardaZoFragment.companion;
		id = getIntentId();
		Intrinsics.checkNotNullExpressionValue(id, "id");
		fragmentArray[1] = fragmentFactory.newInstance("1", id);
		fragmentFactory = GardaZoFragment.companion;
		id = getIntentId();
		Intrinsics.checkNotNullExpressionValue(id, "id");
		fragmentArray[2] = fragmentFactory.newInstance("2", id);
		fragmentFactory = GardaZoFragment.companion;
		id = getIntentId();
		Intrinsics.checkNotNullExpressionValue(id, "id");
		fragmentArray[3] = fragmentFactory.newInstance("3", id);
		ArrayList fragments = CollectionsKt.arrayListOf(fragmentArray);
		((SlidingTabLayout)_$_findCachedViewById(com.elsavel.dorviren.R.id.tablayout)).setViewPager(((ViewPager)_$_findCachedViewById(com.elsavel.dorviren.R.id.viewpager)), tabTitles, this, fragments);
		String related = getIntentId();
		App app = this.app;
		Intrinsics.checkNotNullExpressionValue(app, "app");
		UserInfo currentUser = app.getUserInfo();
		Intrinsics.checkNotNullExpressionValue(currentUser, "app.user");
		// Only the owner of the profile sees the add button.
		if (Intrinsics.areEqual((Object) related, (Object) currentUser.getId())) {
			ImageView imageAdd = (AppCompatImageView)_$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd);
			Intrinsics.checkNotNullExpressionValue(imageAdd, "imageAdd");
			imageAdd.setVisibility(View.VISIBLE);
		} else {
			ImageView imageAdd = (AppCompatImageView)_$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd);
			Intrinsics.checkNotNullExpressionValue(imageAdd, "imageAdd");
			// The hidden button also takes no layout space.
			imageAdd.setVisibility(View.GONE);
		}
		final class ImageAddClickListener extends Lambda implements Function1 {
			ImageAddClickListener() {
				super(1);
			}

			public final void onClick(AppCompatImageView view) {
				// Each tap builds a new builder but reuses the same lazily created popup. The icon
				// switches to the delete drawable while the popup is open and back to the add
				// drawable in onDismiss.
				XPopup.Builder builder = new XPopup.Builder(HomepageActivity.contextOf(HomepageActivity.this));
				builder.popupPosition(PopupPosition.Top);
				builder.atView(view);
				builder.hasShadowBg(Boolean.valueOf(false));
				builder.setPopupCallback(new SimpleCallback() {
					@Override
					public void onDismiss(BasePopupView popupView) {
						super.onDismiss(popupView);
						((AppCompatImageView)HomepageActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd)).setImageResource(com.elsavel.dorviren.R.drawable.icon_myself_add);
					}
				});
				BasePopupView popupWindow = HomepageActivity.this.getPopupWindow();
				builder.asCustom(popupWindow);
				popupWindow.show();
				((AppCompatImageView)HomepageActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd)).setImageResource(com.elsavel.dorviren.R.drawable.icon_myself_del);
			}

			@Override
			public Object invoke(Object o) {
				onClick((AppCompatImageView) o);
				return Unit.INSTANCE;
			}
		}
		// Mask 1 keeps the default click interval.
		ViewExtKt.setTriggerClickListener((AppCompatImageView)_$_findCachedViewById(com.elsavel.dorviren.R.id.imageAdd), new ImageAddClickListener());
	}

	/**
	 * Requests profile data for the viewed id, also passing the current user's id. On success
	 * bindUserInfo fills the header, while both error paths only show a toast and leave the views
	 * as laid out.
	 */
	public final void loadUserInfo() {
		ApiService apiService = ApiManger.getApiService();
		String id = getIntentId();
		App app = this.app;
		Intrinsics.checkNotNullExpressionValue(app, "app");
		UserInfo currentUser = app.getUserInfo();
		Intrinsics.checkNotNullExpressionValue(currentUser, "app.user");
		String userId = currentUser.getId();
		apiService.getUserInfo(id, userId, null).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<UserInfo>>(this) {
				@Override
				public void onSuccess(ResultBase<UserInfo> result) {
					Intrinsics.checkNotNullParameter(result, "result");
					HomepageActivity homepageActivity = HomepageActivity.this;
					UserInfo userInfo = result.data;
					Intrinsics.checkNotNullExpressionValue(userInfo, "result.data");
					HomepageActivity.showUserInfo(homepageActivity, userInfo);
				}

				@Override
				public void onError(int i, String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					super.onError(i, msg);
					HomepageActivity.this.showToast(msg);
				}
			}, new ApiFailAction() {
				@Override
				public void onFail(String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					super.onFail(msg);
					HomepageActivity.this.showToast(msg);
				}
			});
	}

	/**
	 * Shows the sizes of the followMe, myFollow and myGoodFriend lists from the response in three
	 * counter views. The counts are list lengths, so an empty list shows 0.
	 */
	public final void loadFollowCounts() {
		ApiManger.getApiService().newSelectUserList(getIntentId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<NewSelectUser>>(this) {
				@Override
				public void onSuccess(ResultBase<NewSelectUser> result) {
					Intrinsics.checkNotNullParameter(result, "result");
					TextView textView = (TextView)HomepageActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.followMe);
					textView.setText(String.valueOf(result.data.followMe.size()));
					textView = (TextView)HomepageActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.attention);
					textView.setText(String.valueOf(result.data.myFollow.size()));
					textView = (TextView)HomepageActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.mutualConcern);
					textView.setText(String.valueOf(result.data.myGoodFriend.size()));
				}

				@Override
				public void onError(int i, String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					super.onError(i, msg);
					HomepageActivity.this.showToast(msg);
				}
			}, new ApiFailAction() {
				@Override
				public void onFail(String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					super.onFail(msg);
					HomepageActivity.this.showToast(msg);
				}
			});
	}

	/**
	 * Rewrites each tab title with its count. For example, worksQuantity 5 turns title 0 into the
	 * base title followed by 5 in full-width parentheses, while 0 restores the bare title. If the
	 * response has no data, the titles stay as they were, but the tab layout is refreshed anyway.
	 */
	public final void loadWorksCounts() {
		ApiManger.getApiService().quantityByUserId(getIntentId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<QuantityUser>>(this) {
				@Override
				public void onSuccess(ResultBase<QuantityUser> result) {
					Intrinsics.checkNotNullParameter(result, "result");
					QuantityUser quantityUser = (QuantityUser)result.data;
					if (quantityUser != null) {
						if (quantityUser.worksQuantity != 0) {
							HomepageActivity.this.getTabTitles()[0] = "作品（" + quantityUser.worksQuantity + "）";
						} else {
							HomepageActivity.this.getTabTitles()[0] = "作品";
						}
						if (quantityUser.likeQuantity != 0) {
							HomepageActivity.this.getTabTitles()[1] = "点赞（" + quantityUser.likeQuantity + "）";
						} else {
							HomepageActivity.this.getTabTitles()[1] = "点赞";
						}
						if (quantityUser.commentQuantity != 0) {
							HomepageActivity.this.getTabTitles()[2] = "评论（" + quantityUser.commentQuantity + "）";
						} else {
							HomepageActivity.this.getTabTitles()[2] = "评论";
						}
						if (quantityUser.favoritesQuantity != 0) {
							HomepageActivity.this.getTabTitles()[3] = "收藏（" + quantityUser.favoritesQuantity + "）";
						} else {
							HomepageActivity.this.getTabTitles()[3] = "收藏";
						}
					}
					((SlidingTabLayout)HomepageActivity.this._$_findCachedViewById(com.elsavel.dorviren.R.id.tablayout)).notifyDataSetChanged();
				}

				@Override
				public void onError(int i, String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					super.onError(i, msg);
					HomepageActivity.this.showToast(msg);
				}
			}, new ApiFailAction() {
				@Override
				public void onFail(String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					super.onFail(msg);
					HomepageActivity.this.showToast(msg);
				}
			});
	}

	/**
	 * Copies profile fields into the header views. The picture counter shows the size of the image
	 * list, and the love value is written only when it is non-null, so a null keeps the layout's
	 * text.
	 */
	public final void bindUserInfo(UserInfo info) {
		RoundImageView roundImageView = (RoundImageView)_$_findCachedViewById(com.elsavel.dorviren.R.id.head_portrait_image);
		Intrinsics.checkNotNullExpressionValue(roundImageView, "head_portrait_image");
		ImageLoaderKt.loadUserImage(roundImageView, info.getHeadPortrait(), false);
		TextView textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.pic_num);
		Intrinsics.checkNotNullExpressionValue(textView, "pic_num");
		textView.setText(String.valueOf(info.getImgList().size()));
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_nickname);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_nickname");
		textView.setText(info.getNickName());
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_user_id);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_user_id");
		textView.setText("ID:" + info.getSearchId());
		if (info.getLoveValue() != null) {
			textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_love_value);
			Intrinsics.checkNotNullExpressionValue(textView, "tv_love_value");
			textView.setText("情缘值:" + info.getLoveValue());
		}
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_nformation_integrity);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_nformation_integrity");
		String informationValue = info.getInformationValue();
		// A missing completeness value is shown as 0%.
		if (informationValue == null) {
			informationValue = "0%";
		}
		textView.setText("信息完整度：" + informationValue);
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_gender);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_gender");
		textView.setText(info.getSex());
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_birthday);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_birthday");
		textView.setText(info.getBirthday());
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_city);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_city");
		textView.setText(info.getNowCity());
		textView = (TextView)_$_findCachedViewById(com.elsavel.dorviren.R.id.tv_signature);
		Intrinsics.checkNotNullExpressionValue(textView, "tv_signature");
		textView.setText(HtmlTextUtil.fromHtml(info.getDescription()));
		String id = info.getId();
		App app = this.app;
		Intrinsics.checkNotNullExpressionValue(app, "app");
		UserInfo currentUser = app.getUserInfo();
		Intrinsics.checkNotNullExpressionValue(currentUser, "app.user");
		// The result of this comparison is not used.
		Intrinsics.areEqual((Object) id, (Object) currentUser.getId());
		((ImageView)_$_findCachedViewById(com.elsavel.dorviren.R.id.user_type_logo)).setImageResource(info.getlitVipIcon());
	}

	public final String getUploadSeconds() {
		return uploadSeconds;
	}

	public final void setUploadSeconds(String value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		uploadSeconds = value;
	}

	/**
	 * Builds the dialog text from a fixed prefix, a level name chosen from the current user's
	 * vipLevel, and uploadSeconds. Levels "1" to "4" each have their own name, and null or any
	 * other value, such as "5", falls back to the ordinary-user name. With level "2" and
	 * uploadSeconds "60", the text holds the prefix, the second level name, and then 60 between
	 * the two fixed phrases.
	 */
	public final String buildUploadHint() {
		StringBuilder sb = new StringBuilder().append("您当前为");
		App app = this.app;
		Intrinsics.checkNotNullExpressionValue(app, "app");
		UserInfo currentUser = app.getUserInfo();
		Intrinsics.checkNotNullExpressionValue(currentUser, "app.user");
		String vipLevel = currentUser.getVipLevel();
		String levelName;
		if (vipLevel != null) {
			switch (vipLevel) {
			case "1":
				levelName = "体验vip";
				break;
			case "2":
				levelName = "钻石vip";
				break;
			case "3":
				levelName = "银钻vip";
				break;
			case "4":
				levelName = "金钻vip";
				break;
			default:
				levelName = "普通用户";
				break;
			}
		} else {
			levelName = "普通用户";
		}
		sb.append(levelName);
		sb.append("可上传");
		sb.append(uploadSeconds);
		sb.append("秒视频");
		return sb.toString();
	}

	public final HomepagePopuWindow getPopupWindow() {
		return (HomepagePopuWindow) popupWindowLazy.getValue();
	}

	public final String[] getTabTitles() {
		return tabTitles;
	}

	public final CommonDialog getDialog() {
		return (CommonDialog) dialogLazy.getValue();
	}

	public final String getIntentId() {
		return (String) intentIdLazy.getValue();
	}

	/**
	 * Static forwarders that let the anonymous callbacks here, PopupBlockCallback and
	 * PopupWindowProvider reach the activity's loading, upload, context and tag members.
	 */
	public static final void hideLoading(HomepageActivity activity) {
		activity.disMissLoading();
	}

	public static final void requestUpload(HomepageActivity activity) {
		activity.requestUploadPermission();
	}

	public static final Context contextOf(HomepageActivity activity) {
		return activity.mContext;
	}

	public static final String tagOf(HomepageActivity activity) {
		return activity.TAG;
	}

	public static final void showUserInfo(HomepageActivity activity, UserInfo info) {
		activity.bindUserInfo(info);
	}

	/**
	 * Maps vipLevel "1" to "4" to one of four group codes, and anything else or null to the
	 * general-user code. It then shows loading and requests the dictionary entry for that code.
	 * Every outcome hides loading, and success stores the entry value as uploadSeconds.
	 */
	public final void requestUploadPermission() {
		App app = this.app;
		Intrinsics.checkNotNullExpressionValue(app, "app");
		UserInfo currentUser = app.getUserInfo();
		Intrinsics.checkNotNullExpressionValue(currentUser, "app.user");
		String vipLevel = currentUser.getVipLevel();
		String groupCode;
		if (vipLevel != null) {
			switch (vipLevel) {
			case "1":
				groupCode = C.ParentCode.OneMonthExperienceVip;
				break;
			case "2":
				groupCode = C.ParentCode.ThreeMonthsDiamondVIP;
				break;
			case "3":
				groupCode = C.ParentCode.SixMonthsSilverDiamondVIP;
				break;
			case "4":
				groupCode = C.ParentCode.TwelveMonthsGoldenDiamondVIP;
				break;
			default:
				groupCode = C.ParentCode.GeneralUser;
				break;
			}
		} else {
			groupCode = C.ParentCode.GeneralUser;
		}
		showLoading();
		ApiManger.getApiService().getAppById(groupCode).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Dict>>() {
			@Override
			public void onSuccess(ResultBase<Dict> resultBase) {
				HomepageActivity.hideLoading(HomepageActivity.this);
				LogX.d(HomepageActivity.tagOf(HomepageActivity.this), "result = " + resultBase);
				Dict data;
				String value;
				// A null result, null data or null value all become an empty string, which the
				// check below treats as no permission.
				if (resultBase == null || (data = resultBase.data) == null || (value = data.getValue()) == null) {
					value = "";
				}
				HomepageActivity.this.setUploadSeconds(String.valueOf(value));
				CharSequence uploadSeconds = HomepageActivity.this.getUploadSeconds();
				boolean isEmpty = uploadSeconds == null || uploadSeconds.length() == 0;
				// An empty value or "0" means no upload is allowed, and only a toast is shown. Any
				// other value, such as "60", opens the dialog, whose confirm button dismisses it
				// and starts UploadVideoActivity with that value.
				if (!isEmpty && !Intrinsics.areEqual((Object) HomepageActivity.this.getUploadSeconds(), (Object) "0")) {
					CommonDialog dialog = HomepageActivity.this.getDialog();
					// The content text is built after setUploadSeconds, so buildUploadHint reads
					// the value just stored.
					dialog.showDialog(com.elsavel.dorviren.R.layout.dialog_pay).setText(com.elsavel.dorviren.R.id.title, "提示").setText(com.elsavel.dorviren.R.id.bt_confirm, "上传").setText(com.elsavel.dorviren.R.id.tv_content, HomepageActivity.this.buildUploadHint()).setOnDismissListener(com.elsavel.dorviren.R.id.bt_close).setOnClickListener(com.elsavel.dorviren.R.id.bt_confirm, new View.OnClickListener() {
						@Override
						public final void onClick(View view) {
							HomepageActivity.this.getDialog().dismiss();
							UploadVideoActivity.Companion companion = UploadVideoActivity.Companion;
							Context context = HomepageActivity.contextOf(HomepageActivity.this);
							Intrinsics.checkNotNullExpressionValue(context, "mContext");
							companion.start(context, HomepageActivity.this.getUploadSeconds());
						}
					});
				} else {
					HomepageActivity.this.showToast("您当前无权限上传视频");
				}
			}

			@Override
			public void onError(int i, String msg) {
				super.onError(i, msg);
				HomepageActivity.hideLoading(HomepageActivity.this);
				HomepageActivity.this.showToast(msg);
			}
		}, new ApiFailAction() {
			@Override
			public void onFail(String msg) {
				super.onFail(msg);
				HomepageActivity.hideLoading(HomepageActivity.this);
				HomepageActivity.this.showToast(msg);
			}
		});
	}

	/**
	 * Looks a view up once and keeps it in the map keyed by id. A null result is stored too but
	 * reads back as absent, so a missing view is searched for again on each call, and calls before
	 * setContentView find nothing.
	 */
	public View _$_findCachedViewById(int viewId) {
		if (_$_findViewCache == null) {
			_$_findViewCache = new HashMap();
		}
		View view = (View) _$_findViewCache.get(viewId);
		if (view == null) {
			view = findViewById(viewId);
			_$_findViewCache.put(viewId, view);
		}
		return view;
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Puts the id under the "id" extra that IntentIdProvider reads back; both arguments must
		 * be non-null.
		 */
		public static void launch(Context context, String id) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(id, "id");
			Intent intent = new Intent(context, HomepageActivity.class);
			intent.putExtra("id", id);
			context.startActivity(intent);
		}
	}
}
