/*
 * Lists the files passed in the fragment's arguments in a RecyclerView and shows an empty-state
 * view when there are none. FileAdapter binds each FileInfo to a FileHolder, loading a thumbnail
 * through Glide or setting a fixed icon. A tap on a row calls pick, which hands the FileInfo to
 * MediaStoreActivity.returnResult only when that activity hosts the fragment.
 */
package app.filepicker.ui;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elsavel.dorviren.R;
import com.elsavel.filepicker.FileInfo;
import com.elsavel.filepicker.MediaStoreActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the file picker: the files given as the "file_data" argument (pictures show a
 * thumbnail when "is_image" is set). Tapping a file returns it from MediaStoreActivity.
 */
public class FileListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_list, container, false);
        Bundle args = getArguments();
        // Missing arguments or a missing key give null, which is replaced below by an empty list,
        // so the adapter and the empty check never see null.
        ArrayList<FileInfo> files = args != null ? args.getParcelableArrayList("file_data") : null;
        // getBoolean returns false when the key is absent, so rows show the plain icon unless the
        // flag was set.
        boolean isImage = args != null && args.getBoolean("is_image");
        if (files == null) {
            files = new ArrayList<>();
        }
        RecyclerView list = view.findViewById(R.id.fileList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new FileAdapter(files, isImage));
        // The list is fixed once the view is made, so this empty check is made only once.
        view.findViewById(R.id.tvNoFile).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * With no activity, or a host of another type, the tap does nothing.
     */
    public final void pick(FileInfo info) {
        if (getActivity() instanceof MediaStoreActivity) {
            ((MediaStoreActivity) getActivity()).returnResult(info);
        }
    }

    /**
     * An inner class, so a row's click can call pick on the fragment that owns it.
     */
    public final class FileAdapter extends RecyclerView.Adapter<FileHolder> {
        public final List<FileInfo> files;
        public final boolean isImage;

        public FileAdapter(List<FileInfo> files, boolean isImage) {
            this.files = files;
            this.isImage = isImage;
        }

        @Override
        public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_list, parent, false));
        }

        @Override
        public void onBindViewHolder(FileHolder holder, int position) {
            FileInfo info = files.get(position);
            holder.name.setText(info.getFileName());
            holder.size.setText(Formatter.formatFileSize(holder.itemView.getContext(), info.getFileSize()));
            if (isImage) {
                // Glide loads the picture from its path into the icon and ties the request to the
                // icon view.
                Glide.with(holder.icon).load(new File(info.getFilePath())).into(holder.icon);
            } else {
                // The image flag covers the whole adapter, so all rows are either thumbnails or
                // use this system icon.
                holder.icon.setImageResource(android.R.drawable.ic_menu_agenda);
            }
            // The listener is set again on each bind, so a recycled row returns the file it now
            // shows.
            holder.itemView.setOnClickListener(v -> pick(info));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    public static final class FileHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView size;

        /**
         * The three views are found once per holder, not on each bind.
         */
        public FileHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.fileIcon);
            name = itemView.findViewById(R.id.fileName);
            size = itemView.findViewById(R.id.fileSize);
        }
    }
}
