/*
 * Wraps one account under data, beside what BaseVo holds. Like the other value objects, it only
 * exposes getters and has no setters or checks of its own.
 */
package com.sy277.app.appstore.audit.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A review-edition account as the server answers login, register and the user refresh.
 */
public class LhhUserInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * uid is a primitive, so it reads 0 when nothing sets it. The string fields stay null in
         * that case, so callers must check them before use.
         */
        private int uid;
        private String username;
        /**
         * auth is read as a plain string, and nothing in this class checks it or expires it.
         */
        private String auth;
        private String user_nickname;
        private String user_icon;
        private String mobile;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getAuth() {
            return auth;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getMobile() {
            return mobile;
        }

    }

}
