/*
 * Holds the server's answer for one try-play activity: its data bean keeps every field of a list
 * entry from TryGameItemVo and adds a description and a list of rewards, each a title with its
 * integral points.
 */
package com.sy277.app.core.data.model.tryplay;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One try-play activity: its game and the rewards of its goals.
 */
public class TryGameInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Extends the list entry, so a detail page reads the game fields through the same getters as a
     * list row.
     */
    public static class DataBean extends TryGameItemVo.DataBean {
        private String description;
        private List<RewardBean> reward_list;

        public String getDescription() {
            return description;
        }

        public List<RewardBean> getReward_list() {
            return reward_list;
        }
    }

    public static class RewardBean {
        private String title;
        private int integral;

        public String getTitle() {
            return title;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
