/*
 * Holds one picked map point (name, coordinates, province, city and district) and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: name, province, city, district, latitude, longitude. Any new field
 * has to be added at the same position in both.
 */
package com.elsavel.mapsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elsavel.dorviren.util.CommonUtil;

public class ChoicePointInfo implements Parcelable {
    /**
     * 地点
     */
    public String name;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;

    public String city;

    public String province;

    public String district;

    /**
     * Treats an empty name, or a coordinate exactly equal to 0, as missing. In that case it shows
     * a toast asking the user to choose again and returns false.
     */
    public boolean isComplete() {
        if (TextUtils.isEmpty(name) || latitude == 0 || longitude == 0) {
            CommonUtil.showToast("信息不完整，请重新选择");
            return false;
        }
        return true;
    }

    /**
     * Joins the three parts with no separator, so a null part appears as the text null.
     */
    public String getAddress(){
        return province+city+district;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public ChoicePointInfo() {
    }

    public ChoicePointInfo(Parcel in) {
        this.name = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Creator<ChoicePointInfo> CREATOR = new Creator<ChoicePointInfo>() {
        @Override
        public ChoicePointInfo createFromParcel(Parcel source) {
            return new ChoicePointInfo(source);
        }

        @Override
        public ChoicePointInfo[] newArray(int size) {
            return new ChoicePointInfo[size];
        }
    };
}
