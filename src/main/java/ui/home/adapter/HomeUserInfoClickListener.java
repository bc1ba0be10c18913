/*
 * Click callback for a home-list row. When invoked with the clicked view, it gets the adapter's
 * context, the clicked user's id and the signed-in user's id from the App singleton, and passes
 * all three to VipInformationActivity's companion launch. Each value goes through a Kotlin null
 * check, so a missing context, id, current user or current-user id throws before launch is called.
 */
package ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.HomeUserInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the VIP information page of the clicked user.
 */
public final class HomeUserInfoClickListener extends Lambda implements Function1 {

    public final HomeUserInfo homeUserInfo;
    public final HomeUserAdapter adapter;
    public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

    public final void invoke(View it) {
        VipInformationActivity.Companion companion = VipInformationActivity.companion;
        Context context = HomeUserAdapter.contextOf(this.adapter);
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        String userId = this.homeUserInfo.getId();
        Intrinsics.checkNotNullExpressionValue(userId, "id");
        App app = App.getInstance();
        Intrinsics.checkNotNullExpressionValue(app, "App.getInstance()");
        UserInfo currentUser = app.getUserInfo();
        Intrinsics.checkNotNullExpressionValue(currentUser, "App.getInstance().user");
        String currentUserId = currentUser.getId();
        Intrinsics.checkNotNullExpressionValue(currentUserId, "App.getInstance().user.id");
        companion.launch(context, userId, currentUserId);
    }

    /**
     * Function1 entry point: casts the argument to View, runs the typed invoke and returns
     * Unit.INSTANCE. An argument that is not a View fails the cast.
     */
    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    /**
     * Captures the user and adapter at bind time. Arity 1 matches the one argument invoke takes.
     */
    public HomeUserInfoClickListener(HomeUserInfo homeUserInfo, HomeUserAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
        super(1);
        this.homeUserInfo = homeUserInfo;
        this.adapter = adapter;
        this.holder = holder;
    }
}
