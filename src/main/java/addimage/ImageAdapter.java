package addimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elsavel.dorviren.R;
import com.lcw.library.imagepicker.data.MediaFile;

import java.util.List;

/**
 * The picture grid of an AddImageRecyclerView over its media list (shared, not copied). While
 * fewer than maxCount pictures are shown (or always, with showAddButton) the list ends with an
 * add item. Item layout ids: iv_image, iv_delete.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

    private final Context context;
    private final List<MediaFile> mediaFiles;
    private final int addImageSrc;
    private final int itemLayoutRes;
    private final int delImageSrc;
    private final boolean showAddButton;
    private final MediaFile addItem = new MediaFile("");
    private int maxCount;
    private ImageItemListener itemListener;

    public ImageAdapter(Context context, List<MediaFile> mediaFiles, int addImageSrc, int maxCount,
                        int itemLayoutRes, int delImageSrc, boolean showAddButton) {
        this.context = context;
        this.mediaFiles = mediaFiles;
        this.addImageSrc = addImageSrc;
        this.maxCount = maxCount;
        this.itemLayoutRes = itemLayoutRes;
        this.delImageSrc = delImageSrc;
        this.showAddButton = showAddButton;
        refreshItems();
    }

    public MediaFile getAddItem() {
        return addItem;
    }

    public int getImageCount() {
        return mediaFiles.size() - (mediaFiles.contains(addItem) ? 1 : 0);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        refreshItems();
        notifyDataSetChanged();
    }

    public void setOnItemListener(ImageItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Puts the add item (back) at the end when there is room for more pictures.
     */
    public void refreshItems() {
        mediaFiles.remove(addItem);
        if (showAddButton || getImageCount() < maxCount) {
            mediaFiles.add(addItem);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(itemLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaFile item = mediaFiles.get(position);
        boolean isAdd = item == addItem;
        if (holder.image != null) {
            if (isAdd) {
                Glide.with(context).clear(holder.image);
                holder.image.setImageResource(addImageSrc);
            } else {
                Glide.with(context).load(item.getPath()).into(holder.image);
            }
        }
        if (holder.delete != null) {
            holder.delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            holder.delete.setImageResource(delImageSrc);
            holder.delete.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemDelete(item);
                }
            });
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(holder.getAdapterPosition(), isAdd);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaFiles.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
