package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumListVo;
import com.sy277.app.core.data.model.mainpage.gamealbum.GameAlbumVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One game as the server sends it: in lists (home page, search, rank, footprints) and as the
 * detail page's data. game_type: 1 BT, 2 discount, 3 H5, 4 single-player.
 */
public class GameInfoVo implements Serializable {

    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private String game_type_name;
    private String genre_str;
    private String game_summary;
    private String game_description;
    private List<String> screenshot;
    private String bottom_label;

    private float client_size;
    private String client_package_name;
    private String client_version_name;
    private String game_download_url;
    private String game_download_error;
    private int need_split_apk;
    private int is_deny;
    private int only_ios;

    private float discount;
    private float flash_discount;

    private int is_favorite;
    private int offline;

    private int play_count;
    private int answer_count;
    private int question_count;
    private int comment_count;
    private int goods_count;

    private List<GameLabelsBean> game_labels;
    private List<GameLabelsBean> top_labels;
    private GameLabelsBean first_label;

    private String benefit_content;
    private String rebate_content;
    private String rebate_flash_content;
    private List<ActivityBean> activity;
    private List<ServerListBean> serverlist;
    private List<CardlistBean> cardlist;
    private List<GameInfoVo> like_game_list;
    private String coupon_num;
    /** Games open for booking: 1 when the user booked this one, and how many booked it. */
    private int reserve_status;
    private int reserve_count;
    private float coupon_amount;

    /** Home-page rows: 1 figure push, 2 album, 3 album list (TabGameItemHolder). */
    private int tp_type;
    private String pic;
    private String title;
    private List<GameInfoVo> album_list;

    /** New-game rows of the home page read these two as fields. */
    public String online_time;
    public ArrayList<CouponInfoVo> coupon_list;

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

    public String getGame_type_name() {
        return game_type_name;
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

    public String getBottom_label() {
        return bottom_label;
    }

    public float getClient_size() {
        return client_size;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public int getNeed_split_apk() {
        return need_split_apk;
    }

    public int getIs_deny() {
        return is_deny;
    }

    public boolean isIOSGameOnly() {
        return only_ios == 1;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFlash_discount() {
        return flash_discount;
    }

    /**
     * 0 no discount shown, 1 the normal discount, 2 a flash discount below the normal one (shown
     * above the struck-through normal one).
     */
    public int showDiscount() {
        if (flash_discount > 0 && flash_discount < 10 && (discount <= 0 || flash_discount < discount)) {
            return 2;
        }
        if (discount > 0 && discount < 10) {
            return 1;
        }
        return 0;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public boolean isOffline() {
        return offline == 1;
    }

    public boolean isGameOnline() {
        return offline != 1;
    }

    public int getPlay_count() {
        return play_count;
    }

    /** The play count for display: "1.2万" from 10000 up. */
    public String getPlayCountStr() {
        if (play_count >= 10000) {
            return (Math.round(play_count / 1000f) / 10f) + "万";
        }
        return String.valueOf(play_count);
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public List<GameLabelsBean> getGame_labels() {
        return game_labels;
    }

    public List<GameLabelsBean> getTop_labels() {
        return top_labels;
    }

    public GameLabelsBean getFirst_label() {
        return first_label;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<ServerListBean> getServerlist() {
        return serverlist;
    }

    public List<CardlistBean> getCardlist() {
        return cardlist;
    }

    public List<GameInfoVo> getLike_game_list() {
        return like_game_list;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public float getCoupon_amount() {
        return coupon_amount;
    }

    public int getReserve_status() {
        return reserve_status;
    }

    public int getReserve_count() {
        return reserve_count;
    }

    public int getTp_type() {
        return tp_type;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public List<GameInfoVo> getAlbum_list() {
        return album_list;
    }

    public GameWelfareVo getGameWelfareVo() {
        return new GameWelfareVo(gameid, benefit_content, coupon_num, coupon_amount);
    }

    public GameRebateVo getGameRebateVo() {
        return new GameRebateVo(gameid, rebate_content, rebate_flash_content);
    }

    public GameActivityVo getGameActivityVo() {
        return new GameActivityVo(gameid, activity);
    }

    public GameDesVo getGameDesVo() {
        return new GameDesVo(gameid, game_description, screenshot);
    }

    public GameServerListVo getGameServerListVo() {
        return new GameServerListVo(gameid, serverlist);
    }

    public GameCardListVo getGameCardListVo() {
        return new GameCardListVo(gameid, cardlist);
    }

    public GameLikeListVo getGameLikeListVo() {
        return new GameLikeListVo(like_game_list);
    }

    public GameSimpleInfoVo getGameSimpleVo() {
        return new GameSimpleInfoVo(gameid, gamename, gameicon, game_type, genre_str);
    }

    public GameFigurePushVo getGameFigurePushVo() {
        return new GameFigurePushVo(this);
    }

    public GameAlbumVo getGameAlbumVo() {
        return new GameAlbumVo(this);
    }

    public GameAlbumListVo getGameAlbumListVo() {
        return new GameAlbumListVo(title, album_list);
    }

    public static class GameLabelsBean implements Serializable {
        private String label_name;
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }

    /** One gift card of the game; card_type 1 a free card, 2 a card bought by recharge. */
    public static class CardlistBean implements Serializable {
        private int gameid;
        private int cardid;
        private String cardname;
        private int cardkucun;
        private String cardcontent;
        private String cardusage;
        private String youxiaoqi;
        private int card_type;
        private String label;

        public int getGameid() {
            return gameid;
        }

        public int getCardid() {
            return cardid;
        }

        public String getCardname() {
            return cardname;
        }

        public int getCardkucun() {
            return cardkucun;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public String getCardusage() {
            return cardusage;
        }

        public String getYouxiaoqi() {
            return youxiaoqi;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getLabel() {
            return label;
        }
    }

    /** One server opening: name and start time (seconds). */
    public static class ServerListBean implements Serializable {
        private String servername;
        private long begintime;

        public String getServername() {
            return servername;
        }

        public long getBegintime() {
            return begintime;
        }
    }

    /** One activity of the game, opened in the browser. */
    public static class ActivityBean implements Serializable {
        private String title;
        private String url;
        private String tag;
        private long time;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getTag() {
            return tag;
        }

        public long getTime() {
            return time;
        }
    }
}
