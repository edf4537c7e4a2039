/*
 * Carries one game's two rebate texts into a detail-page section. All three fields are final and
 * set once in the constructor, with no check for null or empty text.
 */
package com.sy277.app.core.data.model.game.detail;


/**
 * A detail-page section of one game: its rebate texts (normal and flash).
 */
public class GameRebateVo {
    private final int gameid;
    private final String rebate_content;
    private final String rebate_flash_content;

    /**
     * Both texts are plain Strings in adjacent positions, so swapping the arguments compiles and
     * silently swaps the normal and flash texts.
     */
    public GameRebateVo(int gameid, String rebate_content, String rebate_flash_content) {
        this.gameid = gameid;
        this.rebate_content = rebate_content;
        this.rebate_flash_content = rebate_flash_content;
    }

    public int getGameid() {
        return gameid;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }
}
