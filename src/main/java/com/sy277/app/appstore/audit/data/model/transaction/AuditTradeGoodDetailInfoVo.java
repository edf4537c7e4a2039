/*
 * Holds the detail of one trade good: BaseVo plus a DataBean with the game's data, the sub-account
 * and server, the title, price and description, status fields, pictures, password fields, a seller
 * flag and a fail reason. Each picture is a PicListBean with a path and a float width and height.
 * The values are only read through the getters.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

public class AuditTradeGoodDetailInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String gid;
        /**
         * gameid and game_type are Strings here, unlike the int fields of AuditGameInfoVo, so
         * matching the two types needs a parse.
         */
        private String gameid;
        private String game_type;
        private String gamename;
        private String gameicon;
        private float package_size;
        /**
         * A single String, not a List.
         */
        private String genre_list;
        private int game_is_close;
        private int client_type;
        /**
         * verify_time and trade_time are longs; nothing here fixes their unit.
         */
        private long verify_time;
        private long trade_time;
        private String xh_showname;
        private String server_info;
        private String goods_title;
        /**
         * The price is kept as a String and must be parsed before any arithmetic; a malformed
         * value makes Float.parseFloat throw.
         */
        private String goods_price;
        private String goods_description;
        private int cdays;
        /**
         * A String, unlike the int total in AuditGameXhInfoVo.
         */
        private String xh_pay_total;
        private int goods_status;
        private List<PicListBean> pic_list;
        /**
         * An int flag kept beside the String xh_passwd; nothing in this class ties the two
         * together.
         */
        private int has_xh_passwd;
        private String xh_passwd;
        /**
         * An int flag; its values are not interpreted here.
         */
        private int is_seller;
        private String fail_reason;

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

        public float getPackage_size() {
            return package_size;
        }

        public String getGenre_list() {
            return genre_list;
        }

        public int getGame_is_close() {
            return game_is_close;
        }

        public int getClient_type() {
            return client_type;
        }

        public long getVerify_time() {
            return verify_time;
        }

        public long getTrade_time() {
            return trade_time;
        }

        public String getXh_showname() {
            return xh_showname;
        }

        public String getServer_info() {
            return server_info;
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

        public int getCdays() {
            return cdays;
        }

        public String getXh_pay_total() {
            return xh_pay_total;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public List<PicListBean> getPic_list() {
            return pic_list;
        }

        public int getHas_xh_passwd() {
            return has_xh_passwd;
        }

        public String getXh_passwd() {
            return xh_passwd;
        }

        public int getIs_seller() {
            return is_seller;
        }

        public String getFail_reason() {
            return fail_reason;
        }

    }

    public static class PicListBean {
        private String pic_path;
        /**
         * Floats as stored; nothing here fixes their unit.
         */
        private float pic_width;
        private float pic_height;

        public String getPic_path() {
            return pic_path;
        }

        public float getPic_width() {
            return pic_width;
        }

        public float getPic_height() {
            return pic_height;
        }

    }

}
