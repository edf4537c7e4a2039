package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Market-init answer: status 1 opens the normal edition, 0 the review edition with the
 * index_module codes as its tabs; allow_* are the review edition's switches.
 */
public class MarketInitVo extends BaseVo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private int allow_comment;
        private int allow_download;
        private int allow_trading;
        private List<String> index_module;

        public int getStatus() {
            return status;
        }

        public int getAllow_comment() {
            return allow_comment;
        }

        public int getAllow_download() {
            return allow_download;
        }

        public int getAllow_trading() {
            return allow_trading;
        }

        public List<String> getIndex_module() {
            return index_module;
        }
    }
}
