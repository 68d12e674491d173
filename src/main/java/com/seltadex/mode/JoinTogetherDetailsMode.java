/*
 * Holds a status and one team's details: product name, main image, warehouse name, an int number,
 * a list of thumb Strings and a long end_time. end_time is the only field with a setter, so a
 * caller can replace it in place while everything else stays as received.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response holding the details of one group-buy team.
 */
public class JoinTogetherDetailsMode {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_name;
        private String main_image;
        private String warehouse_name;
        private int number;
        private List<String> thumb;
        private long end_time;

        public String getProduce_name() {
            return produce_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public int getNumber() {
            return number;
        }

        public List<String> getThumb() {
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
