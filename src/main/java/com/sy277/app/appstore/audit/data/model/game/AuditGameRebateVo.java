package com.sy277.app.appstore.audit.data.model.game;

/**
 * A rebate row of the detail page (bound there, filled by no answer yet).
 */
public class AuditGameRebateVo {
    private String rebate_content;

    public String getRebate_content() {
        return rebate_content;
    }

}
