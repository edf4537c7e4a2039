package com.sy277.app.core.view.share;

import com.sy277.app.core.data.model.share.InviteDataVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the share SDK a page hands invite data to (share mode, ShareSwitch.useShareSdk()). This build has no
 * share SDK: K records what it is given and shares nothing.
 */
public class ShareHelper {
    private final List<InviteDataVo.DataBean> given = new ArrayList<>();

    /** Shares the invite data. */
    public void K(InviteDataVo.DataBean inviteData) {
        given.add(inviteData);
    }

    /** What K was given, in order. */
    public List<InviteDataVo.DataBean> given() {
        return given;
    }
}
