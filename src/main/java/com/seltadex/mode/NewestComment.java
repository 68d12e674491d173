/*
 * Holds a status and one entry with an int count and the newest evaluation, which carries name,
 * header image, text and creation time as Strings. count and evaluation are independent fields,
 * and nothing here keeps them in step: a count of 0 beside an evaluation, or a count above 0 with
 * a null evaluation, are both shapes the class allows.
 */
package com.seltadex.mode;

/**
 * Response holding the newest evaluation of a product and how many there are.
 */
public class NewestComment {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int count;
        private EvaluationEntity evaluation;

        public int getCount() {
            return count;
        }

        public EvaluationEntity getEvaluation() {
            return evaluation;
        }

        public static class EvaluationEntity {
            private String name;
            private String header_img;
            private String content;
            private String create_time;

            public String getName() {
                return name;
            }

            public String getHeader_img() {
                return header_img;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
