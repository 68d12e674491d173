/*
 * Wraps a product's top evaluation as a status and one DataEntity. The DataEntity holds the
 * author's name and head image, the text, a star count, a count and a list of image Strings.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response holding the top evaluation of a product.
 */
public class TopComment {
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
        private String head_image;
        private String content;
        private int stars;
        /**
         * count is kept apart from this single evaluation; it is not derived from images or from
         * any other field here.
         */
        private int count;
        /**
         * A List of Strings that is null when not filled, so check it before iterating; an empty
         * list means no images.
         */
        private List<String> images;

        public String getName() {
            return name;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getContent() {
            return content;
        }

        public int getStars() {
            return stars;
        }

        public int getCount() {
            return count;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
