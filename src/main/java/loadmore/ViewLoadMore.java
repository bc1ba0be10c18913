package loadmore;

/**
 * The load-more strategy a swipe-player configuration carries; it can be switched off.
 */
public interface ViewLoadMore extends LoadMoreHandler {

    void setNeedLoadMore(boolean needLoadMore);
}
