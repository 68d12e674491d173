/*
 * Holds who joined a presale. It is a status plus a DataEntity with a join count and a list of
 * JoinUserEntity, each holding only a thumb image.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * Response listing the users who joined a presale.
 */
public class PreSaleUsers {
    private int status;
    private DataEntity data;

    public int getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * join_num is filled on its own; nothing here makes it equal join_user's size, so the list
         * may show fewer users than the count.
         */
        private int join_num;
        private List<JoinUserEntity> join_user;

        public int getJoin_num() {
            return join_num;
        }

        public List<JoinUserEntity> getJoin_user() {
            return join_user;
        }

        public static class JoinUserEntity {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
