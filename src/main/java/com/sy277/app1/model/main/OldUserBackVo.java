/*
 * Holds the old-user-back answer: the BaseVo envelope plus a data object with the welcome text, a
 * tip line, the points with their explanation, the names of the coupons given and the coupons'
 * explanation. The fields have getters only, so their values come solely from whatever builds the
 * object from the answer. A field the answer lacks keeps Java's default of null.
 */
package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the old-user-back request: the welcome text, the points and the coupons given.
 */
public class OldUserBackVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String tip_explain;
        private String intergral;
        private String intergral_explain;
        private List<String> coupon_names;
        private String coupon_explain;

        public String getContent() {
            return content;
        }

        public String getTip_explain() {
            return tip_explain;
        }

        public String getIntergral() {
            return intergral;
        }

        public String getIntergral_explain() {
            return intergral_explain;
        }

        public List<String> getCoupon_names() {
            return coupon_names;
        }

        public String getCoupon_explain() {
            return coupon_explain;
        }
    }
}
