/*
 * Gives the task pages their data by forwarding to TaskRepository, and does nothing when there is
 * no repository. Two methods do more than forward. getUserInfo stores an OK user in UserInfoModel
 * before passing the answer on. getInviteData posts OK invite data on the page's LiveBus key
 * instead of taking a callback. requestTaskReward is another name for receiveTaskReward.
 */
package com.sy277.app.core.vm.community.task;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.RequestCallback;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.task.TaskCenterVo;
import com.sy277.app.core.data.model.community.task.TaskItemVo;
import com.sy277.app.core.data.model.community.task.TaskStatusVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.repository.community.task.TaskRepository;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The task centres: task status and lists, claiming rewards, the user's integral.
 */
public class TaskViewModel extends BaseViewModel<TaskRepository> {

    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reloads the user; an OK answer is stored as the session (UserInfoModel) before the callback,
     * which redraws from the session.
     */
    public void getUserInfo(RequestCallback<UserInfoVo> callback) {
        // Without a repository, no method of the callback is ever called, not even onBefore or
        // onAfter.
        if (mRepository != null) {
            // Wraps the caller's callback so that the session is updated before the caller hears
            // of the answer.
            mRepository.getUserInfo(new RequestCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    // Each stage is forwarded only when a callback was given, so a null callback
                    // is allowed.
                    if (callback != null) callback.onBefore();
                }

                @Override
                public void onSuccess(UserInfoVo data) {
                    // Only an OK answer that carries a user replaces the session; any other answer
                    // leaves the stored user alone.
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        UserInfoModel.getInstance().login(data.getData());
                    }
                    // The caller gets the answer even when it is not OK, so it must check the
                    // state itself.
                    if (callback != null) callback.onSuccess(data);
                }

                @Override
                public void onFailure(String msg) {
                    if (callback != null) callback.onFailure(msg);
                }

                @Override
                public void onAfter() {
                    if (callback != null) callback.onAfter();
                }
            });
        }
    }

    public void getTaskStatus(RequestCallback<TaskStatusVo> callback) {
        // Plain forward; the same no-repository rule holds for every method below.
        if (mRepository != null) {
            mRepository.getTaskStatus(callback);
        }
    }

    /**
     * Requests the user's invite data and posts it on the page's state key (stateEventKey), where
     * the page keeps it for sharing (BaseFragment.setInviteData).
     */
    public void getInviteData(String stateEventKey) {
        if (mRepository != null) {
            mRepository.getInviteData(new RequestCallback<InviteDataVo>() {
                @Override
                public void onSuccess(InviteDataVo data) {
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        // Posted with an empty tag. Failures and non-OK answers post nothing, so
                        // the page simply has no invite data.
                        LiveBus.getDefault().postEvent(stateEventKey, "", data.getData());
                    }
                }
            });
        }
    }

    public void getTaskCenter(RequestCallback<TaskCenterVo> callback) {
        if (mRepository != null) {
            mRepository.getTaskCenter(callback);
        }
    }

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        if (mRepository != null) {
            mRepository.getUserIntegral(callback);
        }
    }

    public void getDailyTaskList(RequestCallback<TaskItemVo> callback) {
        if (mRepository != null) {
            mRepository.getDailyTaskList(callback);
        }
    }

    public void requestRookieTask(RequestCallback<TaskItemVo> callback) {
        if (mRepository != null) {
            mRepository.getRookieTaskList(callback);
        }
    }

    /** Claims a finished task's reward (any task: daily, newbie, booking). */
    public void receiveTaskReward(int taskId, RequestCallback<BaseVo> callback) {
        // The same call serves every task kind; only the id tells them apart.
        if (mRepository != null) {
            mRepository.receiveTaskReward(taskId, callback);
        }
    }

    /** The newbie list's name for receiveTaskReward. */
    public void requestTaskReward(int taskId, RequestCallback<BaseVo> callback) {
        // Delegates, so it keeps receiveTaskReward's no-repository rule.
        receiveTaskReward(taskId, callback);
    }

    /** Marks a "read the explanation" newbie task done. */
    public void requestKnowReward(int taskId, RequestCallback<BaseVo> callback) {
        // Goes to the repository's knowTask, a different request from the reward claim.
        if (mRepository != null) {
            mRepository.knowTask(taskId, callback);
        }
    }
}
