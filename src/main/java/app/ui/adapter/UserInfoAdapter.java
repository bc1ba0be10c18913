/*
 * Adapter over UserInfo rows whose convert binds nothing, so each row shows its layout as
 * inflated.
 */
package app.ui.adapter;

import android.content.Context;

import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.UserInfo;

import java.util.List;

public final class UserInfoAdapter extends RvCommonAdapter<UserInfo> {
    public UserInfoAdapter(Context context, int layoutId, List<UserInfo> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserInfo userinfo, int position) {

    }
}
