/*
 * Fills customer-service contact rows from a fixed item layout with the agent's avatar and
 * nickname. A tap on a row opens a one-to-one chat with that agent's IM account.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.chat.helper.SessionHelper;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public final class CustomerServiceAdapter extends RvCommonAdapter<FranchiseStoreCustomerService> {


    public CustomerServiceAdapter(Context context,
                                  List<FranchiseStoreCustomerService> datas) {
        // Only context and data come from the caller; the item layout is fixed.
        super(context, R.layout.item_detail_kefu, datas);
    }
    @Override
    public void convert(ViewHolder holder,
                        final FranchiseStoreCustomerService storeNews,
                        int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A null entry skips all binding, including setting the click listener.
        if (storeNews != null) {
            ImageView customerServiceAvatar = holder.getView(R.id.customerServiceAvatar);
            ImageLoaderKt.loadImageHead(customerServiceAvatar,storeNews.getPicture());
            holder.setText(R.id.customerServiceName, storeNews.getCustomerServiceNickname());
            // a click opens a chat session with this customer service account
            ViewExtKt.setTriggerClickListener(holder.getConvertView(), (Function1)(new Function1<View, Unit>() {
                public Unit invoke(View it) {
                    // The chat targets the item's IM account id, with its nickname passed
                    // alongside, and is started from the adapter's context.
                    SessionHelper.startMyP2PSessionKefu(CustomerServiceAdapter.this.mContext,storeNews.getImAccid(),storeNews.getCustomerServiceNickname());
                    return Unit.INSTANCE;
                }
            }));

        }

    }
}
