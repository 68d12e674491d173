/*
 * Holds the hourly snap-up response: a status plus one data object with the share link and texts,
 * an int last_time and the products on sale. The data object is its own home model through
 * getModel. last_time is the only field with a setter, so it is the one value that can be changed
 * after loading.
 */
package com.seltadex.mode.homemodel;

import java.util.List;

/**
 * Response holding the hourly snap-up and its products.
 */
public class SnapUp {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements IBaseHomeModel<DataEntity> {
        private String url;
        private String share_title;
        private String share_description;
        /**
         * An int flag rather than a boolean, read as the server sent it.
         */
        private int is_share;
        private int last_time;
        private List<ProduceListEntity> produce_list;

        public String getUrl() {
            return url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_description() {
            return share_description;
        }

        public int getIs_share() {
            return is_share;
        }

        public int getLast_time() {
            return last_time;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        public List<ProduceListEntity> getProduce_list() {
            return produce_list;
        }

        @Override
        public DataEntity getModel() {
            return this;
        }

        /**
         * Declared here and distinct from com.seltadex.mode.ProduceListEntity, which MainProduce
         * uses. Both prices stay strings, so any formatting or arithmetic must parse them first.
         */
        public static class ProduceListEntity {
            private String produce_id;
            private String produce_name;
            private String image;
            private String price;
            private String sell_price;

            public String getProduce_id() {
                return produce_id;
            }

            public String getProduce_name() {
                return produce_name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public String getSell_price() {
                return sell_price;
            }
        }
    }
}
