package com.sy277.app.appstore.audit.data.model.game;

import java.util.List;

/**
 * The game description row of the detail page's welfare tab.
 */
public class AuditGameDesVo {
    private String description;
    private List<String> screenshot;

    public String getDescription() {
        return description;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }

    /**
     * AuditGameInfoVo.getGameDesVo calls this with its own description and screenshot list; the
     * list is held by reference, not copied.
     */
    public AuditGameDesVo(String description, List<String> screenshot) {
        this.description = description;
        this.screenshot = screenshot;
    }

}
