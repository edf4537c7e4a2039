/*
 * Holds one page of try-play activities as the server sends them. It is a list of entries, each
 * with the activity's tid, its game's id, type, name, icon, genre text and intro, the total points
 * it awards and its end time.
 */
package com.sy277.app.core.data.model.tryplay;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of try-play games: play a game to a goal and earn points.
 */
public class TryGameItemVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * tid names the activity, not the game; TryGameRepository.getTryGameInfo takes it to fetch
         * one activity's detail.
         */
        private int tid;
        private int gameid;
        private int game_type;
        private String gamename;
        private String gameicon;
        private String genre_str;
        private String intro;
        private int total_integral;
        /** end of the activity, seconds */
        private long endtime;

        public int getTid() {
            return tid;
        }

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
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

        public String getIntro() {
            return intro;
        }

        public int getTotal_integral() {
            return total_integral;
        }

        public long getEndtime() {
            return endtime;
        }
    }
}
