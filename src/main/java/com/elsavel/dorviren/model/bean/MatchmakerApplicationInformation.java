/*
 * Holds one matchmaker application record, exposes it for display through the RedPussy methods,
 * and is Parcelable. userPhoto passes the avatar path through FileUtil.getImageUrl, and info joins
 * age, marital status and city into one line. typeString maps the numeric type to a Chinese title.
 * Parceling covers only part of the fields, so a rebuilt instance keeps defaults for the rest.
 */
package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.model.RedPussy;
import com.elsavel.dorviren.util.FileUtil;

public class MatchmakerApplicationInformation implements Parcelable, RedPussy {
    public MatchmakerApplicationInformation() {

    }

    public String id;
    public String userId;
    public String createTime;
    public int status;
    public String brief;
    public String description;

    public int isMaturity;
    public String maturityTime;



    public String headPortrait;
    public String nickName;
    public int age;
    public String nowCity;
    public String maritalStatus;

    public int grade;

    public int type;

    public int giftValue;


    /**
     * Checks type from 1 to 8 in turn and returns the matching title; for example, type 3 gives
     * the six-month part-time label. Any other value, including 0, gives an empty string.
     */
    public String typeString(){
        return type == 1? "一个月兼职红娘":
                type == 2? "三个月兼职红娘":
                        type == 3? "六个月兼职红娘":
                                type == 4? "红娘":
                                        type == 5? "铜牌红娘":
                                                type == 6? "银牌红娘":
                                                        type == 7? "金牌红娘":
                                                                type == 8 ? "爱情导师":"";
    }

    @Override
    public CharSequence userName() {
        return nickName;
    }

    @Override
    public String userPhoto() {
        return FileUtil.getImageUrl(headPortrait);
    }

    @Override
    public String userId() {
        return userId;
    }

    @Override
    public CharSequence summary() {
        return brief;
    }

    @Override
    public CharSequence selfDescription() {
        return  description;
    }

    @Override
    public String info() {
        // A null maritalStatus is shown as the placeholder 未填, with four spaces between parts. For
        // example, age 28, a null status and nowCity "A" give "28岁    未填    A".
        return age + "岁    " + (maritalStatus ==null?"未填":maritalStatus) + "    " + nowCity;
    }


    /**
     * Writes eleven fields. isMaturity, maturityTime, grade, type and giftValue are not written,
     * so after a round trip they hold 0 or null, and typeString returns an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.createTime);
        dest.writeInt(this.status);
        dest.writeString(this.brief);
        dest.writeString(this.description);
        dest.writeString(this.headPortrait);
        dest.writeString(this.nickName);
        dest.writeInt(this.age);
        dest.writeString(this.nowCity);
        dest.writeString(this.maritalStatus);
    }

    /**
     * Must read the same fields in the same order as writeToParcel writes them, because Parcel
     * reads are positional.
     */
    public MatchmakerApplicationInformation(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.createTime = in.readString();
        this.status = in.readInt();
        this.brief = in.readString();
        this.description = in.readString();
        this.headPortrait = in.readString();
        this.nickName = in.readString();
        this.age = in.readInt();
        this.nowCity = in.readString();
        this.maritalStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MatchmakerApplicationInformation> CREATOR = new Parcelable.Creator<MatchmakerApplicationInformation>() {
        @Override
        public MatchmakerApplicationInformation createFromParcel(Parcel source) {
            return new MatchmakerApplicationInformation(source);
        }

        @Override
        public MatchmakerApplicationInformation[] newArray(int size) {
            return new MatchmakerApplicationInformation[size];
        }
    };
}
