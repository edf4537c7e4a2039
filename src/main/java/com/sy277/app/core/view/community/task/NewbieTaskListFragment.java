/*
 * Sets the newbie-task page's header texts from string resources and hosts the newbie task list as
 * a child fragment in the task layout, so the list keeps its own lifecycle under this page.
 */
package com.sy277.app.core.view.community.task;

import android.os.Bundle;

import com.game277.btgame.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentNewbieTaskBinding;

/**
 * The task centre's newbie tasks: the task's header over the newbie task list (NewTaskRookieFragment,
 * shown inside this page).
 */
public class NewbieTaskListFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_newbie_task;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentNewbieTaskBinding bd = FragmentNewbieTaskBinding.bind(getRootView());
        bd.tvTaskType.setText(getS(R.string.xinshourenwu));
        bd.tvTaskInfoDescription.setText(getS(R.string.yifenzhongjiaoxueqingsonglingjifen));
        // On recreation the child fragment manager restores the list it already holds, so
        // replacing only on a fresh start keeps a second copy from being built over the restored
        // one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ll_task_layout, new NewTaskRookieFragment())
                    .commit();
        }
    }
}
