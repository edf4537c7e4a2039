/*
 * Holds one trade good's fields behind getters only. The class sets none of them itself, so every
 * value comes from whatever fills the object, such as the parsed list from
 * AuditGameRepository.getTradeList.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

/**
 * A trade good as lists show it (goods list, game detail's trade tab, trade records).
 */
public class AuditTradeGoodInfoVo {
    /**
     * gid and gameid are strings here, while AuditGameRepository passes game ids as int.
     */
    private String gid;
    private String gameid;
    private int game_type;
    private String gamename;
    private String goods_pic;
    private String goods_title;
    /**
     * The price is kept as text, so any arithmetic needs a parse first.
     */
    private String goods_price;
    private int goods_status;
    private int isSelled;
    private long show_time;
    private int count_down;

    public String getGid() {
        return gid;
    }

    public String getGameid() {
        return gameid;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGamename() {
        return gamename;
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

    public int getGoods_status() {
        return goods_status;
    }

    public int getIsSelled() {
        return isSelled;
    }

    public long getShow_time() {
        return show_time;
    }

    public int getCount_down() {
        return count_down;
    }

}
