/*
 * Holds a status code and the cart's groups, each with a warehouse name, price, count and a list
 * of products. Groups and products also carry selection and tip flags. Only those flags and a
 * product's num have setters, so callers can change them in place after reading.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the cart's entries.
 */
public class CartList {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One group of the cart: warehouse_name, price, num and status belong to the group, and
     * produce_list to its products.
     */
    public static class DataEntity {
        private String produce_id;
        private String price;
        private String num;
        private int status;
        private String warehouse_name;
        /**
         * showTips and isSeleceted start false unless the response sets them, and the setters
         * change them in place.
         */
        private boolean showTips;
        /**
         * The field isSeleceted has the setter setIsSeleceted and the getter isSeleceted, unlike
         * the product's field seleceted.
         */
        private boolean isSeleceted;
        /**
         * null when the group has no list.
         */
        private List<ProduceListEntity> produce_list;

        public String getProduce_id() {
            return produce_id;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public boolean isShowTips() {
            return showTips;
        }

        public void setShowTips(boolean showTips) {
            this.showTips = showTips;
        }

        public List<ProduceListEntity> getProduce_list() {
            return produce_list;
        }

        public boolean isSeleceted() {
            return isSeleceted;
        }

        public void setIsSeleceted(boolean isSeleceted) {
            this.isSeleceted = isSeleceted;
        }

        public static class ProduceListEntity {
            private String produce_id;
            private String name;
            private String title;
            private String thumb;
            private String main_image;
            /**
             * num is a String and can be changed through setNum, while price is an int and
             * tax_rate a String, so a line total needs num parsed first.
             */
            private String num;
            private int price;
            private String tax_rate;
            /**
             * Product status is an int and is 0 when absent.
             */
            private int status;
            /**
             * Both flags start false and change only through their setters.
             */
            private boolean seleceted;
            private boolean tipsShow;

            public String getProduce_id() {
                return produce_id;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getMain_image() {
                return main_image;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getPrice() {
                return price;
            }

            public String getTax_rate() {
                return tax_rate;
            }

            public int getStatus() {
                return status;
            }

            public boolean isSeleceted() {
                return seleceted;
            }

            public void setSeleceted(boolean seleceted) {
                this.seleceted = seleceted;
            }

            public boolean isTipsShow() {
                return tipsShow;
            }

            public void setTipsShow(boolean tipsShow) {
                this.tipsShow = tipsShow;
            }
        }
    }
}
