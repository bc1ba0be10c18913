/*
 * Click callback for a user-card row that opens the VIP information page. When invoked with the
 * clicked view, it takes the context from UserCardAdapter, the card user's id and the id of the
 * user held by the App singleton, and passes them in that order to VipInformationActivity's
 * companion launch. A null context, id, current user or current-user id makes the Kotlin checks
 * throw before launch runs.
 */
package ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the VIP information page of the clicked user.
 */
public final class UserInfoClickListener extends Lambda implements Function1 {

    public final UserInfo userInfo;
    public final UserCardAdapter adapter;
    public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

    public final void invoke(View it) {
        VipInformationActivity.Companion companion = VipInformationActivity.companion;
        Context context = UserCardAdapter.contextOf(this.adapter);
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        String userId = this.userInfo.getId();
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
     * Generic Function1 entry: casts the argument to View, delegates to the typed invoke and
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    /**
     * Captures the card's user and adapter at bind time. Arity 1 tells Lambda this function takes
     * one argument.
     */
    public UserInfoClickListener(UserInfo userInfo, UserCardAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
        super(1);
        this.userInfo = userInfo;
        this.adapter = adapter;
        this.holder = holder;
    }
}
