/*
 * Shows one user's profile read-only, launched through the companion's start with "id" and
 * "userId" extras. onCreate attaches the injected presenter to this view, and initView shows a
 * loading indicator and asks the presenter to load the user. The presenter answers through
 * onUserInfoLoaded, which fills the fields, or onLoadFailed; both dismiss the loading indicator.
 * The presenter is detached in onDestroy. Each step that reads the presenter throws if injection
 * has not set it.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import javax.inject.Inject;

import app.util3.HtmlTextUtil;

import contract.UserInfoView;

import app.presenter.UserInfoPresenter;

/**
 * 查看单个用户信息
 */
public final class UserInfoDetailsActivity extends BaseActivity implements UserInfoView {

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Both strings are checked non-null and stored as extras that initView reads back.
         */
        public final void start(Context context, String id, String userId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intent intent = new Intent(context, UserInfoDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Must be injected before onCreate runs, because every use throws when it is still null.
     */
    @Inject
    public UserInfoPresenter presenter;

    /**
     * Lazily created id-to-view cache, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        bindUserInfo(userInfo);
        disMissLoading();
    }

    /**
     * Fields whose getter returns null are skipped, so their views keep whatever text the layout
     * gave them; nickname, birthday and description are always set.
     */
    @SuppressLint("SetTextI18n")
    public final void bindUserInfo(UserInfo userInfo) {
        TextView tv_nickname = (TextView) _$_findCachedViewById(R.id.tv_nickname);
        Intrinsics.checkNotNullExpressionValue(tv_nickname, "tv_nickname");
        tv_nickname.setText(userInfo.getNickName());

        // Only a sex value equal to that exact string checks radio_male; any other value, null
        // included, checks radio_female.
        if (Intrinsics.areEqual((Object) userInfo.getSex(), (Object) "男")) {
            RadioButton radio_male = (RadioButton) _$_findCachedViewById(R.id.radio_male);
            Intrinsics.checkNotNullExpressionValue(radio_male, "radio_male");
            radio_male.setChecked(true);
        } else {
            RadioButton radio_female = (RadioButton) _$_findCachedViewById(R.id.radio_female);
            Intrinsics.checkNotNullExpressionValue(radio_female, "radio_female");
            radio_female.setChecked(true);
        }

        TextView select_birth = (TextView) _$_findCachedViewById(R.id.select_birth);
        Intrinsics.checkNotNullExpressionValue(select_birth, "select_birth");
        select_birth.setText(userInfo.getBirthday());

        // Only the province is null-checked; a null city or district is concatenated as the text
        // "null", for example "P-null-D".
        if (userInfo.getNowProvince() != null) {
            TextView select_now_in_city = (TextView) _$_findCachedViewById(R.id.select_now_in_city);
            Intrinsics.checkNotNullExpressionValue(select_now_in_city, "select_now_in_city");
            select_now_in_city.setText(userInfo.getNowProvince() + "-" + userInfo.getNowCity() + "-" + userInfo.getNowDistrict());
        }

        if (userInfo.getBornProvince() != null) {
            TextView select_born_city = (TextView) _$_findCachedViewById(R.id.select_born_city);
            Intrinsics.checkNotNullExpressionValue(select_born_city, "select_born_city");
            select_born_city.setText(userInfo.getBornProvince() + "-" + userInfo.getBornCity() + "-" + userInfo.getBornDistrict());
        }

        if (userInfo.getMaritalStatus() != null) {
            TextView select_marriage = (TextView) _$_findCachedViewById(R.id.select_marriage);
            Intrinsics.checkNotNullExpressionValue(select_marriage, "select_marriage");
            select_marriage.setText(userInfo.getMaritalStatus());
        }

        // The unit is appended directly, so a stature of 170 shows as "170cm".
        if (userInfo.getStature() != null) {
            TextView select_height = (TextView) _$_findCachedViewById(R.id.select_height);
            Intrinsics.checkNotNullExpressionValue(select_height, "select_height");
            select_height.setText(userInfo.getStature() + "cm");
        }

        if (userInfo.getProfession() != null) {
            TextView select_job = (TextView) _$_findCachedViewById(R.id.select_job);
            Intrinsics.checkNotNullExpressionValue(select_job, "select_job");
            select_job.setText(userInfo.getProfession());
        }

        if (userInfo.getMonthlySalary() != null) {
            TextView select_monthly_pay = (TextView) _$_findCachedViewById(R.id.select_monthly_pay);
            Intrinsics.checkNotNullExpressionValue(select_monthly_pay, "select_monthly_pay");
            select_monthly_pay.setText(userInfo.getMonthlySalary());
        }

        if (userInfo.getEducation() != null) {
            TextView select_schooling = (TextView) _$_findCachedViewById(R.id.select_schooling);
            Intrinsics.checkNotNullExpressionValue(select_schooling, "select_schooling");
            select_schooling.setText(userInfo.getEducation());
        }

        if (userInfo.getHouseProperty() != null) {
            TextView select_real_estate = (TextView) _$_findCachedViewById(R.id.select_real_estate);
            Intrinsics.checkNotNullExpressionValue(select_real_estate, "select_real_estate");
            select_real_estate.setText(userInfo.getHouseProperty());
        }

        if (userInfo.getIsCar() != null) {
            TextView select_is_car = (TextView) _$_findCachedViewById(R.id.select_is_car);
            Intrinsics.checkNotNullExpressionValue(select_is_car, "select_is_car");
            String isCar = userInfo.getIsCar();
            String carLabel = "";
            if (isCar != null) {
                // A one-character string hashes to its character code, 'N' to 78 and 'Y' to 89.
                // The hash narrows the choice and equals confirms it. Any other value, lowercase
                // included, leaves carLabel at its empty default.
                int hashCode = isCar.hashCode();
                if (hashCode != 78) {
                    if (hashCode == 89 && isCar.equals("Y")) {
                        carLabel = "有车";
                    }
                } else if (isCar.equals("N")) {
                    carLabel = "无车";
                }
            }
            select_is_car.setText(carLabel);
        }

        if (userInfo.getHobby() != null) {
            TextView select_hobby = (TextView) _$_findCachedViewById(R.id.select_hobby);
            Intrinsics.checkNotNullExpressionValue(select_hobby, "select_hobby");
            select_hobby.setText(userInfo.getHobby());
        }

        if (userInfo.getDisposition() != null) {
            TextView select_character = (TextView) _$_findCachedViewById(R.id.select_character);
            Intrinsics.checkNotNullExpressionValue(select_character, "select_character");
            select_character.setText(userInfo.getDisposition());
        }

        TextView select_description = (TextView) _$_findCachedViewById(R.id.select_description);
        Intrinsics.checkNotNullExpressionValue(select_description, "select_description");
        // The description always goes through HtmlTextUtil.fromHtml, including when it is null.
        select_description.setText(HtmlTextUtil.fromHtml(userInfo.getDescription()));
    }

    @Override
    public void onLoadFailed() {
        disMissLoading();
    }

    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);

        // Shown before the request; it is dismissed by whichever callback the presenter invokes.
        showLoading();
        UserInfoPresenter userInfoPresenter = presenter;
        if (userInfoPresenter != null) {
            // A missing extra becomes an empty string, so the presenter never receives null for
            // either id.
            String stringExtra = getIntent().getStringExtra("id");
            if (stringExtra == null) {
                stringExtra = "";
            }
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"id\")?:\"\"");
            String stringExtra2 = getIntent().getStringExtra("userId");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            Intrinsics.checkNotNullExpressionValue(
                stringExtra2, "intent.getStringExtra(\"userId\")?:\"\""
            );
            // The third argument is passed as this fixed value on every load.
            userInfoPresenter.loadUserInfo(stringExtra, stringExtra2, "3");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(
            "presenter"
        );
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must exist before initView looks views up and before the presenter can call
        // back into bindUserInfo.
        setContentView(R.layout.activity_vip_information_details);
        UserInfoPresenter userInfoPresenter = presenter;
        if (userInfoPresenter != null) {
            // Attaching before initView means the view is registered by the time the load request
            // is made.
            userInfoPresenter.attachView(this);
            setGradientStatus();
            initView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached after the activity has finished its own teardown; if it was
        // never injected, this throws.
        super.onDestroy();
        UserInfoPresenter userInfoPresenter = presenter;
        if (userInfoPresenter != null) {
            userInfoPresenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * A view that is not found is stored as null, so a later get also returns null and
     * findViewById runs again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(
            i, findViewById
        );
        return findViewById;
    }
}
