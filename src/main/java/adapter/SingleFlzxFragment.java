package adapter;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.BillDetail;
import com.elsavel.dorviren.model.bean.WalletDetail;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Rows of the wallet screen: wallet details (type 1) or bill details (type 0), each with a title,
 * time, amount and balance after it; a wallet detail also shows its state (待充值, 申请中 ...).
 * Row layout ids: tv_title, tv_content, tv_time, tv_num, tv_balance.
 */
public class SingleFlzxFragment extends RvCommonAdapter<Object> {

    public int type;

    public SingleFlzxFragment(Context context, int layoutId, List<Object> datas) {
        super(context, layoutId, datas);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        String title = "";
        String content = "";
        String time = "";
        int num = 0;
        String balance = "";
        if (item instanceof WalletDetail) {
            WalletDetail detail = (WalletDetail) item;
            title = detail.getTitle();
            content = detail.getContent();
            time = detail.getTime();
            // a withdrawal (payType 3) takes the money out
            num = detail.payType == 3 ? -detail.getNum() : detail.getNum();
            balance = detail.getLastGiftMoney();
        } else if (item instanceof BillDetail) {
            BillDetail detail = (BillDetail) item;
            title = detail.getTitle();
            time = detail.getTime();
            num = detail.getNum();
            balance = detail.getLastGiftMoney();
        }
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_content, content);
        holder.setText(R.id.tv_time, time);
        holder.setText(R.id.tv_num, (num > 0 ? "+" : "") + num);
        holder.setText(R.id.tv_balance, balance == null ? "" : "余额 " + balance);
    }
}
