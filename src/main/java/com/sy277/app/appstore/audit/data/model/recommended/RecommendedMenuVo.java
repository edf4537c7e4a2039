package com.sy277.app.appstore.audit.data.model.recommended;

import java.util.List;

/**
 * The recommended page's menu row. api_flag 1 opens the information list, 2 a game list
 * requested with api.
 */
public class RecommendedMenuVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String icon;
        private String api;
        private int api_flag;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getApi() {
            return api;
        }

        public int getApi_flag() {
            return api_flag;
        }

    }

}
