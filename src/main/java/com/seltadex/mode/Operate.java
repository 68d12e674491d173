/*
 * Models the operations section as a list of modules, each with a module_type string, one activity
 * description and a list of product details. mockJson supplies a five-module sample in which type
 * 1 modules have empty detail lists and type 2 modules list one product each. getMock parses that
 * sample with JsonParser into a new Operate. The activity type declares a single id field named
 * activity_reduce_id, while the sample's activities use several differently named id keys.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

public class Operate implements MockMode<Operate> {

    private int status;
    private String api;
    private String error;

    /**
     * One entry per module, in the order of the response array; the sample has five.
     */
    private List<DataEntity> data;

    @Override
    public String mockJson() {
        // The lines end in newline escapes, which a JSON reader treats as whitespace. Module types
        // run 1, 1, 2, 1, 2: the type 1 entries have empty details and the type 2 entries each
        // list one product.
        return "{\n" +
                "    \"status\": 200,\n" +
                "    \"api\": \"index/operation\",\n" +
                "    \"error\": \"\",\n" +
                "    \"data\": [\n" +
                "        {\n" +
                "            \"module_type\": \"1\",\n" +
                "            \"activity\": {\n" +
                "                \"activity_reduce_id\": \"3\",\n" +
                "                \"activity_cn_name\": \"测试1\",\n" +
                "                \"activity_en_name\": \"test1\",\n" +
                "                \"activity_image\": \"http://ufile.cdn.example/upload/20160919/911/0201609191509110000a801900190.jpg\",\n" +
                "                \"activity_url\": \"http://baidu.com\"\n" +
                "            },\n" +
                "            \"details\": []\n" +
                "        },\n" +
                "        {\n" +
                "            \"module_type\": \"1\",\n" +
                "            \"activity\": {\n" +
                "                \"activity_reduce_id\": \"1\",\n" +
                "                \"activity_cn_name\": \"直降活动11\",\n" +
                "                \"activity_en_name\": \"zhijing\",\n" +
                "                \"activity_image\": \"http://ufile.cdn.example/upload/20160920/456/0201609201514560000a801900190.jpg\",\n" +
                "                \"activity_url\": \"\"\n" +
                "            },\n" +
                "            \"details\": []\n" +
                "        },\n" +
                "        {\n" +
                "            \"module_type\": \"2\",\n" +
                "            \"activity\": {\n" +
                "                \"activity_nrebate_id\": \"3\",\n" +
                "                \"activity_cn_name\": \"11\",\n" +
                "                \"activity_en_name\": \"21\",\n" +
                "                \"activity_image\": \"http://ufile.cdn.example/upload/20160919/734/0201609191117340000a801900190.jpg\",\n" +
                "                \"activity_url\": \"1231\"\n" +
                "            },\n" +
                "            \"details\": [\n" +
                "                {\n" +
                "                    \"produce_id\": \"3609\",\n" +
                "                    \"activity_produce_name\": \"测试N件折扣\",\n" +
                "                    \"produce_image\": \"http://ufile.cdn.example/upload/20160920/937/0201609201519370000a801900190.jpg\"\n" +
                "                }\n" +
                "            ]\n" +
                "        },\n" +
                "        {\n" +
                "            \"module_type\": \"1\",\n" +
                "            \"activity\": {\n" +
                "                \"activity_xrebate_id\": \"1\",\n" +
                "                \"activity_cn_name\": \"第X件折扣活动\",\n" +
                "                \"activity_en_name\": \"x zhekou\",\n" +
                "                \"activity_image\": \"http://ufile.cdn.example/upload/.jpg//0.jpg\",\n" +
                "                \"activity_url\": \"123\"\n" +
                "            },\n" +
                "            \"details\": []\n" +
                "        },\n" +
                "        {\n" +
                "            \"module_type\": \"2\",\n" +
                "            \"activity\": {\n" +
                "                \"activity_cut_id\": \"1\",\n" +
                "                \"activity_cn_name\": \"中秋大卖\",\n" +
                "                \"activity_en_name\": \"zhongqiudamai\",\n" +
                "                \"activity_image\": \"http://ufile.cdn.example/upload/20160920/456/0201609201514560000a801900190.jpg\",\n" +
                "                \"activity_url\": \"http://shop.example\"\n" +
                "            },\n" +
                "            \"details\": [\n" +
                "                {\n" +
                "                    \"produce_id\": \"3607\",\n" +
                "                    \"activity_produce_name\": \"ffffff\",\n" +
                "                    \"produce_image\": \"http://ufile.cdn.example/upload/20160927/132/02016092715213200000c012c012c.jpg\"\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ]\n" +
                "}\n";
    }

    @Override
    public Operate getMock() {
        // Builds a new Operate from the sample rather than filling this one.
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
     * module_type is a digit string, not an int, so checks must use string equality such as
     * "1".equals(value) rather than == or a numeric compare.
     */
    public static class DataEntity {
        private String module_type;

        /**
         * There is one activity per module even when details is empty, as in the type 1 sample
         * entries.
         */
        private ActivityEntity activity;
        /**
         * May be an empty list: three of the five sample modules send [] here.
         */
        private List<Produce> details;

        public String getModule_type() {
            return module_type;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public ActivityEntity getActivity() {
            return activity;
        }

        public void setActivity(ActivityEntity activity) {
            this.activity = activity;
        }

        public List<Produce> getDetails() {
            return details;
        }

        public void setDetails(List<Produce> details) {
            this.details = details;
        }

        /**
         * Shared by every module type, with only one id field, activity_reduce_id. The sample's
         * other activities use id keys named activity_nrebate_id, activity_xrebate_id and
         * activity_cut_id, and none of these matches a field here. The name, image and url keys
         * appear in every sample activity.
         */
        public static class ActivityEntity {
            /**
             * In the sample, only the first two modules send this key.
             */
            private String activity_reduce_id;
            private String activity_cn_name;
            private String activity_en_name;
            private String activity_image;
            /**
             * The value may be empty or not a full address: the sample includes an empty string
             * and short values that are not addresses, so callers that open it should check its
             * form first.
             */
            private String activity_url;

            public String getActivity_reduce_id() {
                return activity_reduce_id;
            }

            public void setActivity_reduce_id(String activity_reduce_id) {
                this.activity_reduce_id = activity_reduce_id;
            }

            public String getActivity_cn_name() {
                return activity_cn_name;
            }

            public void setActivity_cn_name(String activity_cn_name) {
                this.activity_cn_name = activity_cn_name;
            }

            public String getActivity_en_name() {
                return activity_en_name;
            }

            public void setActivity_en_name(String activity_en_name) {
                this.activity_en_name = activity_en_name;
            }

            public String getActivity_image() {
                return activity_image;
            }

            public void setActivity_image(String activity_image) {
                this.activity_image = activity_image;
            }

            public String getActivity_url() {
                return activity_url;
            }

            public void setActivity_url(String activity_url) {
                this.activity_url = activity_url;
            }
        }

        /**
         * A product listed under a module. The activity-specific display name is kept apart from
         * the product id, which is a digit string such as 3609 in the sample.
         */
        public static class Produce {
            private String activity_produce_name;
            private String produce_id;
            private String produce_image;

            public String getActivity_produce_name() {
                return activity_produce_name;
            }

            public void setActivity_produce_name(String activity_produce_name) {
                this.activity_produce_name = activity_produce_name;
            }

            public String getProduce_id() {
                return produce_id;
            }

            public void setProduce_id(String produce_id) {
                this.produce_id = produce_id;
            }

            public String getProduce_image() {
                return produce_image;
            }

            public void setProduce_image(String produce_image) {
                this.produce_image = produce_image;
            }
        }
    }
}
