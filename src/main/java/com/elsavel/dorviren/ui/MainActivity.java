/*
 * Hosts the five tab fragments in one container, looking each up by a tag built from its index and
 * adding it on first visit. After that, showTab only shows or hides fragments, so each tab keeps
 * its state. onCreate starts the app-wide helpers that onDestroy stops, and it registers for bus
 * events that refresh the badges or start the red packet flow. That flow has three steps:
 * loadRedPacket fetches the waiting packets, showRedPacket offers the first one in a dialog, and
 * receiveRedPacket claims it before opening the details screen.
 */
package com.elsavel.dorviren.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.chat.activity.RedPacketInfoActivity;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.RedPacketDetails;
import com.elsavel.dorviren.util.DialogHelper;
import com.elsavel.dorviren.util.LoginStatusHelper;
import com.elsavel.dorviren.util.NotificationsUtils;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.linkmandialog.RedPacketLqDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.certification.MineFragment;
import app.chat.recent.MessageHomeFragment;
import app.gardazo.GardaZoFragment;
import app.home.HomeFragment;
import app.main.MainPage;
import app.message.MessageCountHolder;
import app.refreshlist.ShowFragment;

/**
 * 主界面: five bottom tabs, 首页 (0), 晒晒 (1), 专区 (2), 消息 (3) and 我的 (4). It also runs what
 * only the main screen starts: the recommendation popup timer, the online-status timer, the
 * notification-permission prompt, and the system red packets announced by the "redpackget" event.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Static holder for start(), called as MainActivity.Companion.start(context, index).
     */
    public static final Companion Companion = new Companion();

    public static final String EXTRA_INDEX = "index";
    /**
     * The prefix plus the tab index forms each fragment's tag, e.g. "main_tab_4" for 我的; showTab
     * and onActivityResult find fragments by it, so changing it loses fragments already added.
     */
    public static final String TAB_TAG = "main_tab_";

    /**
     * The position of each id is the tab index used by showTab and newTabFragment, so reordering
     * these ids changes which fragment a tab opens.
     */
    public final int[] tabIds = {R.id.tab_home, R.id.tab_show, R.id.tab_zone, R.id.tab_message, R.id.tab_mine};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registering here and unregistering in onDestroy means badge and red packet events reach
        // this screen for as long as it exists, even while it is in the background.
        registerBus();
        for (int i = 0; i < tabIds.length; i++) {
            // The loop counter is copied to a final local because the click lambda must capture an
            // effectively final value.
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        // Without the extra the screen opens on 首页 (0); out-of-range values are also reduced to 0
        // by showTab.
        showTab(getIntent().getIntExtra(EXTRA_INDEX, 0));
        updateUnreadCount();
        DialogHelper.INSTANCE.init();
        LoginStatusHelper.INSTANCE.startTime();
        NotificationsUtils.getNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
        // Stops the online-status timer started in onCreate, so it does not outlive the screen.
        LoginStatusHelper.INSTANCE.stopTime();
    }

    /**
     * 我的 opens the album picker for a new avatar from this activity (request 201), so its answer arrives here and is
     * handed on to that tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null when 我的 has never been shown, since its fragment is only added on first visit; the
        // result is then dropped.
        Fragment mine = getSupportFragmentManager().findFragmentByTag(TAB_TAG + 4);
        if (mine != null) {
            mine.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the tab's fragment, created on its first visit, and hides the others. An index outside
     * 0..4 opens 首页.
     */
    public final void showTab(int index) {
        // Example: index 7 or -1 becomes 0, so 首页 is shown.
        if (index < 0 || index >= tabIds.length) {
            index = 0;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            // A fragment already held under its tag is reused, including one the FragmentManager
            // restored after recreation, so no duplicate is added.
            Fragment fragment = fm.findFragmentByTag(TAB_TAG + i);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_container, newTabFragment(i), TAB_TAG + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // Exactly one tab view ends up selected, the one at index, which drives its
            // highlighted look.
            findViewById(tabIds[i]).setSelected(i == index);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state was
        // saved, at the cost that this switch may be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    public final Fragment newTabFragment(int index) {
        // The cases must follow the order of tabIds; any index other than 1 to 4 builds 首页.
        switch (index) {
            case 1:
                return new ShowFragment();
            case 2:
                return new GardaZoFragment();
            case 3:
                return new MessageHomeFragment();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Badges: square notices on 晒晒 (MainPage), unread zone messages on 专区 (MessageCountHolder).
     */
    public final void updateUnreadCount() {
        setBadge(R.id.tv_show_num, MainPage.Companion.getUnreadCount());
        setBadge(R.id.tv_zone_num, MessageCountHolder.getTotalUnread());
    }

    public final void setBadge(int id, int count) {
        TextView badge = findViewById(id);
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Example: 5 shows "5", 120 shows "99+", and 0 hides the badge.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMainEvent(Event<Object> event) {
        // Any other event key is ignored here.
        if ("message_num".equals(event.key)) {
            updateUnreadCount();
        } else if ("redpackget".equals(event.key)) {
            loadRedPacket();
        }
    }

    /**
     * Asks for the system red packets waiting for the user and offers the first one.
     */
    public final void loadRedPacket() {
        ApiManger.getApiService().getMyRedPacket(app.getUserInfo().getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<RedPacketDetails>>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<List<RedPacketDetails>> result) {
                        // A null or empty list shows nothing; with several packets only the first
                        // is offered, and the others wait for the next "redpackget" event.
                        if (result.data != null && !result.data.isEmpty()) {
                            showRedPacket(result.data.get(0));
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    public final void showRedPacket(RedPacketDetails details) {
        RedPacketLqDialog dialog = new RedPacketLqDialog(mContext);
        // The sender and title are fixed texts, not taken from the packet details.
        dialog.setView("系统", "今日系统分成红包");
        dialog.setOnActionClickListener(new RedPacketLqDialog.OnActionClickListener() {
            @Override
            public void onClick() {
                // The dialog is passed along so the claim result can stop its animation and close
                // it.
                receiveRedPacket(dialog, details);
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show();
    }

    /**
     * Opens the packet; once the server has put it in the wallet, its details are shown.
     */
    public final void receiveRedPacket(RedPacketLqDialog dialog, RedPacketDetails details) {
        ApiManger.getApiService().receiveMyRedPacket(details.id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<Boolean> result) {
                        dialog.stopAni();
                        dialog.dismiss();
                        // A null or false result counts as not received and shows the server's
                        // message instead of the details.
                        if (Boolean.TRUE.equals(result.data)) {
                            RedPacketInfoActivity.Companion.start(MainActivity.this, details);
                        } else {
                            showToast(result.message);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Every outcome (success, error or failure) stops the animation and closes
                        // the dialog, so the dialog never stays open after the request ends.
                        dialog.stopAni();
                        dialog.dismiss();
                        showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        dialog.stopAni();
                        dialog.dismiss();
                        // After closing the dialog, the default failure handling of ApiFailAction
                        // still runs.
                        super.onFail(msg);
                    }
                });
    }

    public static final class Companion {
        /**
         * Opens the main screen on the tab with the given index (0 首页 … 4 我的).
         */
        public final void start(Context context, int index) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(EXTRA_INDEX, index);
            context.startActivity(intent);
        }
    }
}
