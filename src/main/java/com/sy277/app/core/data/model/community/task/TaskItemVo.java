/*
 * Lists one group of tasks. Each entry's tid identifies the task, reward_integral is the points it
 * gives, and task_status is its current state.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of "task_daily_list" and "task_newbie_list": the tasks with their reward and status
 * (-1/0 to do, 1 reward to claim, 10 claimed).
 */
public class TaskItemVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * tid is 0 when the key is missing, so it cannot tell such an entry apart from a real task
         * with id 0.
         */
        private int tid;
        private String task_icon;
        private String task_name;
        private int reward_integral;
        private String description;
        /**
         * Both -1 and 0 mean still to do. A "to do" check must therefore test for a value below 1,
         * not for 0 alone.
         */
        private int task_status;

        public int getTid() {
            return tid;
        }

        public String getTask_icon() {
            return task_icon;
        }

        public String getTask_name() {
            return task_name;
        }

        public int getReward_integral() {
            return reward_integral;
        }

        public String getDescription() {
            return description;
        }

        public int getTask_status() {
            return task_status;
        }
    }
}
