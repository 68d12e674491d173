/*
 * Holds a status code and a list of notices, each with name, title, content, image, creation time,
 * jump_type and activity_data; with only getters, its values are set by whatever builds the
 * object.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the activity notices of the message centre.
 */
public class ActivityInfrom {
    /**
     * Stays 0 when never set, since int fields start at 0.
     */
    private int status;
    /**
     * null, not empty, when the response carries no list.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String jump_type;
        private String activity_data;
        private String message_title;
        private String message_content;
        private String create_time;
        private String activity_img;

        public String getName() {
            return name;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getActivity_data() {
            return activity_data;
        }

        public String getMessage_title() {
            return message_title;
        }

        public String getMessage_content() {
            return message_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getActivity_img() {
            return activity_img;
        }
    }
}
