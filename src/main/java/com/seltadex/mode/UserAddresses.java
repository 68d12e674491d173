package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's addresses.
 */
public class UserAddresses {
    private int status;
    private String error;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String user_addrid;
        private String user_card_id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private String card_no;
        private String is_default;
        private boolean isSelected;

        public String getUser_addrid() {
            return user_addrid;
        }

        public String getUser_card_id() {
            return user_card_id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
