/*
 * Models a page of product reviews: a status, api and error envelope around a list of entries.
 * Each entry has a star count, a reviewer name, an avatar image address, text, a creation time and
 * its own list of image addresses. mockJson builds a sample of three identical reviews by joining
 * string pieces. getMock parses that sample through JsonParser into a new CommentMode and leaves
 * the current instance untouched.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

public class CommentMode implements MockMode<CommentMode> {

    private int status;
    private String api;
    private String error;

    private List<DataEntity> data;

    @Override
    public String mockJson() {
        // The pieces are joined with no added separators, so every comma, brace and bracket must
        // stay inside the literals for the joined text to remain valid JSON. The array holds three
        // entries.
        return "{" +
                "    \"status\": 200," +
                "    \"api\": \"produce/evaluation/lists\"," +
                "    \"error\": \"\"," +
                "    \"data\": [" +
                "        {" +
                "            \"stars\": 4," +
                "            \"name\": \"喵喵星\"," +
                "            \"head_image\": \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"content\": \"这个东西真心不错\"," +
                "            \"images\": [" +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"" +
                "            ]," +
                "            \"create_time\": \"1234567890\"" +
                "        }," +
                "        {" +
                "            \"stars\": 4," +
                "            \"name\": \"喵喵星\"," +
                "            \"head_image\": \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"content\": \"这个东西真心不错\"," +
                "            \"images\": [" +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"" +
                "            ]," +
                "            \"create_time\": \"1234567890\"" +
                "        }," +
                "        {" +
                "            \"stars\": 4," +
                "            \"name\": \"喵喵星\"," +
                "            \"head_image\": \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"content\": \"这个东西真心不错\"," +
                "            \"images\": [" +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "                \"http://file.mall.example/upload/20160829/511/32016082919251100012702ee01c2.png\"" +
                "            ]," +
                "            \"create_time\": \"1234567890\"" +
                "        }" +
                "    ]" +
                "}";
    }

    @Override
    public CommentMode getMock() {
        // Returns a fresh object built from the sample and does not fill this instance's fields,
        // so a caller must use the returned value.
        return JsonParser.fromJson(mockJson(), getClass());
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * stars is an int, 4 in each sample entry. create_time is a digit string rather than a number,
     * so sorting or formatting by time requires parsing it first.
     */
    public static class DataEntity {
        private int stars;
        private String name;
        /**
         * Avatar image address for the reviewer, kept apart from the review's images list.
         */
        private String head_image;
        private String content;
        private String create_time;
        /**
         * Each review carries its own image list; the sample gives three addresses per review, all
         * the same.
         */
        private List<String> images;

        public int getStars() {
            return stars;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
