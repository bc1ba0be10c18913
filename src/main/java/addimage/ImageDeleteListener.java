package addimage;

import com.lcw.library.imagepicker.data.MediaFile;

/**
 * Told when the user deletes a picture from an AddImageRecyclerView, and how many remain.
 */
public interface ImageDeleteListener {

    void onImageDelete(MediaFile mediaFile);

    void onImageCountChanged(int count);
}
