package com.sy277.app.core.data.model.gonggao;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * One rolling notice: its text and where a tap leads (page_type + param).
 */
public class GongGaoVo extends AppBaseJumpInfoBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
