package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * What the launch requests bring back together: the splash answer and the init-data answer, each
 * with its own state. Posted once on LiveBus key EventKeys.SPLASH_DATA.
 */
public class SplashVo {

    private SplashBeanVo splashBeanVo;
    private InitDataVo appInit;

    public SplashVo(SplashBeanVo splashBeanVo, InitDataVo appInit) {
        this.splashBeanVo = splashBeanVo;
        this.appInit = appInit;
    }

    public SplashBeanVo getSplashBeanVo() {
        return splashBeanVo;
    }

    public InitDataVo getAppInit() {
        return appInit;
    }

    public static class SplashBeanVo extends BaseVo {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * The splash picture and where a tap on it leads (page_type and param, as every jump
         * target; "no_jump" or empty: nowhere).
         */
        public static class DataBean extends AppBaseJumpInfoBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }

    public static class AppStyleVo extends BaseVo {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * Theme colours sent with the init data.
         */
        public static class DataBean {
            private String main_color;
            private String tab_text_color;
            private String tab_text_color_selected;
        }
    }
}
