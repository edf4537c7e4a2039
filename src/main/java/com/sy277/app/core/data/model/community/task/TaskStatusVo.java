package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;

import java.util.List;

/**
 * Answer of "task_status": the task centre's rows for the user (sign-in, recharge, newbie), its ad
 * and the limited try-play games.
 */
public class TaskStatusVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 1 signed in today, else 0 */
        private int sign_status;
        /** 1 recharged today, else 0 */
        private int today_pay_status;
        /** 0 newbie tasks not all done, 1 all done */
        private int newbie_task_status;
        private TaskSignInfoVo.TaskAppJumpInfoBean center_illustration;
        private int trial_count;
        private List<TryGameItemVo.DataBean> trial_list;

        public int getSign_status() {
            return sign_status;
        }

        public int getToday_pay_status() {
            return today_pay_status;
        }

        public int getNewbie_task_status() {
            return newbie_task_status;
        }

        public TaskSignInfoVo.TaskAppJumpInfoBean getCenter_illustration() {
            return center_illustration;
        }

        public int getTrial_count() {
            return trial_count;
        }

        public List<TryGameItemVo.DataBean> getTrial_list() {
            return trial_list;
        }
    }
}
