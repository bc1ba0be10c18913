/*
 * Shows four certification cards (real name, vehicle, real estate and education) and keeps their
 * status labels in step with the server. initView runs from onActivityCreated once the view exists
 * and gives each card a click action that starts its certification activity. onResume requests
 * status through loadCertificationStatus. showCertification routes each Certification response by
 * type to applyStatus, which sets the label's selection and colour for status "0", "1" or "-1".
 * Every view lookup goes through an id-to-view cache that onDestroyView empties.
 */
package app.certification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.util3.ViewExtKt;
import contract.UserInfoView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseFragment;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Certification;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.user.activity.EducationCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.RealEstateCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;
import com.elsavel.dorviren.ui.user.activity.VehicleCertificationActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * 我的认证
 */
public final class CertificationFragment extends BaseFragment implements UserInfoView {
	/**
	 * Lazily created map from boxed view id to the found View; _$_findCachedViewById fills it, and
	 * it is emptied but kept when the view is destroyed.
	 */
	public HashMap _$_findViewCache;

	/**
	 * Static accessor for the fragment's mContext, which the local click classes below use as the
	 * context when starting an activity.
	 */
	public static final Context getHostContext(CertificationFragment fragment) {
		return fragment.mContext;
	}

	/**
	 * Must run after onCreateView: each card is found through getView(), which is null before
	 * then, so the lookups would return null.
	 */
	public final void initView() {
		// Kotlin Function1 adapter: super(1) declares one parameter, and invoke casts the argument
		// to CardView, runs onClick and returns Unit.INSTANCE as a Kotlin lambda must. The three
		// classes below have the same shape.
		class CardClickAction extends Lambda implements Function1 {
			public final void onClick(CardView it) {
				RealNameCertificationActivity.Launcher launcher = RealNameCertificationActivity.launcher;
				Context mContext = getHostContext(CertificationFragment.this);
				launcher.start(mContext);
			}

			@Override
			public Object invoke(Object view) {
				onClick((CardView) view);
				return Unit.INSTANCE;
			}

			public CardClickAction() {
				super(1);
			}
		}
		// The card with id birthday_cardview opens real-name certification; showCertification
		// updates this same card for type 1.
		ViewExtKt.setTriggerClickListener((CardView) _$_findCachedViewById(R.id.birthday_cardview), new CardClickAction());

		class VehicleCardClickAction extends Lambda implements Function1 {
			public final void onClick(CardView it) {
				VehicleCertificationActivity.Companion launcher = VehicleCertificationActivity.Companion;
				Context mContext = getHostContext(CertificationFragment.this);
				launcher.start(mContext);
			}

			@Override
			public Object invoke(Object view) {
				onClick((CardView) view);
				return Unit.INSTANCE;
			}

			public VehicleCardClickAction() {
				super(1);
			}
		}

		ViewExtKt.setTriggerClickListener((CardView) _$_findCachedViewById(R.id.car_cardview), new VehicleCardClickAction());

		class RealEstateCardClickAction extends Lambda implements Function1 {
			public final void onClick(CardView it) {
				RealEstateCertificationActivity.Navigator navigator = RealEstateCertificationActivity.Navigator;
				Context mContext = getHostContext(CertificationFragment.this);
				navigator.start(mContext);
			}

			@Override
			public Object invoke(Object view) {
				onClick((CardView) view);
				return Unit.INSTANCE;
			}

			public RealEstateCardClickAction() {
				super(1);
			}
		}

		ViewExtKt.setTriggerClickListener((CardView) _$_findCachedViewById(R.id.real_estate_cardview), new RealEstateCardClickAction());

		class EducationCardClickAction extends Lambda implements Function1 {
			public final void onClick(CardView it) {
				EducationCertificationActivity.Starter starter = EducationCertificationActivity.Companion;
				Context mContext = getHostContext(CertificationFragment.this);
				starter.start(mContext);
			}

			@Override
			public Object invoke(Object view) {
				onClick((CardView) view);
				return Unit.INSTANCE;
			}

			public EducationCardClickAction() {
				super(1);
			}
		}

		ViewExtKt.setTriggerClickListener((CardView) _$_findCachedViewById(R.id.schooling_cardview), new EducationCardClickAction());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null root, so the layout root's layout_ attributes are not applied; the
		// view is stored in the inherited mContentView.
		mContentView = inflater.inflate(R.layout.fragment_my_certification, null);
		
		return mContentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The map outlives the view hierarchy; without clearing it, a recreated view would be
		// served views from the destroyed one.
		_$_clearFindViewByIdCache();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Status is fetched again on every resume, which includes returning from a certification
		// activity started by a card.
		this.loadCertificationStatus("");
		this.loadCertificationStatus("");
		this.loadCertificationStatus("");
		this.loadCertificationStatus("");
	}

	/**
	 * 请求认证状态
	 *
	 * @param type  1-实名 2-车 3-房 4-教育
	 */
	public final void loadCertificationStatus(String type) {
		// The request is keyed by the current user's id from the App instance plus the type
		// string; results go to the anonymous ApiSuccessAction, and failures go to
		// CertificationFailAction, which drops them.
		ApiService apiService = ApiManger.getApiService();
		App app = this.app;
		UserInfo userInfo = app.getUserInfo();
		apiService.getCertificationStatus(userInfo.getId(), type)
				.compose(RxUtil.normalSchedulers())
				.subscribe(new ApiSuccessAction<ResultBase<Certification>>(this.mContext) {
					@Override
					public  void onSuccess(ResultBase<Certification> resultBase) {
						Object obj = resultBase.data;
						// instanceof is false for null, so a response without data leaves every
						// card unchanged.
						if (obj instanceof Certification) {
							showCertification((Certification) resultBase.data);
						}
					}

					@Override
					public  void onError(int errorCode, String msg) {
						CommonUtil.showToast(msg);
					}
				}, new CertificationFailAction());
	}

	/**
	 * Picks the status label, card and caption for types 1 to 4 and passes them to applyStatus;
	 * type 3, for example, uses the real_estate views. Any other type changes nothing.
	 */
	public final void showCertification(Certification certification) {
		switch(certification.getType()){
			case 1: {
				String status = certification.getStatus();
				TextView real_name_authentication_status = (TextView) _$_findCachedViewById(R.id.real_name_authentication_status);
				CardView birthday_cardview = (CardView) _$_findCachedViewById(R.id.birthday_cardview);
				TextView tv_real_name_authentication = (TextView) _$_findCachedViewById(R.id.tv_real_name_authentication);
				applyStatus(status, real_name_authentication_status, birthday_cardview, tv_real_name_authentication);
				break;
			}
			case 2: {
				String status = certification.getStatus();
				TextView car_authentication_status = (TextView) _$_findCachedViewById(R.id.car_authentication_status);
				CardView car_cardview = (CardView) _$_findCachedViewById(R.id.car_cardview);
				TextView tv_car_authentication = (TextView) _$_findCachedViewById(R.id.tv_car_authentication);
				applyStatus(status, car_authentication_status, car_cardview, tv_car_authentication);
				break;
			}
			case 3: {
				String status = certification.getStatus();
				TextView real_estate__status = (TextView) _$_findCachedViewById(R.id.real_estate__status);
				CardView real_estate_cardview = (CardView) _$_findCachedViewById(R.id.real_estate_cardview);
				TextView real_estate__authentication = (TextView) _$_findCachedViewById(R.id.real_estate__authentication);
				applyStatus(status, real_estate__status, real_estate_cardview, real_estate__authentication);
				break;
			}
			case 4: {
				String status = certification.getStatus();
				TextView schooling_status = (TextView) _$_findCachedViewById(R.id.schooling_status);
				CardView schooling_cardview = (CardView) _$_findCachedViewById(R.id.schooling_cardview);
				TextView schooling_authentication = (TextView) _$_findCachedViewById(R.id.schooling_authentication);
				applyStatus(status, schooling_status, schooling_cardview, schooling_authentication);
				break;
			}
		}
	}

	public final void applyStatus(String status, TextView statusTextView, View card, TextView authenticationTextView) {
		// Switches on String.hashCode and confirms with equals: "0" hashes to 48, "1" to 49, and
		// "-1" to 45*31+49=1444. Each block is guarded by its own equals check, so only the
		// matching status changes the views. Any other string changes nothing, and a null status
		// throws here.
		switch(status.hashCode()) {
			case 48:
				// Status "0": the label is unselected and drawn in center_color, the caption is
				// unselected, and the card gets a click action that shows a toast.
				if (status.equals("0")) {
					statusTextView.setText("");
					statusTextView.setSelected(false);
					statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.center_color));

					class ToastClickAction extends Lambda implements Function1 {

						public final void invoke(View it) {
							showToast("");
						}

						@Override
						public Object invoke(Object view) {
							invoke((View) view);
							return Unit.INSTANCE;
						}

						public ToastClickAction() {
							super(1);
						}
					}
					ViewExtKt.setTriggerClickListener(card, new ToastClickAction());
					authenticationTextView.setSelected(false);
				}
			case 49:
				// Status "1": the label and caption are selected and the label turns green.
				if (status.equals("1")) {
					statusTextView.setText("");
					statusTextView.setSelected(true);
					statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.green));
					authenticationTextView.setSelected(true);
				}
			case 1444:
				// Status "-1": the label and caption are unselected and the label turns red.
				if (status.equals("-1")) {
					statusTextView.setText("");
					statusTextView.setSelected(false);
					statusTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red));
					authenticationTextView.setSelected(false);
				}
			default:
		}
	}

	public void _$_clearFindViewByIdCache() {
		if (this._$_findViewCache != null) {
			this._$_findViewCache.clear();
		}
	}

	/**
	 * Returns the cached view, or finds it in getView() and caches it. Before the view exists it
	 * returns null without caching. An id missing from the layout is cached as null, so it is
	 * searched again on every call.
	 */
	public View _$_findCachedViewById(int i) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}
		View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
		if (view == null) {
			View view2 = getView();
			if (view2 == null) {
				return null;
			}
			view = view2.findViewById(i);
			this._$_findViewCache.put(Integer.valueOf(i), view);
		}
		return view;
	}

	/**
	 * The UserInfoView callbacks are empty; this screen reads the user from the App instance
	 * instead.
	 */
	@Override
	public void onLoadFailed() {
	}

	@Override
	public void onUserInfoLoaded(UserInfo userInfo) {
	}
}
