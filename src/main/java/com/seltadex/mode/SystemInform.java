/*
 * Lists system notices as a status and a list of DataBean, each with a type, a title, a content
 * text and a creation time.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the system notices of the message centre.
 */
public class SystemInform {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type is a String and is compared as text; create_time is also a String and is not parsed
         * here.
         */
        private String type;
        private String message_title;
        private String message_content;
        private String create_time;

        public String getType() {
            return type;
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
    }
}
