package com.sy277.app.core.data.model.banner;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * One banner: its picture and where a tap leads (page_type + param).
 */
public class BannerVo extends AppBaseJumpInfoBean {
    private String pic;

    public String getPic() {
        return pic;
    }
}
