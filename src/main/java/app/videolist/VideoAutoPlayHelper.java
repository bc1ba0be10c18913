/*
 * Decides when a video in a scrolling RecyclerView starts by itself. onScrolled records the
 * visible count whenever the first visible item changes. When scrolling goes idle,
 * checkVisiblePlayer looks among that many children for the first fully visible player; if that
 * player is in state 0 or 7, it schedules a VisibilityCheckTask to run 400 ms later. The task
 * plays only if the player's vertical centre lies between screenTop and screenBottom, and
 * playOrConfirm asks before using mobile data. Only one check is pending at a time, held in
 * currentCheck.
 */
package app.videolist;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoAutoPlayHelper {

    //显示视频播放的可视空间
    public int screenTop;
    /**
     * Screen-coordinate band the player's centre must fall in, ends included. With 200 and 1600, a
     * 400px player at y 1500 has its centre at 1700 and is skipped.
     */
    public int screenBottom;

    public int playerViewId;

    public VisibilityCheckTask currentCheck;

    /**
     * lastLast stores the visible item count from onScrolled and bounds the child scan; both
     * fields update only when the first visible item changes.
     */
    public int lastFirst = 0;
    public int lastLast = 0;

    /**
     * Bound to the constructing thread's Looper, and the delayed check touches views, so build
     * this helper on the main thread.
     */
    public Handler handler = new Handler();

    public VideoAutoPlayHelper(int playerViewId, int screenTop, int screenBottom) {
        this.playerViewId = playerViewId;
        this.screenTop = screenTop;
        this.screenBottom = screenBottom;
    }

    /**
     * 在scrollStateChanged时调用
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkVisiblePlayer(recyclerView);//监听播放器,检测是否自动播放
        }
    }

    /**
     * 在onScrolled时调用
     */
    public void onScrolled(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int thisVisibleCount) {
        // 在上滑下滑过程中,只执行一次可见避免频繁的获取
        if (lastFirst == firstVisibleItem) {
            return;
        }
        lastFirst = firstVisibleItem;
        lastLast = thisVisibleCount;
    }

    /**
     * 检测视图中播放器是否符合条件开始自动播放
     */
    public void checkVisiblePlayer(RecyclerView recyclerView) {
        if (recyclerView == null)
            return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GSYBaseVideoPlayer nextPlayer = null;
        boolean containPlayerInstance = false;

        // Indexes are layout-manager child positions, not adapter positions; a child that is null
        // or holds no player is skipped.
        for (int i = 0; i < lastLast; i++) {
            if (layoutManager.getChildAt(i) == null) {
                continue;
            }

            if (layoutManager.getChildAt(i).findViewById(playerViewId) == null) {
                continue;
            }
            nextPlayer = layoutManager.getChildAt(i).findViewById(playerViewId);
            Rect rect = new Rect();
            nextPlayer.getLocalVisibleRect(rect);
            int height = nextPlayer.getHeight();
            // Fully visible means the local visible rect spans the whole height. With height 300,
            // top 0 and bottom 300 passes, while top 50 (clipped above) fails.
            if (rect.top == 0 && rect.bottom == height) {
                if (nextPlayer.getCurrentPlayer().getCurrentState() == 0
                        || nextPlayer.getCurrentPlayer().getCurrentState() == 7) {
                    containPlayerInstance = true;
                }
                // The scan stops at the first fully visible player even when its state is not 0 or
                // 7, so later players are not tried.
                break;
            }
        }
        // nextPlayer can be left over from a partly visible child, so the flag is what confirms a
        // candidate.
        if (nextPlayer == null || !containPlayerInstance) {
            return;
        }


        if (currentCheck != null) {
            GSYBaseVideoPlayer current = currentCheck.player;
            // A pending check for the same player keeps its timer; a check for another player is
            // cancelled before a new one is posted.
            if (current == nextPlayer) {
                return;
            }
            handler.removeCallbacks(currentCheck);
            currentCheck = null;
        }


        GSYBaseVideoPlayer finalNextPlayer = nextPlayer;

        //延时检测
        currentCheck = new VisibilityCheckTask(finalNextPlayer);
        // After the delay the task measures the on-screen position again, since the list may have
        // moved.
        handler.postDelayed(currentCheck,400);

    }

    public class VisibilityCheckTask implements Runnable {
        public GSYBaseVideoPlayer player;

        public VisibilityCheckTask(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            // Cleared first so the next idle scroll can schedule a fresh check even if this one
            // declines to play.
            currentCheck = null;
            if (player != null) {
                int[] location = new int[2];
                player.getLocationOnScreen(location);
                int playerCenter = location[1] + player.getHeight() / 2;
                boolean canPlay = playerCenter >= screenTop && playerCenter <= screenBottom;
                if (canPlay) {
                    startPlayWithCheck(VideoAutoPlayHelper.this, player, player.getContext());
                }
            }
        }
    }

    public static void startPlayWithCheck(VideoAutoPlayHelper helper, GSYBaseVideoPlayer player, Context context) {
        helper.playOrConfirm(player, context);
    }

    /**
     * 是否可以播放
     */
    public final void playOrConfirm(final GSYBaseVideoPlayer player, final Context context) {
        //播放
        if (!CommonUtil.isWifiConnected(context)) {
            // Without Wi-Fi, playback waits for the user's choice in a dialog instead of starting.
            showWifiDialog(player, context);
            return;
        }
        player.startPlayLogic();
    }

    /**
     * 显示是否弹出流量wifi观看
     */
    public final void showWifiDialog(final GSYBaseVideoPlayer player, Context context) {
        // With no network at all, only a toast is shown and playback does not start.
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            player.startPlayLogic();
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
