package ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.HomeUserInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import fc.l_2;

import wb.k_2;

/**
 * Opens the VIP information page of the clicked user.
 */
public final class HomeUserInfoClickListener extends l_2 implements ec.l_2 {

    public final HomeUserInfo homeUserInfo;
    public final HomeUserAdapter adapter;
    public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

    /**
     * The signed-in user is read at click time, not at bind time. The page therefore opens with
     * the account that is current when clicked.
     */
    public final void invoke(View it) {
        VipInformationActivity.Companion companion = VipInformationActivity.companion;
        Context context = HomeUserAdapter.contextOf(this.adapter);
        fc.k_2.b(context, "mContext");
        String userId = this.homeUserInfo.getId();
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
        // An argument that is not a View throws ClassCastException here.
        this.invoke((View)view);
        return k_2.a;
    }

    public HomeUserInfoClickListener(HomeUserInfo homeUserInfo, HomeUserAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
        super(1);
        this.homeUserInfo = homeUserInfo;
        this.adapter = adapter;
        this.holder = holder;
    }
}
