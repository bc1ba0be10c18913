package addimage;

/**
 * Told just before an AddImageRecyclerView opens the picture picker.
 */
public interface LunchListener {

    void onLaunch();
}
