// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.view.addimgview): the tiles of
// AddImageRecyclerView over its MediaFile list, with an add tile kept last in that list while fewer than
// maxCount images are shown (only when showAddButton). Tile layout: itemLayoutRes with an ImageView
// "iv_image" and an ImageView "iv_delete".
package com.lcw.library.imagepicker.view.addimgview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    private final Context context;
    private final List<MediaFile> items;
    private final MediaFile addItem = new MediaFile("", false);
    private final int addImageSrc;
    private final int itemLayoutRes;
    private final int delImageSrc;
    private final boolean showAddButton;
    private int maxCount;
    private ImageItemListener listener;

    public ImageAdapter(Context context, List<MediaFile> items, int addImageSrc, int maxCount, int itemLayoutRes, int delImageSrc, boolean showAddButton) {
        this.context = context;
        this.items = items;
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
        int count = 0;
        for (MediaFile f : items) if (f != addItem) count++;
        return count;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        refreshItems();
        notifyDataSetChanged();
    }

    public void setOnItemListener(ImageItemListener listener) {
        this.listener = listener;
    }

    /** Puts the add tile last, or takes it away when the images fill maxCount. */
    public void refreshItems() {
        while (items.remove(addItem)) {
            // drop every copy
        }
        if (showAddButton && getImageCount() < maxCount) items.add(addItem);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(itemLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaFile item = items.get(position);
        boolean isAdd = item == addItem;
        if (isAdd) {
            holder.image.setImageResource(addImageSrc);
            holder.delete.setVisibility(View.GONE);
        } else {
            String shown = item.getCropPath() != null && item.getCropPath().length() > 0 ? item.getCropPath() : item.getCoverPath();
            ConfigManager.getInstance().getImageLoader().loadImage(holder.image, shown);
            holder.delete.setImageResource(delImageSrc);
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> {
                if (listener != null) listener.onItemDelete(item);
            });
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), isAdd);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
