/*
 * One page of trade-section messages. Trade messages and notices arrive mixed in one list, so a
 * caller splits or labels the entries by their type.
 */
package com.sy277.app.core.data.model.deal;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of the trade section's messages; type 1 trade messages, 2 notices.
 */
public class DealMessageListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * A missing key leaves 0, which matches neither 1 nor 2.
         */
        private int type;
        private String title;
        private String content;
        /** seconds */
        private long add_time;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Counted in seconds; multiply by 1000 for a millisecond clock or a Date.
         */
        public long getAdd_time() {
            return add_time;
        }
    }
}
