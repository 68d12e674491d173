/*
 * Models a search reply: an int status, api and error strings, and a list of DataEntity rows
 * holding produce ids, titles, prices, an image and a name. Each row extends LitePal's
 * DataSupport, so it can be stored in the local database. Each row also implements Parcelable, so
 * it can be passed between Android components. writeToParcel and the Parcel constructor must keep
 * the same field order and types.
 */
package com.seltadex.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.litepal.crud.DataSupport;

public class Search {

    private int status;
    private String api;
    private String error;
    /**
     * A list, so a reply with no results may give an empty list or null; callers should check for
     * both.
     */
    private List<DataEntity> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getApi() {
        return api;
    }

    public String getError() {
        return error;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Through DataSupport, LitePal maps these fields to table columns. The Parcelable side copies
     * only the ten fields written in writeToParcel, so no state held by the DataSupport base
     * travels in a parcel.
     */
    public static class DataEntity extends DataSupport implements Parcelable{
        /**
         * tag 标签
         * stoke 库存
         */
        private String stoke;
        /**
         * Written to the parcel along with stoke, so both survive a parcel round trip.
         */
        private String tag;
        private String produce_id;
        private String title;
        private String market_price;
        private String sell_price;
        private String produce_bid;
        private String main_image;
        private String name;
        /**
         * A primitive double, so it reads 0.0 when never set. It is the only non-String field,
         * written with writeDouble and read with readDouble.
         */
        private double dollar;

        public String getStoke() {
            return stoke;
        }

        public void setStoke(String stoke) {
            this.stoke = stoke;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public double getDollar() {
            return dollar;
        }

        public void setDollar(double dollar) {
            this.dollar = dollar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public void setProduce_bid(String produce_bid) {
            this.produce_bid = produce_bid;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public String getProduce_id() {
            return produce_id;
        }

        public String getTitle() {
            return title;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getProduce_bid() {
            return produce_bid;
        }

        public String getMain_image() {
            return main_image;
        }


        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        /**
         * The write order is produce_id, title, market_price, sell_price, produce_bid, main_image,
         * name, stoke, tag, then dollar. The Parcel constructor must read in exactly this order, or the values
         * land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.produce_id);
            dest.writeString(this.title);
            dest.writeString(this.market_price);
            dest.writeString(this.sell_price);
            dest.writeString(this.produce_bid);
            dest.writeString(this.main_image);
            dest.writeString(this.name);
            dest.writeString(this.stoke);
            dest.writeString(this.tag);
            dest.writeDouble(this.dollar);
        }

        /**
         * No-arg constructor for code that builds rows field by field through the setters.
         */
        public DataEntity() {
        }

        /**
         * Rebuilds a row by reading values back in writeToParcel's order. A new field must be read
         * at the same position as its write; for example, one written after tag must be read after
         * tag and before dollar, or every later value shifts into the wrong field.
         */
        protected DataEntity(Parcel in) {
            this.produce_id = in.readString();
            this.title = in.readString();
            this.market_price = in.readString();
            this.sell_price = in.readString();
            this.produce_bid = in.readString();
            this.main_image = in.readString();
            this.name = in.readString();
            this.stoke = in.readString();
            this.tag = in.readString();
            this.dollar = in.readDouble();
        }

        /**
         * Parcelable requires this static CREATOR; createFromParcel turns parcel data into a row
         * by delegating to the Parcel constructor.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                // Allocates an array of the requested size whose slots all start as null.
                return new DataEntity[size];
            }
        };
    }
}
