package loadmore;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.UserVideo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.video.videolike.data.ICircleInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;

/**
 * Loads the next videos after the last one shown, from the list the player was opened on: type 1
 * the promoted videos (after the last one's sort value), type 2 my own videos, type 3 the videos of
 * the last video's uploader.
 */
public class SimpleViewLoadMore implements ViewLoadMore {

    /**
     * The paging direction sent with each request: the videos after the given one.
     */
    public static final String DIRECTION = "down";

    public final int type;
    public boolean needLoadMore = true;
    /**
     * True while a request is out, so reaching the last page twice asks only once.
     */
    public boolean loading;

    public SimpleViewLoadMore(int type) {
        this.type = type;
    }

    @Override
    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

    @Override
    public void loadMore(List<? extends ICircleInfo> shown, Function1<? super List<? extends ICircleInfo>, Unit> onLoaded) {
        if (!needLoadMore || loading || shown.isEmpty()) {
            return;
        }
        ICircleInfo last = shown.get(shown.size() - 1);
        String myId = App.getInstance().getUserNum();
        ApiService api = ApiManger.getApiService();
        Observable<ResultBase<List<UserVideo>>> request;
        if (type == 1) {
            request = api.getAppDeclineByPage(String.valueOf(last.getSort()), DIRECTION, myId, null);
        } else if (type == 2) {
            request = api.getAppDeclineByUserIdAll(DIRECTION, last.getId());
        } else {
            request = api.getAppDeclineByUserIdOthersAll(DIRECTION, last.getUserId(), myId, last.getId());
        }
        loading = true;
        request.compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<List<UserVideo>>>() {
            @Override
            public void onSuccess(ResultBase<List<UserVideo>> data) {
                loading = false;
                if (data.data != null && !data.data.isEmpty()) {
                    onLoaded.invoke(data.data);
                }
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                loading = false;
            }
        });
    }
}
