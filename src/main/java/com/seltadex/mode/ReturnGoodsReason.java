/*
 * Wraps a return request's details as a status and a DataEntity. The DataEntity holds five
 * read-only Strings: the reason, a remark, a picture, and the express company and number.
 */
package com.seltadex.mode;

/**
 * Response holding a return request's reason, pictures and express.
 */
public class ReturnGoodsReason {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String reason;
        private String remark;
        /**
         * picture is a single String, unlike the list of images in TopComment.
         */
        private String picture;
        /**
         * Uses the same pair of names as OrderDetails' ExpressInfoEntity, but holds them directly
         * rather than in a nested object.
         */
        private String express_com;
        private String express_sn;

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getPicture() {
            return picture;
        }

        public String getExpress_com() {
            return express_com;
        }

        public String getExpress_sn() {
            return express_sn;
        }
    }
}
