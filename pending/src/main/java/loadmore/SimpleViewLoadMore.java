package loadmore;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.video.videolike.data.ICircleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;

/**
 * Loads the next page of the list the player was opened from, by type: 1 the promotional videos
 * of the home banner, 2 my own videos, 3 the videos of the user who posted the current ones. The
 * page follows from how many videos are loaded; a short page means there are no more.
 */
public class SimpleViewLoadMore extends ViewLoadMore {

    public static final int PAGE_SIZE = 10;

    public final int type;
    private boolean loading;

    public SimpleViewLoadMore(int type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void loadMore(ArrayList<ICircleInfo> current, Function1<List<? extends ICircleInfo>, Unit> callback) {
        int count = current == null ? 0 : current.size();
        if (!needLoadMore || loading || count % PAGE_SIZE != 0) {
            return;
        }
        int page = count / PAGE_SIZE + 1;
        ApiService api = ApiManger.getApiService();
        Observable request;
        if (type == 1) {
            request = api.promotionalVideo(page, PAGE_SIZE);
        } else if (type == 2) {
            request = api.getAppByUserIdAll(page, PAGE_SIZE);
        } else if (type == 3 && count > 0) {
            request = api.getAppByUserIdOthersAll(page, PAGE_SIZE, current.get(count - 1).getUserId(),
                    App.getInstance().getUserInfo().getId());
        } else {
            return;
        }
        loading = true;
        ((Observable<ResultBase<PageInfoBase>>) request.compose(RxUtil.normalSchedulers())).subscribe(result -> {
            loading = false;
            List items = result != null && result.code == 200 && result.data != null && result.data.datas != null
                    ? result.data.datas : Collections.emptyList();
            if (items.isEmpty()) {
                needLoadMore = false;
            } else {
                callback.invoke((List<? extends ICircleInfo>) items);
            }
        }, throwable -> {
            loading = false;
            LogX.e("SimpleViewLoadMore", String.valueOf(throwable));
        });
    }
}
