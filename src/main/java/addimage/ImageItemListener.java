package addimage;

import com.lcw.library.imagepicker.data.MediaFile;

/**
 * Clicks in the picture grid: a picture or the add item, and a picture's delete icon.
 */
public interface ImageItemListener {

    void onItemClick(int position, boolean isAddItem);

    void onItemDelete(MediaFile item);
}
