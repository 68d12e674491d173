/*
 * Lists the brands that match a search as a status plus DataEntity items. Each item adds a
 * selected flag that callers can toggle, so the list can record which brands were picked.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the brands that match a search.
 */
public class SearchBrand {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int produce_bid;
        private String name;
        private String brand_name;
        /**
         * Starts false unless set, and it changes only through setSelected.
         */
        private boolean selected;

        public int getProduce_bid() {
            return produce_bid;
        }

        public String getName() {
            return name;
        }

        /**
         * name can be overwritten, while brand_name has no setter and keeps its filled value.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
