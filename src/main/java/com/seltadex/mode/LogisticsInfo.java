/*
 * Holds a status and one parcel entry with the express name, its number and a list of records,
 * each record pairing a time String with an info String. The three levels are nested static
 * classes, so a record is reached through getData, then getExpress_record, then an index.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response holding the express records of a parcel.
 */
public class LogisticsInfo {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String express_name;
        private String express_sn;
        private List<ExpressRecordEntity> express_record;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_sn() {
            return express_sn;
        }

        public List<ExpressRecordEntity> getExpress_record() {
            return express_record;
        }

        public static class ExpressRecordEntity {
            private String time;
            private String info;

            public String getTime() {
                return time;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}
