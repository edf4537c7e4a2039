package com.sy277.app.core.data.model.share;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of "invite_info": the user's invite data, shared through the page's share helper.
 */
public class InviteDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The invite to share (handed to ShareHelper as a whole). */
    public static class DataBean {
    }
}
