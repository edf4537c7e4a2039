/*
 * Holds one game's plain fields and adds three derived values, each built fresh on every call: a
 * download tag made from gameid, a GameExtraVo that pairs gameid with the package name, and an
 * AuditGameDesVo made from the description and the screenshots. Game lists and the detail page
 * therefore get the same tag for the same gameid.
 */
package com.sy277.app.appstore.audit.data.model.mainpage;

import com.sy277.app.appstore.audit.data.model.game.AuditGameDesVo;
import com.sy277.app.core.data.model.game.GameExtraVo;
import java.util.List;

/**
 * A game of the review edition, as game lists and the game detail answer it.
 */
public class AuditGameInfoVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private String genre_str;
    private String game_summary;
    private String game_description;
    private List<String> screenshot;
    /**
     * A float as stored; nothing here fixes its unit.
     */
    private float client_size;
    private String client_package_name;
    private float discount;
    private String game_download_url;
    /**
     * Kept next to game_download_url; this class does not choose between them.
     */
    private String game_download_error;
    private int is_deny;
    private int is_favorite;
    private int comment_count;
    private int play_user_count;
    private int question_count;
    private int answer_count;
    /**
     * game_labels and top_labels share the GameLabelsBean shape.
     */
    private List<GameLabelsBean> game_labels;
    private List<GameLabelsBean> top_labels;

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public String getGame_description() {
        return game_description;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }

    public float getClient_size() {
        return client_size;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public float getDiscount() {
        return discount;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public int getIs_deny() {
        return is_deny;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getPlay_user_count() {
        return play_user_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public List<GameLabelsBean> getGame_labels() {
        return game_labels;
    }

    public List<GameLabelsBean> getTop_labels() {
        return top_labels;
    }

    /**
     * The download task's key: one per game, so the detail page finds the task again.
     */
    public String getGameDownloadTag() {
        // For gameid 42 this gives "audit_game_42". Two records of the same game give equal
        // strings, so compare tags with equals, not with ==.
        return "audit_game_" + gameid;
    }

    /**
     * What the download task keeps of the game (OkGo Progress.extra1).
     */
    public GameExtraVo getGameExtraVo() {
        // Builds a new GameExtraVo on every call from the current gameid and client_package_name.
        return new GameExtraVo(gameid, client_package_name);
    }

    /**
     * The welfare tab's description row.
     */
    public AuditGameDesVo getGameDesVo() {
        // Hands over the same screenshot list, not a copy, so changes to the row's list also
        // change this record's list.
        return new AuditGameDesVo(game_description, screenshot);
    }

    public static class GameLabelsBean {
        private String label_name;
        /**
         * A raw String; nothing here checks its format before it is used as a color.
         */
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }

    }

}
