/*
 * Holds a status and one address record. Unlike most response types here, DataEntity has setters
 * for the fields a user edits (name, mobile, province, city, district, address, card number,
 * default flag), so one instance can be filled by hand and reused, while the three region ids can
 * only be read. is_default is a String, not a boolean, so callers compare its text. selected is a
 * client-side flag with two setters that write the same field.
 */
package com.seltadex.mode;

/**
 * Response holding the user's default address; its DataEntity is every address answer's record.
 */
public class DefaultAddress {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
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
        /**
         * The region ids have getters only: setProvince, setCity and setDistrict change the names
         * but leave these ids as they were, so after an edit the names and ids can describe
         * different regions.
         */
        private String province_id;
        private String city_id;
        private String district_id;
        private String address;
        private String card_no;
        private String is_default;
        /**
         * Starts false, and nothing in this class ties it to is_default.
         */
        private boolean selected;

        public String getUser_addrid() {
            return user_addrid;
        }

        public void setUser_addrid(String user_addrid) {
            this.user_addrid = user_addrid;
        }

        public String getUser_card_id() {
            return user_card_id;
        }

        public void setUser_card_id(String user_card_id) {
            this.user_card_id = user_card_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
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

        /**
         * Has the same effect as setSelected; both write selected, so either name can be used and
         * the last call wins.
         */
        public void setIsSelected(boolean isSelected) {
            this.selected = isSelected;
        }
    }
}
