package com.sy277.app.core.data.model;

import com.sy277.app.core.data.model.splash.SplashVo;

import java.util.List;

/**
 * Init-data answer read at launch: the WeChat switch, the theme, the home page's frame list and
 * whether the user's IP is in China.
 */
public class InitDataVo extends BaseVo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int wx_control;
        private SplashVo.AppStyleVo.DataBean theme;
        private List<Integer> frame;
        private int is_cn_ip;

        public int getWx_control() {
            return wx_control;
        }

        public SplashVo.AppStyleVo.DataBean getTheme() {
            return theme;
        }

        public List<Integer> getFrame() {
            return frame;
        }

        public int getIs_cn_ip() {
            return is_cn_ip;
        }
    }
}
