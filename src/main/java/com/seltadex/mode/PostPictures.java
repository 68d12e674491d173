/*
 * Holds an upload result: an int status and a list of MsgEntity records, each with server_name,
 * original_name and url strings. Both classes override toString to print every field, which is the
 * only behaviour beyond their getters and setters.
 */
package com.seltadex.mode;

import java.util.List;

public class PostPictures {
    private List<MsgEntity> msg;
    private int status;

    @Override
    public String toString() {
        // The msg list prints through List.toString, which calls MsgEntity.toString for each
        // entry: one entry gives PostPictures{msg=[MsgEntity{server_name='a', original_name='b',
        // url='c'}], status=1}, and an unset list prints msg=null.
        return "PostPictures{" +
                "msg=" + msg +
                ", status=" + status +
                '}';
    }

    public void setMsg(List<MsgEntity> msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MsgEntity> getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class MsgEntity {
        private String server_name;
        private String original_name;
        private String url;

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setOriginal_name(String original_name) {
            this.original_name = original_name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getOriginal_name() {
            return original_name;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            // Each string is wrapped in quotes, so a null field prints as 'null' and can't be told
            // from the text null by this output alone.
            return "MsgEntity{" +
                    "server_name='" + server_name + '\'' +
                    ", original_name='" + original_name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
