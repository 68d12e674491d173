/*
 * Holds one product of a product list as read-only values. It also implements IBaseHomeModel, so
 * the same object can sit in a list of home models next to other types that implement that
 * interface.
 */
package com.seltadex.mode;

import com.seltadex.mode.homemodel.IBaseHomeModel;

/**
 * One product in a product list.
 */
public class ProduceListEntity implements IBaseHomeModel<ProduceListEntity> {
    private String produce_id;
    private String name;
    private String main_image;
    private String image;
    /**
     * sell_price and market_price are Strings; parse them before comparing them or computing a
     * difference.
     */
    private String sell_price;
    private String market_price;
    /**
     * dollar is an int and stoke a String; both are passed on unchanged.
     */
    private int dollar;
    private String stoke;
    private String tag;

    public String getProduce_id() {
        return produce_id;
    }

    public String getName() {
        return name;
    }

    public String getMain_image() {
        return main_image;
    }

    public String getImage() {
        return image;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getDollar() {
        return dollar;
    }

    public String getStoke() {
        return stoke;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns this, not a copy, so getModel() called through the interface yields the very object
     * held in the list.
     */
    @Override
    public ProduceListEntity getModel() {
        return this;
    }
}
