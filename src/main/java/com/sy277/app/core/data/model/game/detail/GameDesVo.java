/*
 * Carries one game's description text and screenshot list into a detail-page section. All fields
 * are set once in the constructor and are read back unchanged through getters.
 */
package com.sy277.app.core.data.model.game.detail;


import java.util.List;

/**
 * A detail-page section of one game: its description and screenshots.
 */
public class GameDesVo {
    private final int gameid;
    private final String description;
    /**
     * Stored as the caller's list reference; a null or empty list is kept as it is.
     */
    private final List<String> screenshot;

    public GameDesVo(int gameid, String description, List<String> screenshot) {
        this.gameid = gameid;
        this.description = description;
        this.screenshot = screenshot;
    }

    public int getGameid() {
        return gameid;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }
}
