/*
 * Carries an order id, a message_way string and a list of OrderEvaluationDataEntity items, and can
 * be passed between Android components as a Parcelable. writeToParcel writes oid, then
 * message_way, then info, and the Parcel constructor reads them back in that same order, so the
 * two methods must change together.
 */
package com.seltadex.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluationData  implements Parcelable{
    public OrderEvaluationData() {
    }

    private String oid;
    /**
     * Starts as "1" for objects made with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written.
     */
    private String message_way="1";
    private List<OrderEvaluationDataEntity> info;

    protected OrderEvaluationData(Parcel in) {
        oid = in.readString();
        message_way = in.readString();
        // Created before reading, so info is never null after unparceling; readList then fills it,
        // using this class's loader to rebuild the elements.
        info= new ArrayList<>();
        in.readList(info,getClass().getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild single objects and arrays of them from a Parcel.
     */
    public static final Creator<OrderEvaluationData> CREATOR = new Creator<OrderEvaluationData>() {
        @Override
        public OrderEvaluationData createFromParcel(Parcel in) {
            return new OrderEvaluationData(in);
        }

        @Override
        public OrderEvaluationData[] newArray(int size) {
            return new OrderEvaluationData[size];
        }
    };

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getMessage_way() {
        return message_way;
    }

    public void setMessage_way(String message_way) {
        this.message_way = message_way;
    }

    public List<OrderEvaluationDataEntity> getInfo() {
        return info;
    }

    public void setInfo(List<OrderEvaluationDataEntity> info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oid);
        dest.writeString(message_way);
        // writeList throws at write time if any element is of a type that Parcel can't write.
        dest.writeList(info);
    }
}
