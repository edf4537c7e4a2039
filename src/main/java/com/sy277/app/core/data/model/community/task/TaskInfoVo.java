package com.sy277.app.core.data.model.community.task;

/**
 * One row or cell of the task centre, built by the page itself: the task id (1 sign-in, 2 recharge,
 * 3 newbie, 4 invite, 5 comment, 6 Q&A, 7 limited try-play), its icon, title, description and
 * status (1 done).
 */
public class TaskInfoVo {
    private final int taskId;
    private final int iconRes;
    private final String taskTitle;
    private final String taskDescription;
    private int taskStatus;

    public TaskInfoVo(int taskId, int iconRes, String taskTitle, String taskDescription) {
        this.taskId = taskId;
        this.iconRes = iconRes;
        this.taskTitle = taskTitle;
        this.taskDescription = taskDescription;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public TaskInfoVo setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
        return this;
    }
}
