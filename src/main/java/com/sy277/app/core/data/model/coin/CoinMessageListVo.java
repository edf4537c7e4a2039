/*
 * Holds one page of the coin section's messages. A caller checks isStateOK before reading getData,
 * because getData returns null when the answer carries no data key.
 */
package com.sy277.app.core.data.model.coin;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of the coin section's messages.
 */
public class CoinMessageListVo extends BaseVo {
    /**
     * Null when the answer has no data key. Otherwise each entry keeps its own id, title, body and
     * time, and this list adds nothing beyond them.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String content;
        /** seconds */
        private long add_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
