package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

/**
 * Answer of "community_sign_page": the user's sign-in strip for the recent days.
 */
public class TaskSignInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** days signed in a row */
        private int continued_days;
        /** days signed in all */
        private int signed_days;
        /** one entry per day, oldest first */
        private List<SignListBean> sign_list;

        public int getContinued_days() {
            return continued_days;
        }

        public int getSigned_days() {
            return signed_days;
        }

        public List<SignListBean> getSign_list() {
            return sign_list;
        }
    }

    public static class SignListBean {
        private String day_time;
        /** points of that day */
        private int integral;
        /** 1 signed, 0 still to sign, -1 missed */
        private int is_sign;
        /** 1 for today */
        private int is_today;

        /**
         * Placeholder entry for day n of the strip, shown when no one is logged in.
         */
        public static SignListBean create(int n) {
            SignListBean bean = new SignListBean();
            bean.day_time = "第" + n + "天";
            return bean;
        }

        public String getDay_time() {
            return day_time;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public int getIs_today() {
            return is_today;
        }

        public boolean isToday() {
            return is_today == 1;
        }
    }

    /** The task centre's ad picture and where a tap on it leads. */
    public static class TaskAppJumpInfoBean extends AppBaseJumpInfoBean {
        private String ad_pic;

        public String getAd_pic() {
            return ad_pic;
        }
    }
}
