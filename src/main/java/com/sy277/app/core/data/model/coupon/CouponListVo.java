/*
 * One page of the coupon centre, reached in two steps: getData() and then getCoupon_list(). Either
 * step can return null, so reaching a coupon needs two checks.
 */
package com.sy277.app.core.data.model.coupon;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of "coupon_list": one page of the coupon centre.
 */
public class CouponListVo extends BaseVo {
    private DataListBean data;

    public DataListBean getData() {
        return data;
    }

    public static class DataListBean {
        private List<DataBean> coupon_list;

        public List<DataBean> getCoupon_list() {
            return coupon_list;
        }
    }

    /** One coupon: status 1 open (from begintime, seconds), 10 taken by the user, -1 none left. */
    public static class DataBean {
        private String coupon_id;
        private String coupon_name;
        /**
         * amount, use_cdt and range arrive as Strings, so any arithmetic on them needs parsing by
         * the caller.
         */
        private String amount;
        private String use_cdt;
        private String range;
        private int status;
        /**
         * Counted in seconds, so multiply by 1000 before comparing with System.currentTimeMillis
         * or building a Date.
         */
        private long begintime;
        /**
         * total_count and get_count are plain numbers. Nothing here keeps get_count at or under
         * total_count.
         */
        private int total_count;
        private int get_count;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getAmount() {
            return amount;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getRange() {
            return range;
        }

        public int getStatus() {
            return status;
        }

        public long getBegintime() {
            return begintime;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getGet_count() {
            return get_count;
        }
    }
}
