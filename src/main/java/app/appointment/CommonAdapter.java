package app.appointment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.util.ImageUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The love book (情缘宝典) list: author, title, text, cover and counts of each book; a tap on a
 * row goes to the listener, which decides whether the book must be paid for first.
 */
public final class CommonAdapter extends RvCommonAdapter<GardaZo> {

    public Function1<? super GardaZo, Unit> onItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<GardaZo> datas) {
        super(context, layoutId, datas);
    }

    public final void setOnItemClickListener(Function1<? super GardaZo, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final GardaZo book, int position) {
        if (book == null) {
            return;
        }
        ImageUtil.loadImage(mContext, (ImageView) holder.getView(R.id.head_portrait_image), book.getHeadPortrait());
        holder.setText(R.id.tv_nickname, book.getNickName());
        holder.setText(R.id.book_title, book.getTitle());
        CharSequence content = book.getContentHtml();
        holder.setText(R.id.book_content, content == null ? "" : content);
        ImageView cover = holder.getView(R.id.image);
        String coverPath = book.getCover();
        // A book without a cover hides the picture; the placeholder keeps a recycled row from
        // showing the previous book's cover.
        if (coverPath == null || coverPath.isEmpty()) {
            cover.setVisibility(View.GONE);
            cover.setImageResource(R.drawable.default_img);
        } else {
            cover.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(mContext, cover, book.getCover2());
        }
        holder.setText(R.id.tv_like_count, String.valueOf(book.getLikedCount()));
        holder.setText(R.id.tv_comment_count, String.valueOf(book.getCommentCount()));
        holder.getConvertView().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.invoke(book);
            }
        });
    }
}
