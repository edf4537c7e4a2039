/*
 * The user's sub-accounts that can be put on sale. Each entry pairs the xh_id of a sub-account
 * with the gameid and gamename of its game, so a picker can show both.
 */
package com.sy277.app.core.data.model.deal;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The user's game sub-accounts (xh) that can be put on sale.
 */
public class DealXhListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays 0 when the key is missing, which does not name a real sub-account.
         */
        private int xh_id;
        private int gameid;
        private String gamename;
        private String xh_name;

        public int getXh_id() {
            return xh_id;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getXh_name() {
            return xh_name;
        }
    }
}
