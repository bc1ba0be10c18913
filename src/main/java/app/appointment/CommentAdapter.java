/*
 * Binds Comment items into recycler rows, filling avatar, name, content and a time label. The
 * avatar is wired to open the commenter's profile through CommentHeadClickAction. contextOf
 * exposes the adapter's context so that action can launch the profile screen.
 */
package app.appointment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.RoundImageView;

import app.util3.ViewExtKt;

import java.util.List;

public final class CommentAdapter extends RvCommonAdapter<Comment> {
   @Override
   @SuppressLint({"SetTextI18n"})
   public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Comment data, int position) {
      // A null item leaves every view in the row untouched, and no avatar click action is attached
      // for it.
      if(data != null) {
         RoundImageView headView = (RoundImageView)holder.getView(R.id.head_portrait_image);
         ImageUtil.loadImageHead(this.mContext, headView, data.getHeadPortrait());
         holder.setText(R.id.tv_name, data.getName());
         holder.setText(R.id.tv_content, data.getContent());
         holder.setText(R.id.tv_release_time, StringUtil.getBeApartTime(data.getCreateTime()));
         ViewExtKt.setTriggerClickListener(headView, new CommentHeadClickAction(data, this, holder));
      }

   }

   public CommentAdapter(Context context, int layoutId, List<Comment> datas) {
      super(context, layoutId, datas);
   }

   /**
    * Static accessor that lets CommentHeadClickAction reach mContext.
    */
   public static final Context contextOf(CommentAdapter adapter) {
      return adapter.mContext;
   }
}
