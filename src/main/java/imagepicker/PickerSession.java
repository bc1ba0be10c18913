package imagepicker;

import android.widget.ImageView;

/**
 * Holds the image loader the image picker screens use (set once by App).
 */
public class PickerSession {

    /**
     * Loads picker thumbnails and previews; release frees what it caches.
     */
    public interface Loader {
        void loadImage(ImageView imageView, String path);

        void release();
    }

    private static volatile PickerSession instance;

    private Loader loader;

    public static PickerSession getInstance() {
        if (instance == null) {
            synchronized (PickerSession.class) {
                if (instance == null) {
                    instance = new PickerSession();
                }
            }
        }
        return instance;
    }

    public void setImageLoader(Loader loader) {
        this.loader = loader;
    }

    public Loader getLoader() {
        return loader;
    }
}
