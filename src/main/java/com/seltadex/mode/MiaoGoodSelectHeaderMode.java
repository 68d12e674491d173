/*
 * Holds a response whose one DataEntity carries a focus count, an is_focus int and a list of
 * thumbnail entries. It has the same status, api, error and data envelope as the other response
 * holders in this package. Its FocusThumbEntity is its own nested type, so a thumb from
 * MiaoGoodLIstMode can't be passed where this one is expected without copying its string across.
 */
package com.seltadex.mode;

import java.util.List;

public class MiaoGoodSelectHeaderMode {

    private int status;
    private String api;
    private String error;
    private DataEntity data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getApi() {
        return api;
    }

    public String getError() {
        return error;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private int focus_count;
        private int is_focus;
        /**
         * Kept by reference and null until setFocus_thumb runs; each entry holds only a thumb
         * string.
         */
        private List<FocusThumbEntity> focus_thumb;

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public void setFocus_thumb(List<FocusThumbEntity> focus_thumb) {
            this.focus_thumb = focus_thumb;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public List<FocusThumbEntity> getFocus_thumb() {
            return focus_thumb;
        }

        public static class FocusThumbEntity {

            private String thumb;

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
