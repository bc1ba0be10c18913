package loadmore;

import com.elsavel.video.videolike.data.ICircleInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the videos that come after the ones the swipe player holds.
 */
public interface LoadMoreHandler {

    /**
     * shown is the player's list; onLoaded receives the next videos, and is not called when there
     * are none.
     */
    void loadMore(List<? extends ICircleInfo> shown, Function1<? super List<? extends ICircleInfo>, Unit> onLoaded);
}
