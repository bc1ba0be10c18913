/*
 * Keyword paging runs through three pieces set up in onCreate. The refresh holder builds a data
 * delegate around headerAdapter and an empty view, the delegate asks SearchVideoDataSource for
 * each page, and SearchVideoAdapter, wrapped in headerAdapter, draws the results in a two-column
 * grid. search() is the only place that sets searchTerm and starts a reload. fetchData reads the
 * adapter's current list to work out where the next page begins, so the adapter's contents and the
 * data source stay tied together.
 */
package com.elsavel.video.videolike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.UserVideo;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.video.base.BaseActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import loadmore.SimpleViewLoadMore;
import rx.Observable;

/**
 * Searches the promoted videos by a keyword, page after page; a result opens the swipe player at
 * that video, among the results.
 */
public final class SearchVideoListActivity extends BaseActivity {

    public static final Launcher launcher = new Launcher();

    /**
     * Filled by AndroidInjection.inject in onCreate and null until then.
     */
    @Inject
    public PtrRefreshViewHolder refreshViewHolder;

    public IDataDelegate dataDelegate;
    public SearchVideoAdapter adapter;
    public RvHeaderFootViewAdapter<UserVideo> headerAdapter;
    public SearchVideoDataSource dataSource;

    public static final class Launcher {
        public final void start(Context context) {
            context.startActivity(new Intent(context, SearchVideoListActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This base is not a Dagger activity, so the refresh holder is injected here.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video_list);
        setGradientStatus();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("搜索视频");

        // Uses the injected holder, so it must follow the inject call at the top of onCreate.
        refreshViewHolder.init(this);
        adapter = new SearchVideoAdapter(this, new ArrayList<>());
        // headerAdapter wraps adapter. The list shows headerAdapter and the delegate is given it,
        // while adapter keeps the rows that fetchData reads.
        headerAdapter = new RvHeaderFootViewAdapter<>(adapter, this);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(headerAdapter);
        dataSource = new SearchVideoDataSource(ApiManger.getApiService());
        // Turns on both pull-to-refresh and load-more, and gives the delegate the empty view to
        // use.
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true).setRefreshViewEnable(true)
                .setDataAdapter(headerAdapter).setEmptyView((RYEmptyView) findViewById(R.id.emptyview))
                .createDataDelegate();
        dataDelegate.setDataSource(dataSource);

        EditText editSearch = findViewById(R.id.editSearchVideo);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true for the keyboard's search key consumes it; other actions keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.tvSearchVideo).setOnClickListener(v -> search());
    }

    public final void search() {
        // Trimmed, so a keyword of only spaces counts as empty and only shows the toast.
        String keyword = ((EditText) findViewById(R.id.editSearchVideo)).getText().toString().trim();
        if (keyword.isEmpty()) {
            showToast("输入关键字");
            return;
        }
        // Set before the reload, because fetchData reads searchTerm for every page it requests.
        dataSource.searchTerm = keyword;
        dataDelegate.refreshWithLoading();
    }

    /**
     * The server pages these videos after a given one: page 1 starts from the top, each later page
     * after the sort value of the last video shown.
     */
    public final class SearchVideoDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
        public String searchTerm = "";

        public SearchVideoDataSource(ApiService apiService) {
            super(apiService);
            setParams(new PageParamsBase());
        }

        @Override
        public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
            List<UserVideo> shown = adapter.getDatas();
            // Page 1, or an empty list, sends no cursor. On page 3, with the last shown video
            // sorted at 57, after is "57" and the server returns what follows it.
            String after = page > 1 && !shown.isEmpty() ? String.valueOf(shown.get(shown.size() - 1).getSort()) : null;
            // The user number and SimpleViewLoadMore.DIRECTION go with every request, together
            // with the current searchTerm.
            Observable observable = this.apiService.getAppDeclineByPage(after, SimpleViewLoadMore.DIRECTION, app.getUserNum(), searchTerm)
                    .compose(RxUtil.normalSchedulers());
            return observable;
        }
    }

    /**
     * One result: cover, title and the uploader's nickname.
     */
    public static final class SearchVideoAdapter extends RvCommonAdapter<UserVideo> {

        public SearchVideoAdapter(Context context, List<UserVideo> datas) {
            super(context, R.layout.item_search_video, datas);
        }

        /**
         * Runs for each bound row. The click listener is set again each time so it captures this
         * row's video and position. It hands the player a copy of the list, so later paging on
         * this screen does not change the player's list.
         */
        @Override
        public void convert(ViewHolder holder, UserVideo video, int position) {
            Glide.with(mContext).load(video.getImage()).into((ImageView) holder.getView(R.id.videoCover));
            holder.setText(R.id.videoTitle, video.getTitle());
            holder.setText(R.id.videoNickName, video.getNickName());
            // The player pages through these results only; it loads no more after the last one.
            holder.getConvertView().setOnClickListener(v -> VideoScrollActivity.companion.start(mContext,
                    new ConfigPage(new ArrayList<>(getDatas()), video, position, 1, false)));
        }
    }
}
