/*
 * Binds SquareMsg notifications into reused rows. Each row shows either the first attached image
 * or, when there are none, the production text; then the sender's avatar, name and creation time;
 * then a content line chosen by the numeric type. Tapping a row opens the production through
 * ShowDetailsClick. Every holder use is guarded by a null check, so a null holder binds nothing.
 */
package app.show.square;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.SquareMsg;
import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.lxj.xpopup.R;

import java.util.List;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import androidx.core.content.ContextCompat;

public final class SquareMsgAdapter extends RvCommonAdapter<SquareMsg> {
  public SquareMsgAdapter(Context context, int layoutId, List<? extends SquareMsg> mData) {
    // The unchecked cast lets a list of any SquareMsg subtype be passed; the superclass receives
    // it as List<SquareMsg>.
    super(context, layoutId, (List<SquareMsg>)mData);

  }

  /**
   * Static accessor that lets ShowDetailsClick read the context this adapter was built with.
   */
  public static final Context contextOf(SquareMsgAdapter adapter) {
    return adapter.mContext;
  }

  /**
   * A null item leaves the row as it was.
   */
  @Override
  public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, SquareMsg squareMsg, int position) {
    if (squareMsg != null) {
      // Here R is the popup library's resource class, so R.id.image resolves to that library's id,
      // while the other views use the fully qualified app R.
      RoundImageView image = holder != null? (RoundImageView) holder.getView(R.id.image) :null;
      RoundImageView ivtx = holder != null? (RoundImageView) holder.getView(com.elsavel.dorviren.R.id.ivTx) :null;
      // When the list has at least one entry, the image slot is shown and the text slot hidden;
      // only index 0 is loaded, through FileUtil.getImageUrl.
      if (squareMsg.getImgList() != null && squareMsg.getImgList().size() > 0){
        if (holder != null) {
          holder.setVisible(R.id.image, true);
        }
        if (holder != null) {
          holder.setVisible(com.elsavel.dorviren.R.id.show_info, false);
        } 
        if (image != null){
          ImageLoaderKt.loadImage(image,FileUtil.getImageUrl(squareMsg.getImgList().get(0)));
        }
        
      }else {
        // With a null or empty image list, the image is hidden and the text slot shows the
        // production content instead.
        if (holder != null) {
          holder.setVisible(R.id.image, false);
        }
        if (holder != null) {
          holder.setVisible(com.elsavel.dorviren.R.id.show_info, true);
        }
        if (holder != null) {
          holder.setText(com.elsavel.dorviren.R.id.show_info, squareMsg.getProductionContent());
        }

      }
      if (holder != null) {
        View convertView = holder.getConvertView();

        if (convertView != null) {
          // Each bind registers a fresh ShowDetailsClick bound to this row's message.
          ViewExtKt.setTriggerClickListener(convertView, new ShowDetailsClick(squareMsg, this, holder));
        }
        
      }
      if (ivtx != null){
        ImageLoaderKt.loadImageHead(ivtx,FileUtil.getImageUrl(squareMsg.getHeadPortrait()));
      }
      if (holder != null) {
        holder.setText(com.elsavel.dorviren.R.id.ivName, squareMsg.getActionUserName());
      } 
      if (holder != null) {
        // The creation time text comes from StringUtil.getBeApartTime.
        holder.setText(com.elsavel.dorviren.R.id.tv_release_time, StringUtil.getBeApartTime(squareMsg.getCreateTime()));
        ((TextView) holder.getView(com.elsavel.dorviren.R.id.centent)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }
      // Type 0 shows the raw content, 1 prefixes it with a reply marker, 2 shows a fixed like text
      // with an icon, and every other value shows a fixed gift text; for example, type 1 with
      // content "hi" gives "回复了您：hi".
      switch(squareMsg.getType()){
        case 0:
          if (holder != null) {
            holder.setText(com.elsavel.dorviren.R.id.centent, squareMsg.getContent());
          }
          break;
        case 1:
          if (holder != null) {
            holder.setText(com.elsavel.dorviren.R.id.centent, "回复了您：" + squareMsg.getContent());
          } 
          break;
        case 2:
          if (holder != null) {
            TextView view2 =holder.getView(com.elsavel.dorviren.R.id.centent);
            if (view2 != null){
              // Only type 2 shows the like icon; it is cleared above for every other row.
              Drawable drawable = ContextCompat.getDrawable(mContext,com.elsavel.dorviren.R.drawable.icon_like_color_big);
              // The icon is placed on the left, at its intrinsic size.
              view2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
          }
          if (holder != null) {
            holder.setText(com.elsavel.dorviren.R.id.centent, "点赞了您");
          }
          break;
        default:
          if (holder != null) {
            holder.setText(com.elsavel.dorviren.R.id.centent, "给您送了礼物");
          }
      }
      
    }
  }
}
