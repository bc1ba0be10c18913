// Stand-in for AMap search com.amap.api.services.core.PoiItem: one place of the search results.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String poiId;
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private String provinceName = "";
    private String cityName = "";
    private String adName = "";

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    protected PoiItem(Parcel in) {
        poiId = in.readString();
        title = in.readString();
        snippet = in.readString();
        latLonPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
        provinceName = in.readString();
        cityName = in.readString();
        adName = in.readString();
    }

    public String getPoiId() { return poiId; }

    public String getTitle() { return title; }

    /** The street address. */
    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public String getProvinceName() { return provinceName; }

    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    /** The district. */
    public String getAdName() { return adName; }

    public void setAdName(String adName) { this.adName = adName; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) { return new PoiItem(in); }

        @Override
        public PoiItem[] newArray(int size) { return new PoiItem[size]; }
    };

    @Override
    public String toString() {
        return title;
    }
}
