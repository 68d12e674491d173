package com.seltadex.mode;

/**
 * Response holding one address to edit.
 */
public class AddressMode {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String province_id;
        private String city_id;
        private String district_id;
        private String address;
        private String is_default;
        private String card_no;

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

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getCard_no() {
            return card_no;
        }
    }
}
