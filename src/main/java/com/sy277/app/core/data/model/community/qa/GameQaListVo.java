package com.sy277.app.core.data.model.community.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of a game's player questions, each with its answer count and newest answer; or a
 * user's Q&A centre: the questions of the games the user has played, each with its game.
 */
public class GameQaListVo extends BaseVo {
    private List<QaInfoVo> data;

    public List<QaInfoVo> getData() {
        return data;
    }

    public static class QaInfoVo {
        private int qid;
        private String content;
        private int answer_count;
        private String last_answer;
        private long add_time;
        /** the question's game (in a user's Q&A centre) */
        private int gameid;
        private String gamename;
        private String gameicon;

        public int getQid() {
            return qid;
        }

        public String getContent() {
            return content;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public String getLast_answer() {
            return last_answer;
        }

        public long getAdd_time() {
            return add_time;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }
    }
}
