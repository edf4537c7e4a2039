/*
 * Wraps one page of activity announcements in the shared BaseVo answer. DataBean has only getters
 * and no constructor or setters, so its values are filled from outside this code.
 */
package com.sy277.app.core.data.model.store;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of the games' activity announcements, newest first; url is the announcement's page.
 */
public class StoreActivityListVo extends BaseVo {
    /**
     * Null when the answer holds no list; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String gamename;
        private String title;
        private String tag;
        private String url;
        /** seconds */
        private long begintime;

        public String getGamename() {
            return gamename;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        /**
         * The value is in seconds. Multiply by 1000 for millisecond APIs such as java.util.Date;
         * for example, 1000000000 becomes 1000000000000.
         */
        public long getBegintime() {
            return begintime;
        }
    }
}
