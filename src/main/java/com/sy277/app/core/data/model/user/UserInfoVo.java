/*
 * Carries the server's answer about a user account: the login, register and user_info requests of
 * UserRepository, TaskRepository and RechargeRepository all parse into it. Its data bean holds the
 * identity fields (uid, username, token), profile fields, counters and balances, which callers
 * read only through getters.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The main-app user as the server sends it.
 */
public class UserInfoVo extends BaseVo {
    /**
     * Stays null when the JSON has no data object, because Gson leaves absent fields unset, so
     * callers check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int uid;
        private String username;
        private String token;
        private String user_nickname;
        private String user_icon;
        private String mobile;
        private String idcard;
        private int integral;
        private int act_num;
        private int user_level;
        /**
         * Kept as a String, unlike integral, so its text comes through exactly as the server wrote
         * it.
         */
        private String pingtaibi;
        private String tgid;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getToken() {
            return token;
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

        public String getIdcard() {
            return idcard;
        }

        public int getIntegral() {
            return integral;
        }

        public int getAct_num() {
            return act_num;
        }

        public int getUser_level() {
            return user_level;
        }

        public String getPingtaibi() {
            return pingtaibi;
        }

        public String getTgid() {
            return tgid;
        }
    }
}
