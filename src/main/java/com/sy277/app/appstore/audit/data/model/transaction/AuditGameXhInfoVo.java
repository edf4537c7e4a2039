/*
 * Adds to BaseVo a list of DataBean entries. Each entry holds one sub-account's int id, its
 * display name and an int total.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * The user's sub-accounts (xh) in a game, offered when selling.
 */
public class AuditGameXhInfoVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String xh_showname;
        /**
         * An int here, while the trade detail's xh_pay_total is a String.
         */
        private int total;

        public int getId() {
            return id;
        }

        public String getXh_showname() {
            return xh_showname;
        }

        public int getTotal() {
            return total;
        }

    }

}
