/*
 * Binds task items into rows of a list showing an icon, name, "+points" reward, description and
 * one of three action buttons chosen by the item's status. A hosting daily or rookie fragment
 * registers itself through the matching setFragment overload. Each bind wires the buttons back to
 * that fragment: claiming a reward, or showing a tip or opening the task. Items come from the data
 * list passed to the constructor, which the hosting fragment later replaces with server results.
 */
package com.sy277.app.core.view.community.task;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.App;
import com.sy277.app.core.data.model.community.task.TaskItemVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewTaskItemAdapter extends BaseQuickAdapter<TaskItemVo.DataBean, BaseViewHolder> {

    /**
     * Both hosts are optional and independent; a click is forwarded to every one that has been
     * set, so an adapter with neither set ignores button clicks.
     */
    private NewTaskDailyFragment mDailyFragment;
    private NewTaskRookieFragment mRookieFragment;

    public final void setFragment(@NotNull NewTaskDailyFragment fragment) {
        this.mDailyFragment = fragment;
    }

    public final void setFragment(@NotNull NewTaskRookieFragment fragment) {
        this.mRookieFragment = fragment;
    }

    public NewTaskItemAdapter(int layoutResId, @NotNull List<TaskItemVo.DataBean> data) {
        super(layoutResId, data);
    }


    /**
     * Maps an icon key to a drawable by first switching on the key's hash and then confirming the
     * exact string with equals, so hash collisions still fall back. Null is treated as an empty
     * key, and any unmatched key, including unknown ones, yields ic_task_daily_jifen.
     */
    private int getImage(@Nullable String str) {
        if (str == null) str = "";
        int hashCode = str.hashCode();
        switch (hashCode) {
            case 3093570:
                if (str.equals("dt_1")) {
                    return R.mipmap.ic_task_daily_recharge;
                }
                return R.mipmap.ic_task_daily_jifen;
            case 3093571:
                str.equals("dt_2");
                return R.mipmap.ic_task_daily_jifen;
            case 3093572:
                if (str.equals("dt_3")) {
                    return R.mipmap.ic_task_daily_game_login;
                }
                return R.mipmap.ic_task_daily_jifen;
            default:
                switch (hashCode) {
                    case 3391480:
                        if (str.equals("nt_1")) {
                            return R.mipmap.ic_task_user_icon;
                        }
                        return R.mipmap.ic_task_daily_jifen;
                    case 3391481:
                        if (str.equals("nt_2")) {
                            return R.mipmap.ic_task_user_nick;
                        }
                        return R.mipmap.ic_task_daily_jifen;
                    case 3391482:
                        if (str.equals("nt_3")) {
                            return R.mipmap.ic_task_user_real;
                        }
                        return R.mipmap.ic_task_daily_jifen;
                    case 3391483:
                        if (str.equals("nt_4")) {
                            return R.mipmap.ic_task_user_know_bt;
                        }
                        return R.mipmap.ic_task_daily_jifen;
                    case 3391484:
                        if (str.equals("nt_5")) {
                            return R.mipmap.ic_task_user_know_zk;
                        }
                        return R.mipmap.ic_task_daily_jifen;
                    default:
                        return R.mipmap.ic_task_daily_jifen;
                }
        }
    }

    /**
     * Resolves a string resource through the adapter's context when it and its resources are
     * available, otherwise through App.getStringRes, so text can be built even before a context is
     * attached.
     */
    public final String getS(int i) {
        if (this.mContext != null) {
            Context mContext = this.mContext;
            Resources resources = mContext != null ? mContext.getResources() : null;
            if (resources != null) {
                String string = resources.getString(i);
                return string != null ? string : App.getStringRes(i);
            }
        }
        return App.getStringRes(i);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable TaskItemVo.DataBean bean) {
        if (bean == null) return;
        View itemView = helper.itemView;
        if (itemView == null) return;
        ImageView iv = itemView.findViewById(R.id.iv1);
        if (iv != null) iv.setImageResource(getImage(bean.getTask_icon()));
        TextView tv1 = itemView.findViewById(R.id.tv1);
        if (tv1 != null) {
            String task_name = bean.getTask_name();
            if (task_name == null) task_name = "";
            tv1.setText(task_name);
        }
        TextView tvJifen = itemView.findViewById(R.id.tvJifen);
        if (tvJifen != null) {
            // Reward label is "+" followed by the integral and the localized points word, for
            // example reward 20 gives "+20" plus that word.
            tvJifen.setText("+" + bean.getReward_integral() + getS(R.string.jifen));
        }
        TextView tvDescription = itemView.findViewById(R.id.tvDescription);
        if (tvDescription != null) {
            tvDescription.setText(bean.getDescription());
        }
        QMUIRoundButton qmuiRB1 = itemView.findViewById(R.id.qmuiRB1);
        if (qmuiRB1 != null) {
            // All three action buttons are first hidden (GONE) because rows are recycled; without
            // this a button shown for an earlier item would stay visible for this one.
            qmuiRB1.setVisibility(8);
        }
        Button btnGet = itemView.findViewById(R.id.btnGet);
        if (btnGet != null) {
            btnGet.setVisibility(8);
        }

        QMUIRoundButton qmuiRB3 = itemView.findViewById(R.id.qmuiRB3);
        if (qmuiRB3 != null) {
            qmuiRB3.setVisibility(8);
        }
        int task_status = bean.getTask_status();
        // Status -1 or 0 shows qmuiRB1, 1 shows the claim button, 10 shows qmuiRB3; any other
        // status leaves all three hidden.
        switch (task_status) {
            case -1:
            case 0:
                if (qmuiRB1 != null) {
                    qmuiRB1.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 1:
                if (btnGet != null) {
                    btnGet.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            case 10:
                if (qmuiRB3 != null) {
                    qmuiRB3.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }

        // Listeners are reattached on every bind so the click uses this row's item id rather than
        // the one bound earlier to the recycled view.
        if (btnGet != null) {
            btnGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (NewTaskItemAdapter.this.mDailyFragment != null) {
                        NewTaskDailyFragment fragment = NewTaskItemAdapter.this.mDailyFragment;
                        if (fragment != null) {
                            fragment.getTaskReward(bean.getTid());
                        }
                    }

                    if (NewTaskItemAdapter.this.mRookieFragment != null) {
                        NewTaskRookieFragment fragment = NewTaskItemAdapter.this.mRookieFragment;
                        if (fragment != null) {
                            fragment.getTaskReward(bean.getTid());
                        }
                    }
                }
            });
        }

        // The same button behaves differently per host: the daily host shows a tip with the reward
        // amount, the rookie host navigates by task id.
        if (qmuiRB1 != null) {
            qmuiRB1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (NewTaskItemAdapter.this.mDailyFragment != null) {
                        NewTaskDailyFragment fragment = NewTaskItemAdapter.this.mDailyFragment;
                        if (fragment != null) {
                            fragment.showTipDialog(bean.getReward_integral());
                        }
                    }

                    if (NewTaskItemAdapter.this.mRookieFragment != null) {
                        NewTaskRookieFragment fragment = NewTaskItemAdapter.this.mRookieFragment;
                        if (fragment != null) {
                            fragment.goToTask(bean.getTid());
                        }
                    }
                }
            });
        }

    }
}
