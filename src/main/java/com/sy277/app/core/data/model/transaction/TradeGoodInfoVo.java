/*
 * Holds one trade good with getters only. It implements Serializable, so the whole object can be
 * written out and restored. Most numeric values are kept as strings: the ids, game type, price and
 * pay total. Only shelf_time and goods_status are numbers.
 */
package com.sy277.app.core.data.model.transaction;

import java.io.Serializable;
import java.util.List;

/**
 * A game account on sale (a trade good): in a game's trade list and, with its description and
 * pictures, on the trade detail page. goods_status 1 on sale, 2 sold; times in seconds.
 */
public class TradeGoodInfoVo implements Serializable {
    private String gid;
    /**
     * A String here, unlike the int gameid in the game beans, so it must be parsed before it can
     * be compared with them.
     */
    private String gameid;
    private String game_type;
    private String gamename;
    private String gameicon;
    private String genre_str;
    private String goods_pic;
    private String goods_title;
    /**
     * The price is text, so parse it before comparing or summing prices.
     */
    private String goods_price;
    private String goods_description;
    private String server_info;
    private String xh_pay_total;
    private long shelf_time;
    /**
     * An int field is 0 when never set, a value outside the 1 and 2 states.
     */
    private int goods_status;
    /**
     * For serialization to succeed, the list held here must itself be serializable at runtime; it
     * may also be null.
     */
    private List<String> pic_list;

    public String getGid() {
        return gid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public String getServer_info() {
        return server_info;
    }

    public String getXh_pay_total() {
        return xh_pay_total;
    }

    public long getShelf_time() {
        return shelf_time;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public List<String> getPic_list() {
        return pic_list;
    }
}
