package com.sy277.app.core.view.community.task;

/**
 * The new task centre's daily sign-in page: the same page as the task centre's sign-in task.
 */
public class NewTaskSignFragment extends TaskSignInFragment {
}
