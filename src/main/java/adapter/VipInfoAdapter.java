/*
 * Binds each Vip to a row, with the icon from getPrivilegeIcon and the text from getPrivilege.
 */
package adapter;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.Vip;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The VIP privileges, an icon and a text each. Row layout ids: iv_privilege_icon, tv_privilege.
 */
public class VipInfoAdapter extends RvCommonAdapter<Vip> {

    public VipInfoAdapter(Context context, int layoutId, List<Vip> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, Vip vip, int position) {
        // The value goes straight to setImageResource, so getPrivilegeIcon must give a drawable
        // resource id.
        holder.setImageResource(R.id.iv_privilege_icon, vip.getPrivilegeIcon());
        holder.setText(R.id.tv_privilege, vip.getPrivilege());
    }
}
