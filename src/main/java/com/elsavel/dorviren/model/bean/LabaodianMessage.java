/*
 * Holds eight integer counters and can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must list the fields in the same order, because reading
 * is positional. CREATOR is the hook Android uses to rebuild instances.
 */
package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LabaodianMessage implements Parcelable {

    public int holdingHandsList;
    public int loveStory;
    public int totalNumber;
    public int emotionalCounseling;
    public int legalAdvice;
    public int dateList;
    public int sexualHealth;
    public int totalUnread;

    /**
     * Sums only four of the counters, leaving loveStory, totalNumber, dateList and totalUnread
     * out. With 1, 2, 0 and 3 in the four included fields, it returns 6.
     */
    public int getTotal() {
        return holdingHandsList + emotionalCounseling + legalAdvice + sexualHealth;

    }


    public LabaodianMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.holdingHandsList);
        dest.writeInt(this.loveStory);
        dest.writeInt(this.totalNumber);
        dest.writeInt(this.emotionalCounseling);
        dest.writeInt(this.legalAdvice);
        dest.writeInt(this.dateList);
        dest.writeInt(this.sexualHealth);
        dest.writeInt(this.totalUnread);
    }

    /**
     * Reads the eight ints back in exactly the order writeToParcel wrote them; changing one side
     * alone shifts every later field.
     */
    public LabaodianMessage(Parcel in) {
        this.holdingHandsList = in.readInt();
        this.loveStory = in.readInt();
        this.totalNumber = in.readInt();
        this.emotionalCounseling = in.readInt();
        this.legalAdvice = in.readInt();
        this.dateList = in.readInt();
        this.sexualHealth = in.readInt();
        this.totalUnread = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LabaodianMessage> CREATOR = new Parcelable.Creator<LabaodianMessage>() {
        @Override
        public LabaodianMessage createFromParcel(Parcel source) {
            return new LabaodianMessage(source);
        }

        @Override
        public LabaodianMessage[] newArray(int size) {
            return new LabaodianMessage[size];
        }
    };
}
