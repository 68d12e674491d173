/*
 * Holds a response envelope whose data is a list of DataEntity items. Each item keeps ids, counts
 * and is_ fields as ints and text fields as Strings, and carries two nested lists: ImagesEntity
 * entries with their own TagsEntity lists, and CommentListEntity entries. Its field names match
 * MiaoChatPostMode's DataEntity, except that create_time is a String here rather than a long.
 * Every accessor only reads or writes its field.
 */
package com.seltadex.mode;

import com.seltadex.ui.activity.sendbbs.TagsEntity;

import java.util.List;

/**
 * 喵界列表集合
 */

public class CommintyListMode {

    /**
     * status defaults to 0, and api, error and data default to null until set.
     */
    private int status;
    private String api;
    private String error;
    /**
     * getData returns this list itself, not a copy, so changes made through it show up here, and
     * it is null rather than empty until setData runs.
     */
    private List<DataEntity> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(List<DataEntity> data) {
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

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One element of the data list; it is static nested, so it needs no enclosing CommintyListMode
     * instance.
     */
    public static class DataEntity {

        /**
         * Ids and counts are primitive ints, so a never-set value reads as 0, the same as an
         * actual 0.
         */
        private int post_id;
        private int uid;
        private String name;
        private String thumb;
        /**
         * is_follow, is_praise and is_collect are ints rather than booleans, so whatever integer
         * is stored comes back unchanged.
         */
        private int is_follow;
        /**
         * create_time is a String here but a long in MiaoChatPostMode's DataEntity, so time values
         * from the two classes are not interchangeable without conversion.
         */
        private String create_time;
        private String location;
        private String keyword;
        private String content;
        private int praise_num;
        private int collect_num;
        private int is_praise;
        private int is_collect;
        private int comment_num;
        /**
         * images and comment_list stay null until set, and their getters hand back the stored
         * lists themselves.
         */
        private List<ImagesEntity> images;
        private List<CommentListEntity> comment_list;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setImages(List<ImagesEntity> images) {
            this.images = images;
        }

        public void setComment_list(List<CommentListEntity> comment_list) {
            this.comment_list = comment_list;
        }

        public int getPost_id() {
            return post_id;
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

        public int getIs_follow() {
            return is_follow;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLocation() {
            return location;
        }

        public String getContent() {
            return content;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getComment_num() {
            return comment_num;
        }

        public List<ImagesEntity> getImages() {
            return images;
        }

        public List<CommentListEntity> getComment_list() {
            return comment_list;
        }

        /**
         * Pairs an image String and its int id with a list of TagsEntity values.
         */
        public static class ImagesEntity {

            private int post_image_id;
            private String image;
            /**
             * tags is null until setTags runs, so a reader has to tell null apart from an empty
             * list.
             */
            private List<TagsEntity> tags;

            public void setPost_image_id(int post_image_id) {
                this.post_image_id = post_image_id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setTags(List<TagsEntity> tags) {
                this.tags = tags;
            }

            public int getPost_image_id() {
                return post_image_id;
            }

            public String getImage() {
                return image;
            }

            public List<TagsEntity> getTags() {
                return tags;
            }


        }

        /**
         * Has its own uid field, kept apart from the uid of the enclosing post entry.
         */
        public static class CommentListEntity {

            private int comment_id;
            private int uid;
            private String content;
            private String name;
            /**
             * atname is a separate String from name, and both are returned exactly as stored, with
             * no formatting.
             */
            private String atname;

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAtname(String atname) {
                this.atname = atname;
            }

            public int getComment_id() {
                return comment_id;
            }

            public int getUid() {
                return uid;
            }

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public String getAtname() {
                return atname;
            }
        }
    }
}
