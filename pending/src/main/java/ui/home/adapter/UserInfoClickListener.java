package ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import fc.l_2;

import wb.k_2;

/**
 * Opens the VIP information page of the clicked user.
 */
public final class UserInfoClickListener extends l_2 implements ec.l_2 {

    public final UserInfo userInfo;
    public final UserCardAdapter adapter;
    public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

    /**
     * The current account's id is looked up on each click, so it reflects whoever is signed in at
     * that moment rather than at bind time.
     */
    public final void invoke(View it) {
        VipInformationActivity.Companion companion = VipInformationActivity.companion;
        Context context = UserCardAdapter.contextOf(this.adapter);
        fc.k_2.b(context, "mContext");
        String userId = this.userInfo.getId();
        fc.k_2.b(userId, "id");
        App app = App.getInstance();
        fc.k_2.b(app, "App.getInstance()");
        UserInfo currentUser = app.getUserInfo();
        fc.k_2.b(currentUser, "App.getInstance().user");
        String currentUserId = currentUser.getId();
        fc.k_2.b(currentUserId, "App.getInstance().user.id");
        companion.launch(context, userId, currentUserId);
    }

    @Override
    public Object invoke(Object view) {
        // Any argument that is not a View throws ClassCastException here.
        this.invoke((View)view);
        return k_2.a;
    }

    public UserInfoClickListener(UserInfo userInfo, UserCardAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
        super(1);
        this.userInfo = userInfo;
        this.adapter = adapter;
        this.holder = holder;
    }
}
