package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of the points-detail list (CoinViewModel.getIntegralDetailList): a page of the user's coin
 * records, shown by CoinInfoListFragment.
 */
public class IntegralDetailListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        /** earned when above 0, spent when below */
        private int integral;
        /** seconds */
        private long add_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getIntegral() {
            return integral;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
