/*
 * Holds the customer-service contacts: data carries a phone number, an email address and a nested
 * lhh_kf block. That block holds the QQ number, the QQ group and its key, plus an int is_yinxiao
 * with a yinxiao_url beside it. Every value is only read through getters.
 */
package com.sy277.app.appstore.audit.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

public class KefuInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the three fields is null if it was never filled, so read each on its own.
     */
    public static class DataBean {
        private LhhKfBean lhh_kf;
        private String kefu_phone;
        private String ts_email;

        public LhhKfBean getLhh_kf() {
            return lhh_kf;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public String getTs_email() {
            return ts_email;
        }

    }

    /**
     * A separate static class, not nested inside DataBean, although it is reached through
     * DataBean.getLhh_kf.
     */
    public static class LhhKfBean {
        private int is_yinxiao;
        private String yinxiao_url;
        private String qq_num;
        private String qq_qun;
        private String qq_qun_key;

        /**
         * An int flag; its values are not interpreted here.
         */
        public int getIs_yinxiao() {
            return is_yinxiao;
        }

        public String getYinxiao_url() {
            return yinxiao_url;
        }

        public String getQq_num() {
            return qq_num;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getQq_qun_key() {
            return qq_qun_key;
        }

    }

}
