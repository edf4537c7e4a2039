/*
 * Task-centre summary. A page reads the three status flags in data to mark whole task groups done,
 * and shows daily_task_reserver as a separate row whose status it may change after a claim.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of "task_center": whether each group of tasks is all done (1) and the booking task.
 */
public class TaskCenterVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each of these three flags is 1 when its group is done. A missing key leaves 0, the same
         * as not done.
         */
        private int sign_status;
        private int newbie_task_status;
        private int daily_task_status;
        /**
         * Null when the answer has no booking task, so check it before reading tid or status.
         */
        private ReserverBean daily_task_reserver;

        public int getSign_status() {
            return sign_status;
        }

        public int getNewbie_task_status() {
            return newbie_task_status;
        }

        public int getDaily_task_status() {
            return daily_task_status;
        }

        public ReserverBean getDaily_task_reserver() {
            return daily_task_reserver;
        }
    }

    /** The booking task: status 0 to do, 1 reward to claim, 10 claimed. */
    public static class ReserverBean {
        private int tid;
        private int task_status;
        private String description;

        public int getTid() {
            return tid;
        }

        public int getTask_status() {
            return task_status;
        }

        /**
         * Lets the booking row change locally, for example from 1 to 10 after the reward is
         * claimed, without a new request.
         */
        public void setTask_status(int task_status) {
            this.task_status = task_status;
        }

        public String getDescription() {
            return description;
        }
    }
}
