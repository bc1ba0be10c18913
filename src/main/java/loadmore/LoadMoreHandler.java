package loadmore;

import com.elsavel.video.videolike.data.ICircleInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the videos that follow the ones a player already has; the new ones go to the callback.
 */
public interface LoadMoreHandler {

    void loadMore(ArrayList<ICircleInfo> current, Function1<List<? extends ICircleInfo>, Unit> callback);
}
