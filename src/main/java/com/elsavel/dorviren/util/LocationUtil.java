/*
 * Wraps an AMap location client behind one lazily created shared instance. startLocation asks for
 * the coarse and fine location permissions through XXPermissions. Only when every one of them is
 * granted does startLocation1 build a new client that reports low-power fixes repeatedly. Each fix
 * reaches the inner MyAMapLocationListener. On success it copies the address parts and coordinates
 * into this instance's public fields and calls EventNotifier, and it then forwards the fix to the
 * caller's listener. unRegisterLocation stops and destroys the client, and the next startLocation1
 * builds a fresh one.
 */
package com.elsavel.dorviren.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class LocationUtil {

    /**
     * Set by getInstance on first use; being public and non-final, other code can also replace it.
     */
    public static LocationUtil locationUtil;
    public AMapLocationClient mClient;
    //权限
    public static final String[] PERMISSIONS = { //   高德定位需要的权限
            Manifest.permission.ACCESS_COARSE_LOCATION, //  粗略位置
            Manifest.permission.ACCESS_FINE_LOCATION // 精细位置
    };

    // 获取存储卡的读写权限
    public static final String[] PERMISSIONS2 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    //定义公有变量
    public String address = "";
    /**
     * These fields, together with address above, are overwritten by MyAMapLocationListener on
     * every fix whose error code is 0. Before the first such fix the names are empty and both
     * coordinates read "0".
     */
    public String districtName = "";
    public String cityName = "";
    public String provinceName = "";
    public String longitude = "0";
    public String latitude = "0";
    /**
     * Inner listener of the current client. startLocation1 replaces it, and it is what gets
     * unregistered before the client is torn down.
     */
    public MyAMapLocationListener myAMapLocationListener = null;


    /**
     * Creates the instance on the first call and returns that same object afterwards, as long as
     * locationUtil is not reassigned elsewhere.
     */
    public static LocationUtil getInstance() {
        if (locationUtil == null) {
            locationUtil = new LocationUtil();
        }
        return locationUtil;
    }

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * 开始定位
     */
    public void startLocation(final Activity content, AMapLocationListener l) {
        XXPermissions request = XXPermissions.with(content);
        request.permission(PERMISSIONS);
        request.request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never is true when the denial is permanent, so the user is sent to the app's
                // permission settings instead of being asked again.
                if (never) {
                    CommonUtil.showToast("被永久拒绝授权，请手动授予位置权限");
                    //如果之前被拒绝了；就跳转到权限设置的地方；让用户手动开启
                    XXPermissions.startPermissionActivity(content);
                } else {
                    CommonUtil.showToast("获取位置权限失败");
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // all is false when only some permissions were granted, for example coarse but not
                // fine. The client is then never started, and only a toast is shown.
                if (all) {
                    startLocation1(content, l);
                } else {
                    LogX.d("TAG", "permissions = $permissions");
                    CommonUtil.showToast("获取权限成功，部分权限未正常授予");
                }
            }
        });

    }

    /**
     * Each call stops and destroys the client in mClient, if any, and replaces it with a new one.
     */
    public void startLocation1(Context content, AMapLocationListener l) {
        //初始化定位
        if (mClient != null) {
            // Tears down any earlier client first so two clients never write fixes into the same
            // fields. Its previous inner listener is unregistered before it is destroyed.
            mClient.stopLocation();
            mClient.unRegisterLocationListener(myAMapLocationListener);
            mClient.onDestroy();
        }
        mClient = new AMapLocationClient(content);
        //初始化定位监听
        myAMapLocationListener = new MyAMapLocationListener(content, l);
        mClient.setLocationListener(myAMapLocationListener);

        // Because single-shot mode is off, the client keeps reporting every 180000 ms (1000 * 60 *
        // 3) until unRegisterLocation or the next startLocation1 call.
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为Battery_Saving，低功耗模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位场景为出行模式
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //设置定位间隔为180秒
        option.setInterval(1000 * 60 * 3);

        //不使用单次定位
        option.setOnceLocation(false);
        //允许模拟位置
        option.setMockEnable(true);
        //单次定位不获取最新定位
        option.setOnceLocationLatest(false);

        mClient.setLocationOption(option);
        //启动定位之前，先停止定位
        mClient.stopLocation();
        // Fixes from here on arrive on myAMapLocationListener, not directly on l.
        mClient.startLocation();
    }

    /**
     * Does nothing when no client exists. Setting mClient to null lets the next startLocation1
     * skip its teardown step.
     */
    public void unRegisterLocation(AMapLocationListener l) {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.unRegisterLocationListener(l);
            mClient.unRegisterLocationListener(myAMapLocationListener);
            mClient.onDestroy();
            mClient = null;
        }

    }

    /**
     * 用户定位类
     */
    public class MyAMapLocationListener implements AMapLocationListener {
        /**
         * Receives every fix, successful or not. setListener swaps it without restarting the
         * client.
         */
        public AMapLocationListener listener;
        /**
         * Used only to open the permission settings page when a fix reports error code 12.
         */
        public Context content;
        public static final String TAG = "MyAMapLocationListener";

        public MyAMapLocationListener(Context content, AMapLocationListener listener) {
            this.listener = listener;
            this.content = content;
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogX.d(TAG, "onLocationChanged() called with: aMapLocation = [" + aMapLocation.toStr() + "]");
            // All six fields are written before EventNotifier is told, so anything it triggers
            // reads the new values. Coordinates are stored as text; for example, 116.4 becomes
            // "116.4".
            if (aMapLocation.getErrorCode() == 0) {
                address = aMapLocation.getAddress();
                provinceName = aMapLocation.getProvince();
                cityName = aMapLocation.getCity();
                districtName = aMapLocation.getDistrict();
                longitude = String.valueOf(aMapLocation.getLongitude());
                latitude = String.valueOf(aMapLocation.getLatitude());
                EventNotifier.getInstance().updataLocation();
            } else if (aMapLocation.getErrorCode() == 12) {
                //12代表没有权限
                String errorMsg = aMapLocation.getLocationDetail();
                errorMsg.contains("1206");
                errorMsg.contains("1207");
                //引导用户开启定位权限
                XXPermissions.startPermissionActivity(content, PERMISSIONS);
            }
            // Runs after the internal handling for both success and error, so the caller's
            // listener already sees the updated fields.
            if (listener != null) {
                listener.onLocationChanged(aMapLocation);
            }
        }

        public void setListener(AMapLocationListener listener) {
            this.listener = listener;
        }
    }

}
