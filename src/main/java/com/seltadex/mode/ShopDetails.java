/*
 * Holds the reply for one product's full details: an int status, api and error strings, and one
 * DataEntity describing the product. The entity is Parcelable, so a loaded product can be handed
 * between Android components. writeToParcel writes its 33 String fields in declaration order, and
 * the Parcel constructor reads them back in that same order. Everything else is plain setters and
 * getters with no checks, so values come back exactly as set, or null when never set.
 */
package com.seltadex.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopDetails {

    /**
     * Defaults to 0 when never set; the product's own status is a separate String inside
     * DataEntity.
     */
    private int status;
    private String api;
    private String error;
    /**
     * Only this payload can be parceled; the envelope fields status, api and error are not part of
     * any parcel.
     */
    private DataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(DataEntity data) {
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

    public DataEntity getData() {
        return data;
    }

    /**
     * Every field is a String, including prices, counts, commissions and times. Any arithmetic or
     * date handling needs parsing by the caller, and a malformed value is not caught here.
     */
    public static class DataEntity implements Parcelable {

        /**
         * The parcel order follows this declaration order. When adding or moving a field, keep
         * writeToParcel and the Parcel constructor listing fields in one shared order.
         */
        private String produce_id;
        private String title;
        private String produce_catid_1;
        private String produce_catid_2;
        private String continents_id;
        private String source_id;
        /**
         * market_price and sell_price are both kept as text, so comparing them, for example to
         * show a discount, means parsing both first; "12.50" and "12.5" are different strings
         * here.
         */
        private String market_price;
        private String sell_price;
        private String merchant_id;
        private String produce_bid;
        /**
         * online_time and offline_time, like create_time and update_time, are stored as raw
         * strings with no format enforced.
         */
        private String online_time;
        private String offline_time;
        private String status;
        private String sell_num;
        /**
         * stoke is stored as text, so checking whether any stock remains needs parsing; "0" is
         * still a non-empty string.
         */
        private String stoke;
        private String main_image;
        private String freight;
        /**
         * The three commission fields and buy_rebate are plain strings; no total or ratio among
         * them is computed in this class.
         */
        private String wholesale_commission;
        private String retailer_commission;
        private String consumer_commission;
        private String buy_rebate;
        private String channel;
        private String staff_id;
        private String create_time;
        private String update_time;
        private String effect;
        private String click;
        /**
         * click, evaluation_sum and sort are strings too, so ordering by them as text puts "10"
         * before "9".
         */
        private String evaluation_sum;
        private String sort;
        private String logo;
        private String pic;
        /**
         * goods_detail and goods_params hold whatever text was set, with no parsing; any structure
         * inside them is read by the caller.
         */
        private String goods_detail;
        private String goods_params;


        /**
         * Setters store the reference only, with no null or empty check. An empty string stays
         * empty and is parceled as empty, while a null is parceled as null and read back as null.
         */
        public void setProduce_id(String produce_id) {
            this.produce_id = produce_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProduce_catid_1(String produce_catid_1) {
            this.produce_catid_1 = produce_catid_1;
        }

        public void setProduce_catid_2(String produce_catid_2) {
            this.produce_catid_2 = produce_catid_2;
        }

        public void setContinents_id(String continents_id) {
            this.continents_id = continents_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setProduce_bid(String produce_bid) {
            this.produce_bid = produce_bid;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public void setOffline_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public void setStoke(String stoke) {
            this.stoke = stoke;
        }

        public void setMain_image(String main_image) {
            this.main_image = main_image;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setWholesale_commission(String wholesale_commission) {
            this.wholesale_commission = wholesale_commission;
        }

        public void setRetailer_commission(String retailer_commission) {
            this.retailer_commission = retailer_commission;
        }

        public void setConsumer_commission(String consumer_commission) {
            this.consumer_commission = consumer_commission;
        }

        public void setBuy_rebate(String buy_rebate) {
            this.buy_rebate = buy_rebate;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public void setEvaluation_sum(String evaluation_sum) {
            this.evaluation_sum = evaluation_sum;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public void setGoods_params(String goods_params) {
            this.goods_params = goods_params;
        }


        /**
         * Getters return the stored value, or null for any field neither set nor restored from a
         * parcel.
         */
        public String getProduce_id() {
            return produce_id;
        }

        public String getTitle() {
            return title;
        }

        public String getProduce_catid_1() {
            return produce_catid_1;
        }

        public String getProduce_catid_2() {
            return produce_catid_2;
        }

        public String getContinents_id() {
            return continents_id;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public String getProduce_bid() {
            return produce_bid;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getOffline_time() {
            return offline_time;
        }

        public String getStatus() {
            return status;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getStoke() {
            return stoke;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getFreight() {
            return freight;
        }

        public String getWholesale_commission() {
            return wholesale_commission;
        }

        public String getRetailer_commission() {
            return retailer_commission;
        }

        public String getConsumer_commission() {
            return consumer_commission;
        }

        public String getBuy_rebate() {
            return buy_rebate;
        }

        public String getChannel() {
            return channel;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getEffect() {
            return effect;
        }

        public String getClick() {
            return click;
        }

        public String getEvaluation_sum() {
            return evaluation_sum;
        }

        public String getSort() {
            return sort;
        }

        public String getLogo() {
            return logo;
        }

        public String getPic() {
            return pic;
        }

        public String getGoods_detail() {
            return goods_detail;
        }

        public String getGoods_params() {
            return goods_params;
        }

        @Override
        public int describeContents() {
            // Returns 0 since no field holds a file descriptor.
            return 0;
        }

        /**
         * Writes each String with writeString in declaration order. With 33 values of one type, a
         * swapped pair still reads without error but lands in the wrong fields, so order mistakes
         * show up only as wrong data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.produce_id);
            dest.writeString(this.title);
            dest.writeString(this.produce_catid_1);
            dest.writeString(this.produce_catid_2);
            dest.writeString(this.continents_id);
            dest.writeString(this.source_id);
            dest.writeString(this.market_price);
            dest.writeString(this.sell_price);
            dest.writeString(this.merchant_id);
            dest.writeString(this.produce_bid);
            dest.writeString(this.online_time);
            dest.writeString(this.offline_time);
            dest.writeString(this.status);
            dest.writeString(this.sell_num);
            dest.writeString(this.stoke);
            dest.writeString(this.main_image);
            dest.writeString(this.freight);
            dest.writeString(this.wholesale_commission);
            dest.writeString(this.retailer_commission);
            dest.writeString(this.consumer_commission);
            dest.writeString(this.buy_rebate);
            dest.writeString(this.channel);
            dest.writeString(this.staff_id);
            dest.writeString(this.create_time);
            dest.writeString(this.update_time);
            dest.writeString(this.effect);
            dest.writeString(this.click);
            dest.writeString(this.evaluation_sum);
            dest.writeString(this.sort);
            dest.writeString(this.logo);
            dest.writeString(this.pic);
            dest.writeString(this.goods_detail);
            // goods_params is written last, so it must also be the last read in the Parcel
            // constructor; a new field belongs at the end of both lists.
            dest.writeString(this.goods_params);

        }

        /**
         * No-arg constructor for building an entity through the setters; all fields start null.
         */
        public DataEntity() {
        }

        /**
         * Reads the 33 strings back in the exact order writeToParcel wrote them; for example, the
         * 7th read is market_price because market_price is the 7th write.
         */
        protected DataEntity(Parcel in) {
            this.produce_id = in.readString();
            this.title = in.readString();
            this.produce_catid_1 = in.readString();
            this.produce_catid_2 = in.readString();
            this.continents_id = in.readString();
            this.source_id = in.readString();
            this.market_price = in.readString();
            this.sell_price = in.readString();
            this.merchant_id = in.readString();
            this.produce_bid = in.readString();
            this.online_time = in.readString();
            this.offline_time = in.readString();
            this.status = in.readString();
            this.sell_num = in.readString();
            this.stoke = in.readString();
            this.main_image = in.readString();
            this.freight = in.readString();
            this.wholesale_commission = in.readString();
            this.retailer_commission = in.readString();
            this.consumer_commission = in.readString();
            this.buy_rebate = in.readString();
            this.channel = in.readString();
            this.staff_id = in.readString();
            this.create_time = in.readString();
            this.update_time = in.readString();
            this.effect = in.readString();
            this.click = in.readString();
            this.evaluation_sum = in.readString();
            this.sort = in.readString();
            this.logo = in.readString();
            this.pic = in.readString();
            this.goods_detail = in.readString();
            this.goods_params = in.readString();

        }

        /**
         * Parcelable needs this static CREATOR; createFromParcel delegates to the Parcel
         * constructor above.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                // Returns an array of the requested length with every slot null.
                return new DataEntity[size];
            }
        };
    }
}
