/*
 * Describes where a tap leads as a pair: a page_type string and a ParamBean holding the values
 * that page may read. The no-argument constructor leaves both fields null; subclasses such as
 * GongGaoVo and SearchJumpInfoVo use it and get their values set later. The two-argument
 * constructor builds a target in code. ParamBean is one flat bag of every possible argument, and
 * each page reads only the fields it needs.
 */
package com.sy277.app.core.data.model.jump;

/**
 * Where a tap leads: page_type names the page (AppJumpHelper), param carries what it needs.
 */
public class AppBaseJumpInfoBean {

    private String page_type;
    private ParamBean param;

    /**
     * Leaves page_type and param null, so any reader must handle a null param before calling its
     * getters.
     */
    public AppBaseJumpInfoBean() {
    }

    public AppBaseJumpInfoBean(String page_type, ParamBean param) {
        this.page_type = page_type;
        this.param = param;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {
        /**
         * An int defaults to 0 when never set, so a game id of 0 cannot be told apart from an
         * absent one.
         */
        private int gameid;
        private int game_type;
        private String game_list_id;
        private String newsid;
        private String target_url;
        /** the store's module codes (page_type "store", see StoreFragment) */
        private String[] index_module;

        public int getGameid() {
            return gameid;
        }

        public void setGameid(int gameid) {
            this.gameid = gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public String getGame_list_id() {
            return game_list_id;
        }

        public void setGame_list_id(String game_list_id) {
            this.game_list_id = game_list_id;
        }

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        /**
         * Returns the array itself rather than a copy, so changes a caller makes to its elements
         * show in this bean. The field has no setter.
         */
        public String[] getIndex_module() {
            return index_module;
        }
    }
}
