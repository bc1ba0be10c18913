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
 * Rows of the love article (恋爱宝典) lists: cover, title, text, love value and author. A tap on a
 * row goes to the item click listener. Row layout ids: image, book_title, book_content,
 * tv_gift_num, head_portrait_image, tv_nickname.
 */
public class CommonAdapter extends RvCommonAdapter<GardaZo> {

    public Function1<? super GardaZo, Unit> onItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<GardaZo> datas) {
        super(context, layoutId, datas);
    }

    public void setOnItemClickListener(Function1<? super GardaZo, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void convert(ViewHolder holder, GardaZo book, int position) {
        if (book == null) {
            return;
        }
        ImageView cover = holder.getView(R.id.image);
        if (cover != null) {
            boolean hasCover = book.getCover() != null && !book.getCover().isEmpty();
            cover.setVisibility(hasCover ? View.VISIBLE : View.GONE);
            if (hasCover) {
                ImageUtil.loadImage(mContext, cover, book.getCover());
            }
        }
        holder.setText(R.id.book_title, book.getTitle());
        CharSequence content = book.getContentHtml();
        holder.setText(R.id.book_content, content == null ? "" : content);
        holder.setText(R.id.tv_gift_num, String.valueOf(book.getLoveValue()));
        ImageView head = holder.getView(R.id.head_portrait_image);
        if (head != null) {
            ImageUtil.loadImageHead(mContext, head, book.getHeadPortrait());
        }
        holder.setText(R.id.tv_nickname, book.getNickName());
        holder.getConvertView().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.invoke(book);
            }
        });
    }
}
