package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the user's addresses for the address picker.
 */
public class AddressList {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String user_addrid;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private String is_default;
        private boolean selected;

        public String getUser_addrid() {
            return user_addrid;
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

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
