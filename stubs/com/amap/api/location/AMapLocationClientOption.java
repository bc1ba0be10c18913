// Stand-in for AMap location com.amap.api.location.AMapLocationClientOption: the settings the client reads
// (only the interval and once-location matter here).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private long interval = 2000;
    private boolean onceLocation;
    /**
     * This stub's client never reads this field or onceLocationLatest, while in AMap they decide
     * whether mock fixes are accepted and whether a single fix waits for the best recent one.
     */
    private boolean mockEnable;
    private boolean onceLocationLatest;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationPurpose(AMapLocationPurpose purpose) { locationPurpose = purpose; }

    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }

    public AMapLocationClientOption setInterval(long interval) { this.interval = Math.max(1000, interval); return this; }

    public long getInterval() { return interval; }

    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setMockEnable(boolean mockEnable) { this.mockEnable = mockEnable; }

    public boolean isMockEnable() { return mockEnable; }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; return this; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }
}
