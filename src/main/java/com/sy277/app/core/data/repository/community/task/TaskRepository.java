/*
 * Builds the requests of the task centre. Each method starts a parameter map that names the server
 * api, adds any task id, and hands the map to BaseRepository.post together with the class the
 * answer parses into, which then reaches the callback. The maps are TreeMaps, so their keys stay
 * in sorted order whatever order they are put in.
 */
package com.sy277.app.core.data.repository.community.task;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.BaseRepository;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskStatusVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import java.util.TreeMap;

/**
 * Requests of the task centres. The session (uid, token) goes with each request from BaseRepository.sessionFields().
 */
public class TaskRepository extends BaseRepository {

    public void getUserInfo(RequestCallback<UserInfoVo> callback) {
        post(params("user_info"), UserInfoVo.class, callback);
    }

    public void getInviteData(RequestCallback<InviteDataVo> callback) {
        post(params("invite_info"), InviteDataVo.class, callback);
    }

    public void getTaskStatus(RequestCallback<TaskStatusVo> callback) {
        post(params("task_status"), TaskStatusVo.class, callback);
    }

    public void getTaskCenter(RequestCallback<TaskCenterVo> callback) {
        post(params("task_center"), TaskCenterVo.class, callback);
    }

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        post(params("user_integral"), UserIntegralVo.class, callback);
    }

    public void getDailyTaskList(RequestCallback<TaskItemVo> callback) {
        post(params("task_daily_list"), TaskItemVo.class, callback);
    }

    public void getRookieTaskList(RequestCallback<TaskItemVo> callback) {
        post(params("task_newbie_list"), TaskItemVo.class, callback);
    }

    /**
     * Claims the reward of one task. The id goes as decimal text, so 17 becomes "17", and the
     * answer is a bare BaseVo with no data.
     */
    public void receiveTaskReward(int taskId, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("task_reward");
        params.put("task_id", String.valueOf(taskId));
        post(params, BaseVo.class, callback);
    }

    /**
     * Sends task_newbie_know with the task id; as with the reward call, only the answer's status
     * and message come back.
     */
    public void knowTask(int taskId, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> params = params("task_newbie_know");
        params.put("task_id", String.valueOf(taskId));
        post(params, BaseVo.class, callback);
    }

    /**
     * Makes a fresh map on each call, so the params of one request never reach another.
     */
    private static TreeMap<String, String> params(String api) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", api);
        return params;
    }
}
