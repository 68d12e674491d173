/*
 * Models the presale section as an envelope whose data is a single activity with an id, two name
 * fields and an image address, all strings. mockJson supplies one such activity, and getMock
 * parses it through JsonParser into a new PreSale instance.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

/**
 * 预售模块数据模型
 */

public class PreSale implements MockMode<PreSale> {

    private int status;
    private String api;
    private String error;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    @Override
    public String mockJson() {
        // The newline escapes only add whitespace between tokens. The data object has exactly the
        // four keys that DataEntity declares, so each field has a matching key.
        return "{\n" +
                "    \"status\": 200,\n" +
                "    \"api\": \"index/presale\",\n" +
                "    \"error\": \"\",\n" +
                "    \"data\": {\n" +
                "        \"activity_presale_id\": \"3\",\n" +
                "        \"activity_cn_name\": \"测试1\",\n" +
                "        \"activity_en_name\": \"test1\",\n" +
                "        \"activity_image\": \"http://file.store.example/upload/20161011/907/02016101111090700000c012c012c.jpg\"\n" +
                "    }\n" +
                "}\n";
    }

    @Override
    public PreSale getMock() {
        // getClass() makes the result match the caller's runtime class; the current object's
        // fields are left as they are.
        return JsonParser.fromJson(mockJson(),getClass());
    }

    /**
     * Holds a single presale activity per response, unlike the list of modules in Operate.
     */
    public static class DataEntity {
        /**
         * The id is a digit string, 3 in the sample, not a number, so it must be parsed before any
         * numeric use.
         */
        private String activity_presale_id;
        private String activity_cn_name;
        private String activity_en_name;
        private String activity_image;

        public String getActivity_presale_id() {
            return activity_presale_id;
        }

        public void setActivity_presale_id(String activity_presale_id) {
            this.activity_presale_id = activity_presale_id;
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
    }
}
