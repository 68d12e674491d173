/*
 * Holds a status code, an error text and the open teams, each with team id, uid, name, thumb and
 * end_time.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the open teams of a group buy.
 */
public class BuyTogetherListMode {
    private int status;
    /**
     * null when the response carries no error.
     */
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
        private String fight_group_team_id;
        private int uid;
        private String name;
        private String thumb;
        /**
         * A long, so values beyond the int range fit; its setter lets callers change it after
         * reading.
         */
        private long end_time;

        public String getFight_group_team_id() {
            return fight_group_team_id;
        }

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }
}
