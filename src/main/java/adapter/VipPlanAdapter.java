package adapter;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.Vip;
import com.elsavel.dorviren.ui.user.activity.PayActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The VIP plans (name, period, price). Tapping a plan pays for it (payType "1", the plan type as
 * member type), crediting the superior (inviter) when one is set.
 * Row layout ids: tv_vip_name, tv_vip_num_name, tv_vip_price.
 */
public class VipPlanAdapter extends RvCommonAdapter<Vip> {

    public String superiorId = "";

    public VipPlanAdapter(Context context, int layoutId, List<Vip> datas) {
        super(context, layoutId, datas);
    }

    public void setSuperiorId(String superiorId) {
        this.superiorId = superiorId == null ? "" : superiorId;
    }

    @Override
    public void convert(ViewHolder holder, Vip vip, int position) {
        holder.setText(R.id.tv_vip_name, vip.getName());
        holder.setText(R.id.tv_vip_num_name, vip.getNumName());
        holder.setText(R.id.tv_vip_price, "¥" + vip.getPrice());
        holder.getConvertView().setOnClickListener(v -> PayActivity.Companion.start(mContext, "1",
                vip.getType() == null ? "" : vip.getType(), vip.getPrice() == null ? "" : vip.getPrice(), superiorId));
    }
}
