/*
 * Shows a vertically paged feed of short videos, starting from a ConfigPage passed in the launch
 * intent, and lets the user like, favorite, share, comment on and follow the owner of the video on
 * screen. onCreate copies the config's list into videoList, then initPlayer builds one
 * GSYVideoHelper player shared by every page, and initPager builds a fragment adapter whose own
 * list refreshAdapter refills from videoList. Each page selection points currentVideo,
 * currentFragment, the player's URL and its play slot at the new page, and playback starts once
 * the scroll settles. Each action sends an ApiService request and, on success, updates counters on
 * currentVideo and has the current fragment reload its details. Selecting the last page asks the
 * config's load-more handler for more videos, which are appended and pushed to the adapter.
 */
package com.elsavel.video.videolike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.SharePopWindow;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.video.base.BaseActivity;
import com.elsavel.video.videolike.data.ICircleInfo;
import com.elsavel.video.videolike.pager.viewpager.DirectionalViewPager;
import com.elsavel.video.videolike.videoview.SampleViewPageVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import loadmore.LoadMoreHandler;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.dialog.LeaveMessageDialogFragment;
import app.dialog.LeaveMessageDialogFragment2;
import app.dialog.VideoDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class VideoScrollActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Launch helper; its start method packs the ConfigPage under the "ext" extra that onCreate
     * reads back.
     */
    public static final Companion companion = new Companion();

    /**
     * Read from the launch intent in onCreate; supplies the first video list, the chosen video,
     * the start position and the optional load-more handler.
     */
    public ConfigPage config;
    /**
     * The video on the selected page; every like, favorite, share, comment and follow request uses
     * its id or fields, and success callbacks update its counters in place.
     */
    public ICircleInfo currentVideo;
    public LeaveMessageDialogFragment commentBoxDialog;
    public SharePopWindow sharePopWindow;
    public DirectionalViewPager viewPager;
    /**
     * Single player moved between pages with setPlayPositionAndTag instead of one player per page.
     */
    public GSYVideoHelper videoHelper;
    /**
     * Same builder object handed to the helper in initPlayer; onPageSelected swaps its URL for
     * each new page.
     */
    public GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;
    public VideoPagerAdapter pagerAdapter;
    public VideoDetailFragment currentFragment;
    /**
     * Video whose playback was last started by a settled scroll; compared with currentVideo so a
     * settle on the same page does not restart it.
     */
    public ICircleInfo lastVideo;
    public LoadMoreHandler loadMoreHandler;
    /**
     * Created lazily on the first lookup in _$_findCachedViewById.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Master list of loaded videos; the adapter keeps a separate list that refreshAdapter
     * overwrites with a copy of this one.
     */
    public final ArrayList<ICircleInfo> videoList = new ArrayList<>();
    /**
     * Built when the activity is constructed; initPager sets its callback to open the comment
     * dialog, and submitComment refreshes it after a comment is posted.
     */
    public LeaveMessageDialogFragment2 loginGate = LeaveMessageDialogFragment2.Companion.create();

    public final ArrayList<ICircleInfo> getVideoList() {
        return this.videoList;
    }

    public final GSYVideoHelper getVideoHelper() {
        return this.videoHelper;
    }

    public final ICircleInfo getCurrentVideo() {
        return this.currentVideo;
    }

    /**
     * Does nothing when the config gave no handler. The handler receives the whole current list;
     * whatever it returns is appended and the adapter is refreshed, so the new pages can be
     * scrolled to.
     */
    public final void loadMoreVideos() {
        LoadMoreHandler handler = this.loadMoreHandler;
        if (handler != null) {
            handler.loadMore(this.videoList, new Function1<List<? extends ICircleInfo>, Unit>() {
                @Override
                public Unit invoke(List<? extends ICircleInfo> it) {
                    VideoScrollActivity.this.getVideoList().addAll(it);
                    VideoScrollActivity.this.refreshAdapter();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the player handled the press, so the activity closes only when the
        // player did not.
        if (this.videoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.elsavel.dorviren.R.layout.activity_video_scroll);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(com.elsavel.dorviren.R.id.topbar);
        bar.navigationBarDarkIcon(true);
        bar.statusBarAlpha(0.0F);
        bar.init();
        Debuger.disable();
        ((TopBar) this._$_findCachedViewById(com.elsavel.dorviren.R.id.topbar)).setTopBarClickListener(this);
        // The activity must be started with a ConfigPage under "ext", as Companion.start does;
        // without it config is null and the next line throws.
        Parcelable extra = this.getIntent().getParcelableExtra("ext");
        this.config = (ConfigPage) extra;
        this.currentVideo = this.config.getVideoInfo();
        this.loadMoreHandler = this.config.getViewLoadMore();
        this.videoList.clear();
        List<? extends ICircleInfo> data = this.config.getData();
        // Finds the chosen video in the supplied list by equals. With data [A, B, C] and chosen
        // video B, index is 1 and becomes the start position; a null list or a video not in it
        // (index -1) keeps the position already in the config.
        Integer index = data != null ? data.indexOf(this.config.getVideoInfo()) : null;
        if (index != null && index != -1) {
            this.config.setPosition(index);
        }
        // A null list leaves videoList empty instead of failing.
        this.videoList.addAll(data == null ? new ArrayList<ICircleInfo>() : data);
        LogX.d(this.className, "界面新参数  config = " + this.config);
        this.viewPager = (DirectionalViewPager) this.findViewById(com.elsavel.dorviren.R.id.vp);
        // initPlayer must run first: initPager schedules onPageSelected and startPlay, which use
        // videoHelperBuilder and videoHelper.
        this.initPlayer();
        this.initPager();
    }

    @Override
    public void onDestroy() {
        // Undoes the enableMediaCodec call made in onStart, then frees the helper's player and
        // every other player the manager still holds.
        GSYVideoType.disableMediaCodec();
        this.videoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogX.d("dev", "onPageScrollStateChanged() called with: p0 = [" + state + "]");
        // Playback starts only once a scroll has settled, and only
        // when the settled video differs from the one last started. lastVideo is updated after
        // startPlay so a settle on the same page does not restart it.
        if (state == ViewPager.SCROLL_STATE_IDLE && !Objects.equals(this.lastVideo, this.currentVideo)) {
            this.startPlay();
            this.lastVideo = this.currentVideo;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogX.d("dev", "onPageScrolled() called with: p0 = [" + position + "], p1 = [" + positionOffset + "], p2 = [" + positionOffsetPixels + "]");
    }

    @Override
    public void onPageSelected(int position) {
        LogX.d("dev", "onPageSelected() called with: position = [" + position + "]");
        LogX.d(this.className, "onPageSelected() called with: position = [" + position + "]");
        // position must lie inside videoList; the adapter's page count comes from a copy of this
        // list, so the two agree after each refreshAdapter.
        this.currentVideo = this.videoList.get(position);
        // Null when the adapter has not yet created a fragment for this position, which is why
        // every use below is null-checked.
        this.currentFragment = this.pagerAdapter.getFragment(position);
        VideoDetailFragment fragment = this.currentFragment;
        if (fragment != null) {
            fragment.initView();
        }

        LogX.d(this.className, " 当前 videoInfo " + this.currentVideo);
        LogX.d(this.className, " 当前 fragment " + this.currentFragment);
        VideoDetailFragment selected = this.currentFragment;
        LogX.d(this.className, " 当前 fragment.videoInfo " + (selected != null ? selected.getVideoInfo() : null));
        GSYVideoHelper.GSYVideoHelperBuilder builder = this.videoHelperBuilder;
        ICircleInfo video = this.currentVideo;
        // Only the URL changes here; the video starts later, in startPlay, once the scroll has
        // settled.
        builder.setUrl(video != null ? video.getVideo() : null);
        // The position and tag pair tells the shared helper which page slot the player now belongs
        // to.
        this.videoHelper.setPlayPositionAndTag(position, "VideoScrollActivity");
        // Reaching the last page asks for more; with 5 videos loaded, selecting position 4
        // triggers loadMoreVideos.
        if (this.videoList.size() - 1 == position) {
            this.loadMoreVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the player held by the global GSYVideoManager along with the
        // activity.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns hardware decoding on each time the activity becomes visible; it is turned off
        // again only in onDestroy.
        GSYVideoType.enableMediaCodec();
    }

    @Override
    public void onTopBarRightImgClick() {
        super.onTopBarRightImgClick();
        // The top bar's right icon opens the video search screen.
        SearchVideoListActivity.launcher.start(this.context);
    }

    public final void initPlayer() {
        // One player view is created here and reused for every page of the pager.
        this.videoHelper = new GSYVideoHelper(this, new SampleViewPageVideo(this.getContext(), Boolean.FALSE));
        this.videoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Player options: looping playback, caching while playing, landscape locked in full
        // screen, touch gestures off, auto-rotation off. The control-hide delay of 86400000 ms is
        // 24 hours, so once shown the controls do not hide on a timer.
        this.videoHelperBuilder.setHideActionBar(true).setHideStatusBar(true).setNeedLockFull(true).setIsTouchWiget(false)
                .setCacheWithPlay(true).setAutoFullWithSize(false).setShowFullAnimation(false)
                .setDismissControlTime(86400000).setLockLand(true).setLooping(true).setRotateViewAuto(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, Arrays.copyOf(objects, objects.length));
                GSYVideoView player = VideoScrollActivity.this.getVideoHelper().getGsyVideoPlayer();
                LogX.d("dev", "Duration " + player.getDuration() + " CurrentPosition " + player.getCurrentPositionWhenPlaying());
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, Arrays.copyOf(objects, objects.length));
                LogX.d("dev", "onClickStartIcon() called with: url = [" + url + "], objects = [" + objects + "]");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                // After playback completes, taps the start button on the player to start it again;
                // each step from the helper down to the button is null-checked.
                super.onAutoComplete(url, Arrays.copyOf(objects, objects.length));
                GSYVideoHelper helper = VideoScrollActivity.this.getVideoHelper();
                if (helper != null) {
                    GSYVideoControlView player = helper.getGsyVideoPlayer();
                    if (player != null) {
                        View startButton = player.getStartButton();
                        if (startButton != null) {
                            startButton.performClick();
                        }
                    }
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                super.onClickStartThumb(url, Arrays.copyOf(objects, objects.length));
                LogX.d("dev", "onClickStartThumb() called with: url = [" + url + "], objects = [" + objects + "]");
            }
        });
        // Attaches the configured builder; later URL changes on the same builder object take
        // effect through it.
        this.videoHelper.setGsyVideoOptionBuilder(this.videoHelperBuilder);
    }

    public final void initPager() {
        // The adapter starts empty; refreshAdapter below fills it from videoList.
        ArrayList<ICircleInfo> list = new ArrayList<>();
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        this.pagerAdapter = new VideoPagerAdapter(list, supportFragmentManager);
        // Keeps one page on each side of the current one alive in the pager.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setCurrentItem(0);
        this.viewPager.setOrientation(DirectionalViewPager.VERTICAL);
        this.viewPager.setAdapter(this.pagerAdapter);
        // The activity receives selection and scroll-state events, which drive currentVideo, the
        // player slot and playback.
        this.viewPager.setOnPageChangeListener(this);
        this.refreshAdapter();
        // Jumps to the position worked out in onCreate.
        this.viewPager.setCurrentItem(this.config.getPosition());
        // Selection handling and the first playback run by hand 10 ms later, after the jump, so
        // the start page gets its URL, player slot and fragment without a user scroll.
        this.viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoScrollActivity activity = VideoScrollActivity.this;
                activity.onPageSelected(activity.getConfig().getPosition());
                VideoScrollActivity.this.startPlay();
            }
        }, 10L);
        this.sharePopWindow = new SharePopWindow(this.context);
        this.commentBoxDialog = LeaveMessageDialogFragment.Companion.newInstance();
        // An empty comment only shows a toast; any non-empty text is sent through submitComment.
        this.commentBoxDialog.setOnSend(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                if (it.length() > 0) {
                    VideoScrollActivity.this.submitComment(it);
                } else {
                    CommonUtil.showToast("请输入评论内容");
                }
                return Unit.INSTANCE;
            }
        });
        // The gate's callback opens the comment box, so the comment dialog can be reached through
        // it.
        this.loginGate.setCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                VideoScrollActivity.this.showCommentDialog();
                return Unit.INSTANCE;
            }
        });
        // When the start page is already the last one, for example position 9 of 10 videos, more
        // videos are requested right away.
        if (this.config.getPosition() == this.videoList.size() - 1) {
            this.loadMoreVideos();
        }
    }

    /**
     * Follows the uploader of the current video on behalf of the logged-in user; app.getUserInfo()
     * must not be null here. Server errors and failures both end in a toast with their message.
     */
    public final void attentionUser() {
        ApiService apiService = ApiManger.getApiService();
        ICircleInfo video = this.currentVideo;
        String userId = video != null ? video.getUserId() : null;
        UserInfo user = this.app.getUserInfo();
        this.addSubscribe(apiService.addAttention(userId, user.getId()).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String erroMsg) {
                super.onError(code, erroMsg);
                VideoScrollActivity.this.showToast(erroMsg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                // Marks the follow locally and has the current fragment reload its details so the
                // screen reflects it.
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    info.setAttention(true);
                }

                VideoDetailFragment fragment = VideoScrollActivity.this.getCurrentFragment();
                if (fragment != null) {
                    fragment.loadVideoDetails(false);
                }

                VideoScrollActivity.this.showToast("关注成功");
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VideoScrollActivity.this.showToast(msg);
            }
        }));
    }

    /**
     * Adds the current video to the user's favorites; a null current video sends a null id.
     */
    public final void favoriteVideo() {
        ApiService apiService = ApiManger.getApiService();
        ICircleInfo video = this.currentVideo;
        this.addSubscribe(apiService.saveShortVideoFavorites(video != null ? video.getId() : null)
                .compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String erroMsg) {
                super.onError(code, erroMsg);
                VideoScrollActivity.this.showToast(erroMsg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                // Bumps the favorite count locally, treating a missing count as 0: a count of 7
                // becomes 8 and a null count becomes 1.
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    ICircleInfo current = VideoScrollActivity.this.getCurrentVideo();
                    Integer favoritesNumber;
                    int count;
                    if (current != null && (favoritesNumber = current.getFavoritesNumber()) != null) {
                        count = favoritesNumber;
                    } else {
                        count = 0;
                    }
                    info.setFavoritesNumber(count + 1);
                }

                ICircleInfo marked = VideoScrollActivity.this.getCurrentVideo();
                if (marked != null) {
                    marked.setFavoritesMark(true);
                }

                VideoDetailFragment fragment = VideoScrollActivity.this.getCurrentFragment();
                if (fragment != null) {
                    fragment.loadVideoDetails(false);
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VideoScrollActivity.this.showToast(msg);
            }
        }));
    }

    public final void onShareFinished() {
    }

    /**
     * Fills the share popup from the current video's image, video URL and title; each is null when
     * no video is selected.
     */
    public final void showShare(View view) {
        ICircleInfo video = this.currentVideo;
        this.sharePopWindow.setShare_image_url(video != null ? video.getImage() : null);
        this.sharePopWindow.setShare_url(video != null ? video.getVideo() : null);
        this.sharePopWindow.setShare_text(video != null ? video.getTitle() : null);
        this.sharePopWindow.setCallback(new SharePopWindow.Callback() {
            @Override
            public void shareSuccess() {
                // A successful share adds one to the local repost count, a null count counting as
                // 0, so null becomes 1.
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    ICircleInfo current = VideoScrollActivity.this.getCurrentVideo();
                    Integer repostsCount;
                    int count;
                    if (current != null && (repostsCount = current.getRepostsCount()) != null) {
                        count = repostsCount;
                    } else {
                        count = 0;
                    }
                    info.setRepostsCount(count + 1);
                }
                VideoScrollActivity.this.onShareFinished();
            }
        });
        this.sharePopWindow.show(view);
    }

    /**
     * Likes the current video; success raises the local like count by one and sets the like mark.
     */
    public final void likeVideo() {
        ApiService apiService = ApiManger.getApiService();
        ICircleInfo video = this.currentVideo;
        this.addSubscribe(apiService.saveShortVideoLike(video != null ? video.getId() : null).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String erroMsg) {
                super.onError(code, erroMsg);
                VideoScrollActivity.this.showToast(erroMsg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                // A missing like count counts as 0, so null becomes 1 and 12 becomes 13.
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    ICircleInfo current = VideoScrollActivity.this.getCurrentVideo();
                    Integer likeCount;
                    int count;
                    if (current != null && (likeCount = current.getLikeCount()) != null) {
                        count = likeCount;
                    } else {
                        count = 0;
                    }
                    info.setLikeCount(count + 1);
                }

                ICircleInfo marked = VideoScrollActivity.this.getCurrentVideo();
                if (marked != null) {
                    marked.setMark(true);
                }

                VideoDetailFragment fragment = VideoScrollActivity.this.getCurrentFragment();
                if (fragment != null) {
                    fragment.loadVideoDetails(false);
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VideoScrollActivity.this.showToast(msg);
            }
        }));
    }

    public final void showCommentDialog() {
        this.commentBoxDialog.showDialog(this.getSupportFragmentManager(), this.context);
    }

    /**
     * Opens the login gate for the current video, passing an empty id when there is no video or it
     * has no id.
     */
    public final void showPermissionDialog() {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        ICircleInfo video = this.currentVideo;
        String id;
        if (video == null || (id = video.getId()) == null) {
            id = "";
        }

        this.loginGate.showLeaveMessage(supportFragmentManager, id);
    }

    /**
     * Starts the shared player in its current slot, then lets the current fragment start its own
     * player view if it has one.
     */
    public final void startPlay() {
        this.videoHelper.startPlay();
        VideoDetailFragment fragment = this.currentFragment;
        if (fragment != null) {
            fragment.startVideoPlayer();
        }
    }

    /**
     * Sends the current video's id to appDelByIds; on success the local favorite count drops by
     * one and the favorite mark is cleared.
     */
    public final void deleteVideo() {
        ApiService apiService = ApiManger.getApiService();
        ICircleInfo video = this.currentVideo;
        this.addSubscribe(apiService.appDelByIds(video != null ? video.getId() : null).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String erroMsg) {
                super.onError(code, erroMsg);
                VideoScrollActivity.this.showToast(erroMsg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    ICircleInfo current = VideoScrollActivity.this.getCurrentVideo();
                    Integer favoritesNumber;
                    int count;
                    // A missing favorite count counts as 1, so the result is 0 rather than -1; a
                    // count of 4 becomes 3.
                    if (current != null && (favoritesNumber = current.getFavoritesNumber()) != null) {
                        count = favoritesNumber;
                    } else {
                        count = 1;
                    }
                    info.setFavoritesNumber(count - 1);
                }

                ICircleInfo marked = VideoScrollActivity.this.getCurrentVideo();
                if (marked != null) {
                    marked.setFavoritesMark(false);
                }

                VideoDetailFragment fragment = VideoScrollActivity.this.getCurrentFragment();
                if (fragment != null) {
                    fragment.loadVideoDetails(false);
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VideoScrollActivity.this.showToast(msg);
            }
        }));
    }

    /**
     * Removes the like from the current video; success lowers the local like count by one and
     * clears the like mark.
     */
    public final void unlikeVideo() {
        ApiService apiService = ApiManger.getApiService();
        ICircleInfo video = this.currentVideo;
        this.addSubscribe(apiService.delShortVideoLike(video != null ? video.getId() : null).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String erroMsg) {
                super.onError(code, erroMsg);
                VideoScrollActivity.this.showToast(erroMsg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    ICircleInfo current = VideoScrollActivity.this.getCurrentVideo();
                    Integer likeCount;
                    int count;
                    // A missing like count counts as 1, so null ends at 0; a count of 3 ends at 2.
                    if (current != null && (likeCount = current.getLikeCount()) != null) {
                        count = likeCount;
                    } else {
                        count = 1;
                    }
                    info.setLikeCount(count - 1);
                }

                ICircleInfo marked = VideoScrollActivity.this.getCurrentVideo();
                if (marked != null) {
                    marked.setMark(false);
                }

                VideoDetailFragment fragment = VideoScrollActivity.this.getCurrentFragment();
                if (fragment != null) {
                    fragment.loadVideoDetails(false);
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VideoScrollActivity.this.showToast(msg);
            }
        }));
    }

    /**
     * The adapter's list field is final, so it is cleared and refilled in place with a copy of
     * videoList. Because getItemPosition always answers POSITION_NONE, the notify call rebuilds
     * every page.
     */
    public final void refreshAdapter() {
        ArrayList<ICircleInfo> list = this.pagerAdapter.getList();
        list.clear();
        list.addAll(this.videoList);
        this.pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a loading indicator that each outcome below dismisses, then posts the comment text for
     * the current video.
     */
    public final void submitComment(String s) {
        this.showLoading(com.elsavel.dorviren.R.string.in_load);
        ApiService apiService = ApiManger.getApiService();
        ICircleInfo video = this.currentVideo;
        this.addSubscribe(apiService.appSaveShortVideoComment(s, video != null ? video.getId() : null)
                .compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<?>>() {
            @Override
            public void onError(int code, String erroMsg) {
                super.onError(code, erroMsg);
                VideoScrollActivity.this.disMissLoading();
                VideoScrollActivity.this.showToast(erroMsg);
            }

            @Override
            public void onSuccess(ResultBase<?> result) {
                VideoScrollActivity.this.disMissLoading();
                VideoScrollActivity.this.showToast("评论成功");
                // A missing comment count counts as 0, so after the first comment it reads 1.
                ICircleInfo info = VideoScrollActivity.this.getCurrentVideo();
                if (info != null) {
                    ICircleInfo current = VideoScrollActivity.this.getCurrentVideo();
                    Integer commentsCount;
                    int count;
                    if (current != null && (commentsCount = current.getCommentsCount()) != null) {
                        count = commentsCount;
                    } else {
                        count = 0;
                    }
                    count++;
                    info.setCommentsCount(count);
                }

                VideoDetailFragment fragment = VideoScrollActivity.this.getCurrentFragment();
                if (fragment != null) {
                    fragment.loadVideoDetails(false);
                }

                // Clears and closes the comment box only after the server accepted the comment, so
                // failed text stays in it.
                VideoScrollActivity.this.commentBoxDialog.clearAndDismiss();
                VideoScrollActivity.this.loginGate.refreshData();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                VideoScrollActivity.this.disMissLoading();
                VideoScrollActivity.this.showToast(msg);
            }
        }));
    }

    public final ConfigPage getConfig() {
        return this.config;
    }

    public final VideoDetailFragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * Looks up a view by id once and keeps it in viewCache; a null lookup result is stored as null
     * and repeated on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Pager adapter that keeps one VideoDetailFragment per position in its fragments map for the
     * activity's lifetime, since destroyItem never removes one.
     */
    public final class VideoPagerAdapter extends FragmentStatePagerAdapter {
        public final ArrayList<ICircleInfo> list;
        public final HashMap<Integer, VideoDetailFragment> fragments;

        public VideoPagerAdapter(ArrayList<ICircleInfo> list, FragmentManager fm) {
            super(fm);
            this.list = list;
            this.fragments = new HashMap<>();
        }

        public final ArrayList<ICircleInfo> getList() {
            return this.list;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a fragment the first time a position is requested and reuses it afterwards,
            // rebinding it with showVideo to whatever video now sits at that position.
            VideoDetailFragment fragment = this.fragments.get(position);
            if (fragment == null) {
                LogX.d(VideoScrollActivity.this.className, " ------------------创建新的 Fragment");
                fragment = VideoDetailFragment.Factory.create(this.list.get(position), position);
                this.fragments.put(position, fragment);
            } else {
                LogX.d(VideoScrollActivity.this.className, " --------------------使用之前缓存的 Fragment");
                fragment.showVideo(this.list.get(position), position);
            }

            LogX.d(VideoScrollActivity.this.className, "  getItem = " + fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object any) {
            LogX.d(VideoScrollActivity.this.className, "getItemPosition() called with: object = [" + any + "]");
            // Returning POSITION_NONE makes every notifyDataSetChanged treat all
            // pages as gone, so pages are rebuilt through getItem, which reuses the cached
            // fragment and rebinds it with showVideo.
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object any) {
            super.setPrimaryItem(container, position, any);
            LogX.d(VideoScrollActivity.this.className,
                    "setPrimaryItem() called with: container = [" + container + "], position = [" + position + "], object = ["
                    + any + "]");
        }

        /**
         * Returns null for positions whose fragment has not been created yet.
         */
        public final VideoDetailFragment getFragment(int position) {
            return this.fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object any) {
            // Fragments stay in the cache; nothing is destroyed here.
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts the config under "ext", the key onCreate reads, and starts the activity from the
         * given context.
         */
        public final void start(Context context, ConfigPage config) {
            Intent intent = new Intent(context, VideoScrollActivity.class);
            intent.putExtra("ext", config);
            context.startActivity(intent);
        }
    }
}
