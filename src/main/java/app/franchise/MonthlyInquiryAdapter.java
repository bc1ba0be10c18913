/*
 * Binds CustomerServiceTurnoverRecord rows as a ranking: each row shows a rank taken from its list
 * position, a medal icon for the top three, a circular avatar, the nickname and the summed amount.
 * The adapter starts with an empty list that is filled later through the base adapter.
 */
package app.franchise;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.model.CustomerServiceTurnoverRecord;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.util3.ImageLoaderKt;
import com.elsavel.dorviren.util.FileUtil;

import java.util.ArrayList;

public final class MonthlyInquiryAdapter extends RvCommonAdapter<CustomerServiceTurnoverRecord> {
  public final void bindHeaderFootAdapter(RvHeaderFootViewAdapter<CustomerServiceTurnoverRecord> paramRvHeaderFootViewAdapter) {}
  
  public MonthlyInquiryAdapter(Context paramContext) {
    super(paramContext, R.layout.item_monthly_inquiry, new ArrayList<CustomerServiceTurnoverRecord>());
  }
  
  @Override
  public void convert(ViewHolder paramViewHolder, CustomerServiceTurnoverRecord paramCustomerServiceTurnoverRecord, int paramInt) {
    if (paramViewHolder == null)
      return; 
    // Ranks count from 1, so the first row reads 1.
    paramViewHolder.setText(R.id.tvPosition, String.valueOf(paramInt + 1));
    // The first three places get a medal icon
    if (paramInt < 3) {
      paramViewHolder.setVisible(R.id.imageView, true);
      int iconRes = R.drawable.icon_one1;
      if (paramInt != 0) {
        if (paramInt != 1) {
          if (paramInt == 2)
            iconRes = R.drawable.icon_three; 
        } else {
          iconRes = R.drawable.icon_tow;
        } 
      } 
      paramViewHolder.setImageResource(R.id.imageView, iconRes);
    } else {
      paramViewHolder.setVisible(R.id.imageView, false);
    } 
    View view = paramViewHolder.getView(R.id.image_photo);
    // A null record passes null for the avatar, nickname and amount rather than skipping the row.
    ImageLoaderKt.loadCircleImage((ImageView)view, FileUtil.getImageUrl(paramCustomerServiceTurnoverRecord != null ? paramCustomerServiceTurnoverRecord.customerServiceUserAvatar : null));
    paramViewHolder.setText(R.id.userNick, paramCustomerServiceTurnoverRecord != null ? paramCustomerServiceTurnoverRecord.customerServiceUserNickName : null);
    paramViewHolder.setText(R.id.sales, paramCustomerServiceTurnoverRecord != null ? paramCustomerServiceTurnoverRecord.sumAmount : null);
  }
}
