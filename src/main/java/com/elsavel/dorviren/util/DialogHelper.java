/*
 * Shows a periodic popup with a recommended user and turns the user's answer into a chat, a follow
 * request or a video call. The Android activity lifecycle callbacks record the resumed activity in
 * a weak reference and decide from its type whether the popup may appear. init fetches one
 * recommendation at once and starts an RxJava timer; each tick fetches again, raises index and
 * schedules the next tick, so the waits grow by 90 seconds each time. A fetched user fills a
 * shared CommonDialog, and its OK button uses determineTheTypeOfUser to choose between opening a
 * P2P session, with a follow prompt first when isAttention is 3, and a server check that leads to
 * a paid or free video call. All state is static and shared: the two dialog lazies, dialogShowing,
 * dialogCanShow, index, the timer subscription and the resumed activity, which must be set by
 * onActivityResumed before any dialog can be built.
 */
package com.elsavel.dorviren.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.chat.call.MyNERTCVideoCallActivity;
import com.elsavel.dorviren.chat.helper.SessionHelper;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.RecommendedUser;
import com.elsavel.dorviren.model.ResultRecommendUser;
import com.elsavel.dorviren.model.VideoChatUserInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.GuideActivity;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.SplashActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.yunxin.nertc.login.model.UserModel;
import com.netease.yunxin.nertc.nertcvideocalldemo.ui.NERTCVideoCallActivity;

import app.util3.ImageLoaderKt;
import app.util3.LoadingHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

/**
 * A singleton: the private constructor and INSTANCE give one object, whose monitor guards the
 * timer methods. Every field it reads is static, so the anonymous callbacks below reach the same
 * state through INSTANCE or the class name.
 */
public final class DialogHelper implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "DialogHelper";

    /**
     * The monitor of this object is the lock taken by the synchronized methods init, startTime and
     * stopTime, and by the block in the timer's onNext.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Returns the recommendation dialog, rebuilding its lazy first when madeForAnotherScreen says
     * so. Example: the dialog was built for one main screen, is closed, and a new main screen is
     * now resumed; the lazy is replaced and getValue builds a CommonDialog on the new screen. The
     * result can be null while no activity is held.
     */
    public final CommonDialog getDialog() {
        if (madeForAnotherScreen(dialog)) dialog = forResumedActivity();
        return dialog.getValue();
    }

    /**
     * Same rebuild rule as getDialog, but on its own lazy, so the follow prompt is a different
     * dialog object from the recommendation dialog and both can be open together.
     */
    public final CommonDialog getAttentionDialog() {
        if (madeForAnotherScreen(attentionDialog)) attentionDialog = forResumedActivity();
        return attentionDialog.getValue();
    }

    /**
     * Whether the dialog is missing while an activity is resumed, or, not showing now, was made for an activity other than
     * the resumed one: a new login opens a new
     * main screen, and a dialog of the old one can no longer show.
     */
    private boolean madeForAnotherScreen(Lazy<CommonDialog> made) {
        // Null either when no activity has been resumed yet or when the weakly held activity has
        // been collected.
        Activity resumed = mActivity != null ? mActivity.get() : null;
        // Worked cases: a lazy not yet read gives false, so it is left to build on first access; a
        // lazy that stored null gives true once an activity is held, so it is replaced; a showing
        // dialog gives false even if another activity is resumed, so an open popup is never
        // swapped out. Reading getValue here cannot build anything because isInitialized is
        // checked first.
        return made.isInitialized() && resumed != null && (made.getValue() == null
                || (!made.getValue().isShowing() && made.getValue().mContext != resumed));
    }

    private DialogHelper() {
    }

    /**
     * Starts true and is rewritten on every resume; the recommendation response checks it before
     * touching the dialog.
     */
    public static boolean dialogCanShow = true;

    /**
     * Kotlin's lazy keeps whatever the first call returns, including null. The dialog is therefore bound to the activity
     * that was resumed at first access; getDialog makes it again once another activity is resumed and it is not showing.
     * If no activity is held at that moment, getDialog returns null until one is.
     */
    public static Lazy<CommonDialog> dialog = forResumedActivity();
    /**
     * Holds the follow prompt used by gotoMember2Member; it follows the same build and rebuild
     * rules as dialog.
     */
    public static Lazy<CommonDialog> attentionDialog = forResumedActivity();

    /**
     * Each call makes a new, unread lazy. The activity is looked up only when getValue first runs,
     * not when the lazy is made, so these static initialisers run safely before any activity
     * exists.
     */
    private static Lazy<CommonDialog> forResumedActivity() {
        return LazyKt.lazy(new Function0<CommonDialog>() {
            @Override
            public CommonDialog invoke() {
                WeakReference<Activity> mActivity = INSTANCE.getMActivity();
                if (mActivity != null) {
                    Activity activity = mActivity.get();
                    if (activity != null) {
                        return new CommonDialog(activity);
                    }
                }
                return null;
            }
        });
    }
    /**
     * Multiplier for the timer delay. It starts at 1 and grows by one after each tick, and nothing
     * in this class resets it, so the waits are 90, 180, 270 seconds and so on: ticks land 90, 270
     * and 540 seconds after init.
     */
    public static long index = 1L;
    /**
     * True from the moment the recommendation layout is shown until it is closed by one of the
     * paths named at the show step. While true, init does not start the timer.
     */
    public static boolean dialogShowing = false;
    /**
     * Seconds, because observerTimer builds its timer with TimeUnit.SECONDS.
     */
    public static final long delay = 90L;

    public final long getDelay() {
        return delay;
    }

    public final boolean getDialogShowing() {
        return dialogShowing;
    }

    public final void setDialogShowing(boolean dialogShowing) {
        DialogHelper.dialogShowing = dialogShowing;
    }

    public final long getIndex() {
        return index;
    }

    /**
     * Within this class only the timer's onNext calls this, to step index by one.
     */
    public final void setIndex(long index) {
        DialogHelper.index = index;
    }

    /**
     * Non-null while a timer subscription is held; init reads it to decide whether a timer is
     * already running, and onNext reads it to learn whether it was stopped.
     */
    public static Subscription subscribe = null;

    /**
     * A weak reference, so this static field does not keep a finished activity alive. It is
     * replaced on every resume, and the dialog lazies, gotoCall and the loading views all read it.
     */
    public static WeakReference<Activity> mActivity = null;

    public final WeakReference<Activity> getMActivity() {
        return mActivity;
    }

    public final void setMActivity(WeakReference<Activity> activity) {
        mActivity = activity;
    }

    public final boolean getDialogCanShow() {
        return dialogCanShow;
    }

    public final void setDialogCanShow(boolean showing) {
        dialogCanShow = showing;
    }

    public final Subscription getSubscribe() {
        return subscribe;
    }

    public final void setSubscribe(Subscription subscription) {
        subscribe = subscription;
    }

    /**
     * Synchronized on INSTANCE, so two concurrent calls cannot both see subscribe as null and
     * start two timers. A second call after a successful start only logs, because startTime has
     * set subscribe.
     */
    public final synchronized void init() {
        LogX.d(TAG, "init() called");
        if (subscribe == null) {
            if (!dialogShowing) {
                // Fetches once right away; the request is asynchronous, so the timer is already
                // running before any response arrives.
                getRecommendedUsers();
                startTime();
            } else {
                LogX.d(TAG, "定时器不在运行  已显示弹框。。。");
            }
        } else {
            LogX.d(TAG, "定时器在运行。。。。");
        }
    }

    /**
     * 开启定时器
     */
    public final synchronized void startTime() {
        Log.i(TAG, "startTime: 开启定时器---------");
        // Stopping first means subscribe holds at most one timer; a pending one is unsubscribed
        // before it is replaced.
        stopTime();
        // Example: with index 3 the next fetch comes 3 × 90 = 270 seconds from now.
        long time = index * delay;
        Log.i(TAG, "startTime: 开启定时器时间：-->  " + time);
        // Observable.timer emits a single value and completes, so each subscription fires once;
        // the chain keeps going only because onNext calls startTime again.
        subscribe = observerTimer(time)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        LogX.d(TAG, "onCompleted() called");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogX.d(TAG, "onError() called with: e = [" + e + "]");
                    }

                    @Override
                    public void onNext(Long t) {
                        LogX.d(TAG, "onNext() called with: t = [" + t + "]");
                        // This takes the same monitor as the synchronized methods, so the null
                        // check and the restart cannot interleave with a stopTime running on
                        // another thread. Java monitors are reentrant, so calling the synchronized
                        // startTime inside the block does not block.
                        synchronized (DialogHelper.INSTANCE) {
                            // A timer stopped by stopTime while this value was in flight ends here.
                            if (subscribe == null) return;
                            // Order matters: fetch, then raise index, then schedule, so the next
                            // wait already uses the new index. With index 1 this tick fetches,
                            // index becomes 2 and the next tick comes 180 seconds later.
                            DialogHelper.INSTANCE.getRecommendedUsers();
                            DialogHelper instance = DialogHelper.INSTANCE;
                            instance.setIndex(instance.getIndex() + 1L);
                            // startTime first calls stopTime, which unsubscribes the subscription
                            // that just delivered this value, then stores the new one in
                            // subscribe.
                            DialogHelper.INSTANCE.startTime();
                        }
                    }
                });
    }


    /**
     * 关闭定时器
     */
    public final synchronized void stopTime() {
        Log.i(TAG, "stopTime: 关闭定时器-------");
        // Only a subscription that is still active is unsubscribed and cleared; otherwise the
        // field is left as it is.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            if (subscribe != null) subscribe.unsubscribe();
            subscribe = null;
        }
    }

    /**
     * RxJava 1 runs timer on its computation scheduler by default, so the timer's onNext, and with
     * it the start of getRecommendedUsers, runs off the main thread.
     */
    public final Observable<Long> observerTimer(long time) {
        Observable<Long> observable = Observable.timer(time, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.timer(delay, TimeUnit.SECONDS)");
        return observable;
    }

    /**
     * Asks the server for one recommended user for the logged-in user and, if the screen allows
     * it, shows or refreshes the recommendation dialog with that user. No logged-in user means no
     * request; the timer keeps its schedule either way.
     */
    public final void getRecommendedUsers() {
        App app = App.getInstance();
        Intrinsics.checkNotNullExpressionValue(app, "App.getInstance()");
        UserInfo user = app.getUserInfo();
        if (user == null) return;

        ApiService apiService = ApiManger.getApiService();
        App instance = App.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "App.getInstance()");
        UserInfo userInfo = instance.getUserInfo();
        Intrinsics.checkNotNullExpressionValue(userInfo, "App.getInstance().user");
        apiService.getRecommendedUsers(userInfo.getId())
                .map(new Func1<ResultRecommendUser, ResultBase<RecommendedUser>>() {
                    @Override
                    public ResultBase<RecommendedUser> call(ResultRecommendUser user) {
                        ResultBase<RecommendedUser> result = new ResultBase<RecommendedUser>();
                        result.code = user.getCode();
                        result.message = user.getMessage();
                        result.data = user.getData();
                        return result;
                    }
                })
                .compose(RxUtil.<ResultBase<RecommendedUser>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RecommendedUser>>() {
                    @Override
                    public void onError(int erroCode, String msg) {
                        super.onError(erroCode, msg);
                        LogX.d(TAG, "onError() called with: erroCode = [" + erroCode + "], msg = [" + msg + "]");
                    }

                    @Override
                    public void onSuccess(ResultBase<RecommendedUser> result) {
                        LogX.d(TAG, "onSuccess() called with: result = [" + result + "]");
                        // An empty response or one with no recommended user shows nothing and
                        // leaves dialogShowing unchanged.
                        if (result == null) return;
                        RecommendedUser data = result.data;
                        if (data == null) {
                            return;
                        }

                        // Checked when the response arrives, not when the request was sent, so a
                        // result that comes back after the user moved to a login, splash, guide,
                        // call or UI screen is dropped.
                        if (!getDialogCanShow()) return;
                        // May build or rebuild the dialog for the activity resumed now; null means
                        // no activity is held and nothing is shown.
                        CommonDialog dialog = getDialog();
                        if (dialog != null) {
                            // Back presses and outside touches do not close the dialog, so it goes
                            // away only through its buttons or when its activity is destroyed.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            // The layout is inflated only while no dialog is up. Later fetches
                            // reuse the open dialog and only refresh its fields. dialogShowing is
                            // cleared by cancel, by gotoMember2Member, by the follow prompt's OK
                            // and when the dialog's activity is destroyed.
                            if (!getDialogShowing()) {
                                dialog.showDialog(R.layout.dialog_zaixianliaotian);
                                setDialogShowing(true);
                            }
                            dialog.setText(R.id.tvname, data.getNickName());
                            // Made visible before the type check, so a GONE set for a type 1 user
                            // on an earlier fetch does not stick to the reused dialog.
                            dialog.setVisibility(R.id.imagevipLevel, View.VISIBLE);
                            // Type 1 hides the badge, type 2 shows icon_vip, and any other value
                            // shows icon_viphn; the -1 branch and the final else set the same
                            // image.
                            if (data.getType() == 1) {
                                dialog.setVisibility(R.id.imagevipLevel, View.GONE);
                            } else if (data.getType() == 2) {
                                dialog.setImageResource(R.id.imagevipLevel, R.drawable.icon_vip);
                            } else if (data.getType() == -1) {
                                dialog.setImageResource(R.id.imagevipLevel, R.drawable.icon_viphn);
                            } else {
                                dialog.setImageResource(R.id.imagevipLevel, R.drawable.icon_viphn);
                            }

                            App app = App.getInstance();
                            Intrinsics.checkNotNullExpressionValue(app, "App.getInstance()");
                            UserInfo user = app.getUserInfo();
                            Intrinsics.checkNotNullExpressionValue(user, "user");
                            // The three functions match determineTheTypeOfUser's order: both users
                            // are members, the recommended user is a matchmaker, or the current
                            // user is not a member type. Each writes a different title.
                            DialogHelper.INSTANCE.determineTheTypeOfUser(data, user,
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            invoke_2();
                                            return Unit.INSTANCE;
                                        }

                                        public final void invoke_2() {
                                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                                            ssb.append("和你匹配的");
                                            // Color.parseColor reads this #AARRGGBB string into an
                                            // int once per call; the three title builders use the
                                            // same value.
                                            int color = Color.parseColor("#FF9F78F8");
                                            // span 的起始点。
                                            int start = ssb.length();
                                            ssb.append("会员");
                                            // The span covers exactly the word appended after
                                            // start: the prefix 和你匹配的 is 5 characters and 会员 is 2,
                                            // so the span runs from 5 up to 7.
                                            ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                            ssb.append("在线\n快去交个朋友吧~");
                                            // SpannedString is an immutable copy, so the builder
                                            // is no longer needed once the text is set.
                                            SpannedString spannedString = new SpannedString(ssb);
                                            // text view in dialog_zaixianliaotian
                                            dialog.setText(R.id.tvTitle, spannedString);
                                        }
                                    },
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            invoke_2();
                                            return Unit.INSTANCE;
                                        }

                                        public final void invoke_2() {
                                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                                            ssb.append("和你匹配的");
                                            int color = Color.parseColor("#FF9F78F8");
                                            // span 的起始点。
                                            int start = ssb.length();
                                            ssb.append("VIP HN会员");
                                            // Here the prefix is again 5 characters and VIP HN会员
                                            // is 8, so the span runs from 5 up to 13.
                                            ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                            ssb.append("红娘邀请你聊天，去聊聊吧~");
                                            SpannedString spannedString = new SpannedString(ssb);
                                            // text view in dialog_zaixianliaotian
                                            dialog.setText(R.id.tvTitle, spannedString);
                                        }
                                    },
                                    new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            invoke_2();
                                            return Unit.INSTANCE;
                                        }

                                        public final void invoke_2() {
                                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                                            ssb.append("发现");
                                            int color = Color.parseColor("#FF9F78F8");
                                            // span 的起始点。
                                            int start = ssb.length();
                                            ssb.append("会员" + data.getNickName());
                                            // The prefix 发现 is 2 characters, so the span starts at
                                            // 2 and also covers the nickname: a 4-character
                                            // nickname gives a span from 2 up to 8.
                                            ssb.setSpan(new ForegroundColorSpan(color), start, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                            ssb.append("\n是否邀请TA聊天");
                                            SpannedString spannedString = new SpannedString(ssb);
                                            // text view in dialog_zaixianliaotian
                                            dialog.setText(R.id.tvTitle, spannedString);
                                        }
                                    }
                            );

                            dialog.setText(R.id.tvUserInfo, data.displayInfo());
                            ImageView imageView = dialog.getImageView(R.id.user_head_image);
                            Intrinsics.checkNotNullExpressionValue(imageView, "getImageView(R.id.user_head_image)");
                            String headPortrait = data.getHeadPortrait();
                            // A missing head portrait path passes null to loadCircleImage;
                            // otherwise the path goes through FileUtil.getImageUrl first.
                            ImageLoaderKt.loadCircleImage(imageView, headPortrait != null ? FileUtil.getImageUrl(headPortrait) : null);

                            // Clearing dialogShowing here makes the next fetch inflate the layout
                            // again instead of only refreshing its fields.
                            dialog.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    dialog.dismiss();
                                    DialogHelper.INSTANCE.setDialogShowing(false);
                                }
                            });
                            // Members matched with members go to gotoMember2Member, which opens a
                            // chat; both matchmaker cases go to gotoMatchmakerChat, which checks
                            // the video call first.
                            dialog.setOnClickListener(R.id.btn_ok, new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // This follows the same type rules as the text.
                                    INSTANCE.determineTheTypeOfUser(data, user,
                                            new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    INSTANCE.gotoMember2Member(data);
                                                    return Unit.INSTANCE;
                                                }
                                            },
                                            new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    INSTANCE.gotoMatchmakerChat(data);
                                                    return Unit.INSTANCE;
                                                }
                                            },
                                            new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    INSTANCE.gotoMatchmakerChat(data);
                                                    return Unit.INSTANCE;
                                                }
                                            });
                                }
                            });
                        }
                    }
                },
                        new ApiFailAction() {
                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                LogX.d(TAG, "onFail() called with: msg = [" + msg + "]");
                            }
                        });
    }

    /**
     * Shows a loading view on the resumed activity, asks the server whether a video chat with the
     * recommended user may start, and acts on the answer. The loading view is dismissed in each of
     * the three outcomes: an error response, a success and a failure.
     */
    public final void gotoMatchmakerChat(final RecommendedUser data) {
        Intrinsics.checkNotNullParameter(data, "data");

        WeakReference<Activity> mActivity = getMActivity();
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity != null) {
                LoadingHelper.showLoading(activity, "请等待...");
            }
        }
        ApiService apiService = ApiManger.getApiService();
        apiService.judgmentVideoChat(NimUIKit.getAccount(), data.getImAccid(), NimUIKit.getAccount())
                .compose(RxUtil.<ResultBase<VideoChatUserInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<VideoChatUserInfo>>() {
                               @Override
                               public void onErrorResponse(ResultBase<VideoChatUserInfo> result) {
                                   super.onErrorResponse(result);
                                   Integer code = null;
                                   if (result != null) {
                                       code = result.code;
                                   }
                                   String message = null;
                                   if (result != null) {
                                       message = result.message;
                                   }
                                   String money = null;
                                   if (result != null
                                           && result.data != null) {
                                       VideoChatUserInfo user = result.data;
                                       money = user.money;
                                   }

                                   // Code 300 opens a recharge prompt that quotes money; code 301
                                   // shows a fixed toast; any other code, or none, shows the
                                   // server's message. Example: code 300 with money 10 puts 10
                                   // into the prompt's sentence.
                                   if (code == null || code != 300) {
                                       if (code != null && code == 301) {
                                           CommonUtil.showToast("对方小红心不足，不能发起视频");
                                       } else {
                                           CommonUtil.showToast(message);
                                       }
                                   } else {
                                       WeakReference<Activity> mActivity = INSTANCE.getMActivity();
                                       CommonDialog dialog = null;
                                       if (mActivity != null) {
                                           Activity activity = mActivity.get();
                                           if (activity != null) {
                                               // A new dialog each time, not one of the shared
                                               // lazies, so this prompt does not touch
                                               // dialogShowing.
                                               dialog = new CommonDialog(activity);
                                           }
                                       }
                                       if (dialog != null) {
                                           CommonDialog commonDialog = dialog
                                                   .showDialog(R.layout.dialog_pay);
                                           if (commonDialog != null) {
                                               CommonDialog dialog1 = commonDialog
                                                       .setText(R.id.tvTitle, "提示");
                                               if (dialog1 != null) {
                                                   CommonDialog dialog2 = dialog1
                                                           .setText(
                                                                   R.id.tvMessage,
                                                                   "充值VIP免费视频，普通会员发起视频需每分钟支付" + money + "颗小红心，你的钱包小红心不足，不能发起视频，是否前往充值？"
                                                           );
                                                   if (dialog2 != null) {
                                                       CommonDialog dialog3 = dialog2
                                                               .setOnDismissListener(R.id.bt_close);
                                                       if (dialog3 != null) {
                                                           // dialog is assigned more than once, so it cannot be
                                                           // captured by the listener; this final copy is what
                                                           // the click handler closes.
                                                           final CommonDialog payDialog = dialog;
                                                           dialog3.setOnClickListener(
                                                                   R.id.btn_ok,
                                                                   new View.OnClickListener() {
                                                                       @Override
                                                                       public final void onClick(View it) {
                                                                           if (payDialog != null) {
                                                                               payDialog.dismiss();
                                                                           }
                                                                           WeakReference<Activity> mActivity = INSTANCE.getMActivity();
                                                                           if (mActivity != null) {
                                                                               Activity activity = mActivity.get();
                                                                               if (activity != null) {
                                                                                   // The recharge screen is opened from whichever
                                                                                   // activity is resumed at click time, which may
                                                                                   // differ from the one that showed the prompt.
                                                                                   VipRechargeActivity.Starter starter = VipRechargeActivity.starter;
                                                                                   Intrinsics.checkNotNullExpressionValue(activity, "it1");
                                                                                   starter.start(activity);
                                                                               }
                                                                           }

                                                                       }
                                                                   }
                                                           );
                                                       }
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   // Runs after every branch, including the one that just opened
                                   // the recharge prompt.
                                   WeakReference<Activity> mActivity = INSTANCE.getMActivity();
                                   if (mActivity != null) {
                                       Activity activity = mActivity.get();
                                       if (activity != null) {
                                           LoadingHelper.dismissLoading(activity);
                                       }
                                   }
                               }

                               @Override
                               public void onSuccess(ResultBase<VideoChatUserInfo> result) {
                                   Intrinsics.checkNotNullParameter(result, "result");

                                   // The loading view is dismissed before any routing, so it is
                                   // gone whether the call starts at once or a prompt appears.
                                   WeakReference<Activity> mActivity = INSTANCE.getMActivity();
                                   if (mActivity != null) {
                                       Activity activity = mActivity.get();
                                       if (activity != null) {
                                           LoadingHelper.dismissLoading(activity);
                                       }
                                   }

                                   VideoChatUserInfo chatInfo = result.getData();
                                   // A success that carries no data throws here, after the loading
                                   // view has been dismissed.
                                   Intrinsics.checkNotNull(chatInfo);
                                   int code = chatInfo.type;
                                   final String money = chatInfo.money;
                                   String txt = "";
                                   // Type 1 means the caller pays per minute and type 2 means the
                                   // caller earns per minute; both fall through to the money
                                   // check. Type 3 starts the call at once without a prompt. Any
                                   // other type keeps txt empty and also goes to the money check.
                                   if (code == 1) {
                                       txt = "对方接听，我每分钟需支付" + money + "小红心";
                                   } else if (code == 2) {
                                       txt = "对方接听，我每分钟将会获得" + money + "小红心";
                                   } else if (code == 3) {
                                       gotoCall(data);
                                       return;
                                   }
                                   // areEqual is null-safe: only the exact string 0 skips the
                                   // prompt, so type 1 with money 0 calls right away, while a null
                                   // money still shows the prompt.
                                   if (Intrinsics.areEqual(money, "0")) {
                                       DialogHelper.INSTANCE.gotoCall(data);
                                   } else {
                                       WeakReference<Activity> mActivity1 = INSTANCE.getMActivity();
                                       CommonDialog dialog = null;
                                       Activity activity;
                                       if (mActivity1 != null && (activity = mActivity1.get()) != null) {
                                           dialog = new CommonDialog(activity);
                                       }

                                       if (dialog != null) {
                                           CommonDialog commonDialog = dialog
                                                   .showDialog(R.layout.dialog_pay);
                                           if (commonDialog != null) {
                                               CommonDialog dialog1 = commonDialog
                                                       .setText(R.id.tvTitle, "提示");
                                               if (dialog1 != null) {
                                                   CommonDialog dialog2 = dialog1
                                                           .setText(R.id.tvMessage, txt);
                                                   if (dialog2 != null) {
                                                       CommonDialog dialog3 = dialog2
                                                               .setOnDismissListener(R.id.bt_close);
                                                       if (dialog3 != null) {
                                                           // The same final copy as in the error path, for the
                                                           // same reason; OK closes the prompt and then starts
                                                           // the call.
                                                           final CommonDialog payDialog = dialog;
                                                           dialog3.setOnClickListener(
                                                                   R.id.btn_ok,
                                                                   new View.OnClickListener() {
                                                                       @Override
                                                                       public final void onClick(View it) {
                                                                           if (payDialog != null) {
                                                                               payDialog.dismiss();
                                                                           }
                                                                           DialogHelper.INSTANCE.gotoCall(data);
                                                                       }
                                                                   }
                                                           );
                                                       }
                                                   }
                                               }
                                           }
                                       }
                                   }
                               }
                           },
                        new ApiFailAction() {
                            // A transport failure shows its message as a toast and removes the
                            // loading view; no dialog is shown.
                            @Override
                            public void onFail(String msg) {
                                Intrinsics.checkNotNullParameter(msg, "msg");
                                super.onFail(msg);
                                CommonUtil.showToast(msg);
                                WeakReference<Activity> mActivity = DialogHelper.INSTANCE.getMActivity();
                                if (mActivity != null) {
                                    Activity activity = mActivity.get();
                                    if (activity != null) {
                                        LoadingHelper.dismissLoading(activity);
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * When isAttention is not 3, including when it is null, the recommendation dialog is closed,
     * the flag cleared and a P2P session opened with the recommended user. When it is 3, the
     * follow prompt appears instead and the session opens only after its OK.
     */
    public final void gotoMember2Member(final RecommendedUser data) {
        Intrinsics.checkNotNullParameter(data, "data");

        Integer isAttention = data.isAttention();
        if (isAttention == null || isAttention != 3) {
            // Goes through getDialog, which can rebuild the lazy for the resumed activity; a
            // dialog still showing is kept and closed here.
            CommonDialog commonDialog = getDialog();
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
            dialogShowing = false;

            WeakReference<Activity> mActivity = DialogHelper.mActivity;
            SessionHelper.startMyP2PSession(mActivity != null ? mActivity.get() : null, data.getImAccid(), data.getNickName());
        } else {
            // Ask the user to follow the other side first
            CommonDialog dialog = getAttentionDialog();
            if (dialog != null) {
                // The prompt is shown over the recommendation dialog, which stays open until OK is
                // pressed here or its own buttons are used.
                CommonDialog commonDialog = dialog.showDialog(R.layout.dialog_pay);
                if (commonDialog != null) {
                    CommonDialog dialog1 = commonDialog.setText(R.id.tvTitle, "提示");
                    if (dialog1 != null) {
                        CommonDialog dialog2 = dialog1.setText(R.id.tvMessage, "您只有关注对方后，对方才能收到您的消息哦。是否关注？");
                        if (dialog2 != null) {
                            CommonDialog dialog3 = dialog2.setOnDismissListener(R.id.bt_close);
                            if (dialog3 != null) {
                                dialog3
                                        .setOnClickListener(R.id.btn_ok,
                                                new View.OnClickListener() {
                                                    @Override
                                                    public final void onClick(View view) {
                                                        // Both dialogs are fetched again through their
                                                        // getters so the ones closed are those current at
                                                        // click time, and the flag is cleared so the next
                                                        // fetch inflates a new layout.
                                                        CommonDialog attentionDialog = DialogHelper.INSTANCE.getAttentionDialog();
                                                        if (attentionDialog != null) {
                                                            attentionDialog.dismiss();
                                                        }
                                                        CommonDialog recommendDialog = DialogHelper.INSTANCE.getDialog();
                                                        if (recommendDialog != null) {
                                                            recommendDialog.dismiss();
                                                        }
                                                        DialogHelper.INSTANCE.setDialogShowing(false);

                                                        // add attention
                                                        addAttention(data);

                                                        // jump
                                                        WeakReference<Activity> mActivity = DialogHelper.INSTANCE.getMActivity();
                                                        // The session opens right after the follow request
                                                        // is sent, without waiting for its result, since
                                                        // addAttention is asynchronous.
                                                        SessionHelper.startMyP2PSession(mActivity != null ? mActivity.get() : null, data.getImAccid(), data.getNickName());
                                                    }
                                                });
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends a follow request for the recommended user's account on behalf of the logged-in user,
     * whose info must be present. On success it sets isAttention to 1 on this same object, so a
     * later OK on the same data goes straight to chat instead of asking again, and asks
     * EventNotifier to refresh the home user info and the message list.
     */
    public final void addAttention(final RecommendedUser data) {
        ApiManger.getApiService()
                .addAttention(data != null ? data.getImAccid() : null,
                        App.getInstance().getUserInfo().getId()
                )
                .compose(RxUtil.<ResultBase<Object>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Object>>(
                        INSTANCE.getMActivity() != null ? INSTANCE.getMActivity().get() : null) {
                    @Override
                    public void onError(int erroCode, String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        CommonUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(ResultBase<Object> result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        if (data != null)
                            data.setAttention(1);
                        EventNotifier.getInstance().updateHomeUserInfo();
                        EventNotifier.getInstance().updataMessageList();
                    }
                },
                        new ApiFailAction() {
                            @Override
                            public void onFail(String msg) {
                                Intrinsics.checkNotNullParameter(msg, "msg");
                            }
                        });
    }

    /**
     * Judging the user type
     *
     * @param data                        recommended user
     * @param user                        current user
     * @param allMembers                  invoked when the current user's type is 1 or 2 and the recommended user's is neither above 2 nor -1
     * @param recommendedUserIsMatchmaker invoked instead when the recommended user's type is above 2 or -1
     * @param iAmAMatchmaker              invoked for any other type of the current user
     */
    public final void determineTheTypeOfUser(RecommendedUser data,
                                             UserInfo user,
                                             Function0<Unit> allMembers,
                                             Function0<Unit> recommendedUserIsMatchmaker,
                                             Function0<Unit> iAmAMatchmaker) {
        // Each check throws if its argument is null, before any function is invoked.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(allMembers, "allMembers");
        Intrinsics.checkNotNullParameter(recommendedUserIsMatchmaker, "recommendedUserIsMatchmaker");
        Intrinsics.checkNotNullParameter(iAmAMatchmaker, "iAmAMatchmaker");
        // current user is a member
        if (user.getType() == 1 || user.getType() == 2) {
            if (data.getType() > 2 || data.getType() == -1) {
                // recommended user is a matchmaker
                recommendedUserIsMatchmaker.invoke();
            } else {
                allMembers.invoke();
            }
        } else {
            // current user is a matchmaker
            iAmAMatchmaker.invoke();
        }
    }

    /**
     * Builds a UserModel from the recommended user, with the nickname in mobile and the avatar
     * turned into a full URL, and starts an outgoing video call from the resumed activity. With no
     * activity held, nothing happens.
     */
    final void gotoCall(RecommendedUser data) {
        UserModel user = new UserModel();
        user.imAccid = data != null ? data.getImAccid() : null;
        user.mobile = data != null ? data.getNickName() : null;
        user.avatar = data != null && data.getHeadPortrait() != null ? FileUtil
                .getImageUrl(data.getHeadPortrait()) : null;
        WeakReference<Activity> mActivity = DialogHelper.mActivity;
        if (mActivity != null) {
            Activity activity = mActivity.get();
            if (activity != null) {
                MyNERTCVideoCallActivity.Companion companion = MyNERTCVideoCallActivity.Companion;
                Intrinsics.checkNotNullExpressionValue(activity, "it");
                companion.startCallOther(activity, user, "1");
            }
        }
    }

    /**
     * Only logs; creation does not change any state.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivityCreated() called with: activity = [" + activity + "], savedInstanceState = [" + bundle + "]");
    }

    /**
     * Reads the dialog only if its lazy was already read, so destroying an activity never builds a
     * dialog just to compare it. Only a dialog bound to this very activity is closed; the follow
     * prompt is not touched.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivityDestroyed() called with: activity = [" + activity + "]");
        // A recommendation dialog owned by this activity goes away with it, so the next fetch inflates a new one.
        CommonDialog owned = dialog.isInitialized() ? dialog.getValue() : null;
        if (owned != null && owned.mContext == activity) {
            owned.dismiss();
            dialogShowing = false;
        }
        // Only the main screen stops the timer. index is not reset, so if init runs again the
        // first wait uses the current index, for example 270 seconds when index is 3.
        if (activity instanceof MainActivity) {
            // stop the timer
            stopTime();
        }
    }

    /**
     * Only logs; pausing does not clear mActivity, which keeps the last resumed activity until
     * another one resumes.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivityPaused() called with: activity = [" + activity + "]");
        boolean isUi = activity instanceof UI;
    }

    /**
     * Every resumed activity becomes mActivity, even those where the popup is blocked, because
     * gotoCall, the loading views and the dialog lazies also use it. Example: resuming
     * LoginActivity sets dialogCanShow to false and the next recommendation is dropped; resuming
     * MainActivity sets it back to true.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivityResumed() called with: activity = [" + activity + "]");
        // madeForAnotherScreen compares dialogs against this activity, so the next getDialog may
        // rebuild the dialog for it.
        mActivity = new WeakReference<Activity>(activity);
        if (activity instanceof UI
                || activity instanceof SplashActivity
                || activity instanceof GuideActivity
                || activity instanceof LoginActivity
                || activity instanceof NERTCVideoCallActivity
        ) {
            dialogCanShow = false;
        } else {
            dialogCanShow = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivitySaveInstanceState() called with: activity = [" + activity + "], outState = [" + bundle + "]");

    }

    /**
     * Started and stopped events are only logged; resume and destroy alone drive the shared state.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivityStarted() called with: activity = [" + activity + "]");

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogX.d(TAG, "onActivityStopped() called with: activity = [" + activity + "]");

    }
}
