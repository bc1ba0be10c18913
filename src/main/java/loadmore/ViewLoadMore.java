package loadmore;

/**
 * A load-more handler of the video player that can be switched off (needLoadMore false).
 */
public abstract class ViewLoadMore implements LoadMoreHandler {

    public boolean needLoadMore = true;

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }
}
