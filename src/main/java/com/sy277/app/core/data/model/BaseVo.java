package com.sy277.app.core.data.model;

/**
 * Common part of every server answer: {"state":"ok"|..., "msg":"..."}. Subclasses add "data".
 */
public class BaseVo {
    private String state;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isStateOK() {
        return "ok".equals(state);
    }

    /**
     * The server asks for identity verification (real name / id card) before going on.
     */
    public boolean isStateIDCheck() {
        return "idcheck".equals(state);
    }
}
