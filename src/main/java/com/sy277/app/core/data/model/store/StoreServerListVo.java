/*
 * Wraps one page of server openings in the shared BaseVo answer. Each DataBean is read-only
 * through its getters.
 */
package com.sy277.app.core.data.model.store;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of game server openings, newest first.
 */
public class StoreServerListVo extends BaseVo {
    /**
     * Null when the answer carries no list; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String gamename;
        private String servername;
        /** seconds */
        private long begintime;

        public String getGamename() {
            return gamename;
        }

        public String getServername() {
            return servername;
        }

        /**
         * The value is in seconds and needs multiplying by 1000 before millisecond time APIs use
         * it.
         */
        public long getBegintime() {
            return begintime;
        }
    }
}
