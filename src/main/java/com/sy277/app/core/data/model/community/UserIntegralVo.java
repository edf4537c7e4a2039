/*
 * Balance answer: after isStateOK, getData().getIntegral() gives the user's points.
 */
package com.sy277.app.core.data.model.community;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of "user_integral": the user's integral balance.
 */
public class UserIntegralVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A missing key leaves 0 here, and a missing data object leaves getData null.
         */
        private int integral;

        public int getIntegral() {
            return integral;
        }
    }
}
