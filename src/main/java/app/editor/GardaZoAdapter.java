/*
 * Binds each GardaZo item into a RecyclerView row through RvCommonAdapter's convert callback,
 * filling the cover image, title, HTML content and love count, then wiring three click targets.
 * The price view passes the item id and bind position to the replaceable itemClickListener. The
 * edit view opens ReleaseReveredBookActivity with the whole item, and a tap anywhere on the row
 * opens GardaZoDetailsActivity by id. The listener starts as a no-op, so a price click before
 * setItemClickListener is called does nothing.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.ui.baodian.ReleaseReveredBookActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.widget.RoundImageView;

import app.util3.ViewExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kotlin.Unit;

public final class GardaZoAdapter extends RvCommonAdapter<GardaZo>{

    /**
     * A no-op default means the getter returns a callable function, not null, until a caller
     * replaces it.
     */
    public Function2<? super String,? super Integer, Unit> itemClickListener = new Function2<String, Integer, Unit>() {
        @Override
        public Unit invoke(String s, Integer integer) {
         return Unit.INSTANCE;
        }
    };



    /**
     * The field uses wildcards so the setter accepts broader functions; the cast narrows it back
     * so callers can invoke it with a String id and an Integer position.
     */
    @SuppressWarnings("unchecked")
    public final Function2<String, Integer, Unit> getItemClickListener() {
        return (Function2<String, Integer, Unit>) itemClickListener;
    }

    public final void setItemClickListener( Function2<? super String, ? super Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public GardaZoAdapter(Context context, int layoutId,  List<GardaZo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, final GardaZo book, int position) {
        // A null item leaves every view in the row as it was.
        if (book != null) {
            TextView mTvEdit = (TextView) holder.getView(R.id.tv_edit);
            TextView mTvPrice = (TextView) holder.getView(R.id.tv_price);
            RoundImageView mRivContent = (RoundImageView) holder.getView(R.id.image);
            String cover = book.getCover();
            boolean coverEmpty = false;
            // Both null and an empty string count as no cover.
            if (cover == null || cover.length() == 0) {
                coverEmpty = true;
            }
            // true ^ coverEmpty is the negation, so a present cover shows the view and loads
            // getCover2 into it. A missing cover hides the view and resets it to the default
            // drawable, so a reused row does not keep another item's picture.
            if ((true ^ coverEmpty)) {
                mRivContent.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(mContext, mRivContent,book.getCover2());
            }else {
                mRivContent.setVisibility(View.GONE);
                mRivContent.setImageResource(R.drawable.default_img);
            }
            holder.setText(R.id.book_title, book.getTitle());

            CharSequence contentHtml = book.getContentHtml();
            // Missing HTML content is shown as an empty string rather than passing null to
            // setText.
            if (null == contentHtml) contentHtml = "";
            holder.setText(R.id.book_content, contentHtml);
            // The love value is converted to text before it is set.
            holder.setText(R.id.tv_gift_num, String.valueOf(book.getLoveValue()));
            ViewExtKt.setTriggerClickListener(mTvPrice, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView view) {
                    // The position is the one captured when this row was bound, not looked up
                    // again at click time.
                    getItemClickListener().invoke(book.getId(), position);
                    return Unit.INSTANCE;
                }
            });
            ViewExtKt.setTriggerClickListener(mTvEdit, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView view) {
                    ReleaseReveredBookActivity.Companion.launch(mContext, book);
                    return Unit.INSTANCE;
                }


            });
            // The row-level click is attached only when the holder has a convert view.
            View convertView = holder.getConvertView();
            if (convertView != null) {
                ViewExtKt.setTriggerClickListener(convertView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        GardaZoDetailsActivity.launcher.start(mContext, book.getId());
                        return Unit.INSTANCE;
                    }
                });
            }

        }
    }



}
