/*
 * Plain data record for one tag: brand, product, currency, an integer price, country, place of
 * purchase, a style number and the position string. It has getters and setters and Parcelable
 * support so it can travel inside TagData between activities. writeToParcel and the Parcel
 * constructor must list the fields in the same order.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * pojo
 * 标签
 */
public class TagsEntity implements Parcelable {

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TagsEntity> CREATOR = new TagsEntityCreator();
    
    private String brand_name;
    private String produce_name;
    private String currency_name;
    /**
     * Stays 0 when TagData cannot parse the price text, and TagInfoActivity shows 0 as an empty
     * field.
     */
    private int price;
    private String country_name;
    private String buy_address;

    private int style;
    /**
     * 标签相对位置，格式为 "x,y"
     */
    private String image_x_y;

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduce_name() {
        return produce_name;
    }

    public void setProduce_name(String produce_name) {
        this.produce_name = produce_name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getBuy_address() {
        return buy_address;
    }

    public void setBuy_address(String buy_address) {
        this.buy_address = buy_address;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getImage_x_y() {
        return image_x_y;
    }

    public void setImage_x_y(String image_x_y) {
        this.image_x_y = image_x_y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is the six tag fields, then style, then image_x_y; a new field has to go in
        // the same place here and in TagsEntity(Parcel), or every field after it is read wrongly.
        dest.writeString(this.brand_name);
        dest.writeString(this.produce_name);
        dest.writeString(this.currency_name);
        dest.writeInt(this.price);
        dest.writeString(this.country_name);
        dest.writeString(this.buy_address);

        dest.writeInt(this.style);
        dest.writeString(this.image_x_y);
    }

    public TagsEntity() {
    }

    protected TagsEntity(Parcel in) {
        this.brand_name = in.readString();
        this.produce_name = in.readString();
        this.currency_name = in.readString();
        this.price = in.readInt();
        this.country_name = in.readString();
        this.buy_address = in.readString();

        this.style = in.readInt();
        this.image_x_y = in.readString();
    }

}
