package com.sy277.app.appstore.audit.data.model.game;

/**
 * A welfare row of the detail page (bound there, filled by no answer yet).
 */
public class AuditGameWelfareVo {
    private String benefit_content;

    public String getBenefit_content() {
        return benefit_content;
    }

}
