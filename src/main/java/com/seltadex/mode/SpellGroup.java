/*
 * Lists the home page's group buys as a status and a list of DataEntity, each with a produce_id, a
 * title, a title_en and an image.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the group buys of the home page.
 */
public class SpellGroup {
    private int status;
    private List<DataEntity> data;

    public int getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String produce_id;
        private String title;
        /**
         * title and title_en are separate fields; nothing here falls back from one to the other
         * when one is null.
         */
        private String title_en;
        private String image;

        public String getProduce_id() {
            return produce_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getImage() {
            return image;
        }
    }
}
