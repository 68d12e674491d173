/*
 * Holds one product for a same-brand or recommended list. It has getters and setters, so callers
 * can build it themselves as well as read a filled one.
 */
package com.seltadex.mode;

/**
 * A product shown among the same brand's products or the recommended ones.
 */
public class SameBrandOrRecommend {
    private String produce_id;
    private String name;
    private String main_image;
    /**
     * sell_price is a String; parse it before any arithmetic.
     */
    private String sell_price;
    /**
     * stoke has a setter but no getter, so this class can set it but cannot read it back.
     */
    private String stoke;

    public String getProduce_id() {
        return produce_id;
    }

    public void setProduce_id(String produce_id) {
        this.produce_id = produce_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public void setStoke(String stoke) {
        this.stoke = stoke;
    }
}
