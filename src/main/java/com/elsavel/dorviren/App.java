/*
 * Application object that starts the app's process-wide services and holds the session of the
 * logged-in user. onCreate stores the singleton and sets up crash reporting, the X5 web core and
 * the NIM client with any cached login. Then, only in the main process, it registers the push
 * channels, the UIKit and the NIM observers. The account accessors all read the user through
 * getUserInfo, which loads it lazily from the injected CacheHelper. The online-status observer
 * sends forced logouts to handleKickOut, which posts logout to the main thread. The class also
 * keeps a Vector of open activities and builds region picker lists from assets, each with a
 * placeholder entry at index 0.
 */
package com.elsavel.dorviren;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.lcw.library.imagepicker.manager.ConfigManager;
import delegate.EditorFacade;
import com.heytap.msp.push.callback.ICallBackResultService;

import cn.addapp.pickers.util.ConvertUtils;

import com.elsavel.dorviren.chat.DemoCache;
import com.elsavel.dorviren.chat.NIMInitManager;
import com.elsavel.dorviren.chat.NimSDKOptionConfig;
import com.elsavel.dorviren.chat.helper.LogoutHelper;
import com.elsavel.dorviren.chat.helper.SessionHelper;
import com.elsavel.dorviren.chat.location.NimDemoLocationProvider;
import com.elsavel.dorviren.chat.mixpush.DemoMixPushMessageHandler;
import com.elsavel.dorviren.chat.preference.Preferences;
import com.elsavel.dorviren.chat.redpacket.NIMRedPacketClient;
import com.elsavel.dorviren.di.component.DaggerApplicationComponent;
import com.elsavel.dorviren.model.bean.CityInfo;
import com.elsavel.dorviren.model.bean.DistrictDtoListBean;
import com.elsavel.dorviren.model.bean.SelectItem;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.util.AppManager;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.DialogHelper;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.GlideLoader;
import com.elsavel.dorviren.util.JPushHelper;
import com.elsavel.dorviren.util.LogX;
import com.alibaba.fastjson.JSON;
import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.ruanyun.imagepicker.Util;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;

public class App extends DaggerApplication {

    /**
     * Cached current user; stays null until getUserInfo loads it from cacheHelper or setUserInfo
     * replaces it.
     */
    public UserInfo userInfo;
    public int status;

    /**
     * Injected by the Dagger component built in applicationInjector; getUserInfo and setUserInfo
     * dereference it, so they must not run before this application has been injected.
     */
    public @Inject
    CacheHelper cacheHelper;

    /**
     * Returns the object that onCreate stores first thing; it is null before onCreate runs.
     */
    public static App getInstance() {
        return instance;
    }

    public static App instance;

    public int mode;
    /**
     * Vector is synchronized per call; addActivity skips duplicates, so each activity appears at
     * most once.
     */
    public Vector<Activity> activities = new Vector<>();


    /**
     * Reads the first line of /proc/<pid>/cmdline; trim() also strips the trailing NUL separators,
     * since they sort below space; any read failure yields null instead of an exception.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // The finally block still closes the reader after this return.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 监听登录状态的变化
     */
    public Observer<StatusCode> statusObserver = code -> {
        // Only codes after which the SDK will not log in again on its own trigger the kick-out
        // path; transient states such as connecting are left to the SDK.
        if (code.wontAutoLogin()) {
            handleKickOut(code);
        }
    };

    /**
     * 监听红包雨
     */
    public Observer<CustomNotification> notificationObserver = notification -> {
        // Exceptions are caught so a malformed notification does not escape into the SDK's
        // callback; blank content is dropped before it reaches EventNotifier.
        try {
            String content = notification.getContent();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            EventNotifier.getInstance().redpackge(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * 注册监听
     */
    public void registerObservers(boolean register) {
        /**
         * 注册登录状态监听
         */
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(statusObserver,
                        register);
        // The same flag drives both registrations; passing false with these same field instances
        // removes both observers again.
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(notificationObserver,
                        register);

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before any class from a secondary dex is loaded.
        MultiDex.install(this);
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Dagger calls this to build the component that injects fields such as cacheHelper.
        return DaggerApplicationComponent.builder().application(this).build();
    }


    /**
     * NIM 云信
     **/
    public final UIKitOptions createUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // Chat cache lives in an "app" subfolder of the NIM SDK cache directory.
        String appChatDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        options.appCacheDir = appChatDir;
        options.messageRightBackground = R.drawable.talk_bg_purple;
        options.messageLeftBackground = R.drawable.talk_bg_white;
        return options;
    }

    /**
     * The list is cleared afterwards, so removeActivity calls arriving later from the finished
     * activities find nothing to remove.
     */
    public void finishAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public int getMode() {
        return mode;
    }

    /**
     * A parse or asset failure is only logged; the list then holds just the placeholder.
     */
    public List<CityInfo> getCityList() {
        List<CityInfo> list = new ArrayList<>();
        try {
            InputStream open = getAssets().open("");
            String json = ConvertUtils.toString(open);
            list.addAll(JSON.parseArray(json, CityInfo.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds a three-level chain (defaultCity3 holds defaultCity2, which holds defaultCity1),
        // so each picker level gets a placeholder at index 0.
        CityInfo defaultCity1 = createDefaultCity(null);
        CityInfo defaultCity2 = createDefaultCity(defaultCity1);
        CityInfo defaultCity3 = createDefaultCity(defaultCity2);
        list.add(0, defaultCity3);
        return list;
    }

    /**
     * Unlike getCityList, no placeholder is added; on failure the list is empty.
     */
    public List<CityInfo> getCityInfoList() {
        List<CityInfo> list = new ArrayList<>();
        try {
            InputStream open = getAssets().open("city2.json");
            String json = ConvertUtils.toString(open);
            list.addAll(JSON.parseArray(json, CityInfo.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Prepends a placeholder item holding one placeholder district, so both picker levels have an
     * entry at index 0.
     */
    public List<SelectItem> getSelectItems() {
        List<SelectItem> list = new ArrayList<>();
        try {
            InputStream open = getAssets().open("city.json");
            String json = ConvertUtils.toString(open);
            list.addAll(JSON.parseArray(json, SelectItem.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SelectItem selectItem = new SelectItem();
        selectItem.setName("");
        selectItem.setId("");
        ArrayList<DistrictDtoListBean> arrayList = new ArrayList<>();
        DistrictDtoListBean districtDtoListBean = new DistrictDtoListBean();
        districtDtoListBean.setName("");
        districtDtoListBean.setId("");
        arrayList.add(districtDtoListBean);
        selectItem.setDistrictDtoList(arrayList);
        list.add(0, selectItem);

        return list;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so code called below can use getInstance.
        instance = this;
        AutoSize.initCompatMultiProcess(this);
        CommonUtil.setAppContext(this);
        Util.setUriAuthority(this);
        String PACKAGE_NAME = getApplicationContext().getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        BuglyStrategy strategy = new BuglyStrategy();
        // Crash reports upload only from the main process; a process name that cannot be read is
        // treated as the main process.
        strategy.setUploadProcess(processName == null || processName.equals(PACKAGE_NAME));
        // Delays start of the Bugly Beta upgrade module by 8000 ms.
        Beta.initDelay = 8000;
        Bugly.init(instance, "", false, strategy);
        ConfigManager.getInstance().setImageLoader(new GlideLoader());
        // DialogHelper observes every activity's lifecycle from here on.
        registerActivityLifecycleCallbacks(DialogHelper.INSTANCE);
        /**
         * 腾讯 X5内核
         */
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                LogX.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(instance, cb);
        DemoCache.setContext(instance);
        // Runs in every process, before the main-process check; a null login from buildLoginInfo
        // means no automatic login.
        NIMClient.init(this, buildLoginInfo(), NimSDKOptionConfig.getSDKOptions(this));
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(this)) {
            ActivityMgr.INST.init(this);//华为推送需要
            //初始化OPPO推送
            EditorFacade.setEnabled(this, true);
            String appKey = "";
            String appSecret = "";
            if (EditorFacade.isEnabled()) {
                EditorFacade.show(instance, appKey, appSecret, new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerID) {
                        // 注册状态回调
                        LogX.d("App", "OPPO  --->   registerID = " + EditorFacade.getValue());
                    }

                    @Override
                    public void onUnRegister(int responseCode) {
                        // 注销状态回调
                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {

                    }

                    @Override
                    public void onSetPushTime(int responseCode, String pushTime) {

                    }

                    @Override
                    public void onGetNotificationStatus(int responseCode, int status) {

                    }
                });
            }

            PushClient pushClient = PushClient.getInstance(instance);

            // The listener logs the registration id on every state change, whatever the state
            // value.
            pushClient.turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    LogX.d("App", "VIVO  --->   regId = " + pushClient.getRegId());
                }
            });

            /// 第三方推送配置
            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());

            NIMRedPacketClient.init(this);

            // init pinyin
            PinYin.init(this);
            // validate() runs after init(), once the pinyin data has been loaded.
            PinYin.validate();

            // 初始化UIKit模块
            initUIKit();
            // Observers are registered after the UIKit is initialised.
            registerObservers(true);

            // 开启监听
            NIMClient.toggleNotification(true);
            // 关闭撤回消息通知
            NIMClient.toggleRevokeMessageNotification(false);

            NIMInitManager.getInstance().init(true);
            setupExtras();
            setupStatistics();
        }
    }

    /**
     * Both values come through getUserInfo, so a missing cached user gives null. Only DemoCache
     * receives the lower-cased account; LoginInfo keeps the original: "AbC" is stored as "abc" but
     * logged in as "AbC".
     */
    public LoginInfo buildLoginInfo() {
        String account = getImAccid();
        String token = getImToken();
        // 如果缓存存在，走缓存自动登录
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // 以及初始化了帐号信息
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            // 没有帐号信息
            return null;
        }
    }

    public int getStatus() {
        return status;
    }

    public UserInfo getUserInfo() {
        // A null result from the cache is not remembered, so the next call queries cacheHelper
        // again.
        if (userInfo == null) {
            userInfo = cacheHelper.getLastLoginUser();
        }
        return userInfo;
    }

    public String getUserNum() {
        // These accessors fall back to an empty string when no user is cached.
        if (getUserInfo() != null) {
            return userInfo.getId();
        }
        return "";
    }

    public String getImAccid() {
        if (getUserInfo() != null) {
            return userInfo.getImAccid();
        }
        return "";
    }

    public String getImToken() {
        if (getUserInfo() != null) {
            return userInfo.getImToken();
        }
        return "";
    }

    public String getPhone() {
        if (getUserInfo() != null) {
            return userInfo.getPhone();
        }
        return "";
    }

    /**
     * Returns the same phone field as getPhone.
     */
    public String getContactPhone() {
        if (getUserInfo() != null) {
            return userInfo.getPhone();
        }
        return "";
    }

    public final void initUIKit() {
        // 初始化
        NimUIKit.init(this, createUIKitOptions());

        // 设置地理位置提供者。如果需要发送地理位置消息，该参数必须提供。如果不需要，可以忽略。
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());
        // 会话窗口的定制初始化。
        SessionHelper.init();
    }

    public final void logout() {
        // 清理缓存&注销监听
        LogoutHelper.logout();
        //清除本地登录信息
        CacheHelper.Companion.getInstance().outLogin();
        AppManager.getAppManager().finishAllActivity();
        LoginActivity.starter.start(this, 1);
        //  清除别名
        JPushHelper.setAlias("");
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Write-through: the memory copy and the cached user are updated together.
        cacheHelper.saveUser(userInfo);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The latest zone message counts (unread dates, total unread), as the zone page last loaded them.
     */
    public int dateList;
    public int totalUnread;

    public void setDateList(int dateList) {
        this.dateList = dateList;
    }

    public void setTotalUnread(int totalUnread) {
        this.totalUnread = totalUnread;
    }

    public final void handleKickOut(StatusCode code) {
        // The saved token is cleared first, whatever the status code.
        Preferences.saveUserToken("");
        if (code == StatusCode.PWD_ERROR) {
            AbsNimLog.e("Auth", "user password error");
        } else {
            AbsNimLog.i("Auth", "Kicked!");
        }
        // 清理缓存&注销监听&清除状态
        new Handler(Looper.getMainLooper()).post(() -> logout());
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * A null child gives an empty child list, never a null one.
     */
    public final CityInfo createDefaultCity(CityInfo childCity) {
        CityInfo defaultCity = new CityInfo();
        defaultCity.setItemName("");
        ArrayList<CityInfo> childList = new ArrayList<>();
        if (childCity != null) {
            childList.add(childCity);
        }
        defaultCity.childList = childList;
        defaultCity.setItemNum("");
        return defaultCity;
    }

    public final void setupExtras() {
    }

    public final void setupStatistics() {
    }
}
