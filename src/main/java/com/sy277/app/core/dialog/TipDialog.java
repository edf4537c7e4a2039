/*
 * Shows a centred dialog telling the user that finishing the daily task yields the given reward in
 * points, with one button that closes it.
 */
package com.sy277.app.core.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.bdtracker.ContentDialog;
import com.game277.btgame.R;
import com.sy277.app.databinding.LayoutDialogTaskTipBinding;

/**
 * Tip for a daily task not done yet: finishing it gives the reward (integral). One button closes it.
 */
public class TipDialog extends ContentDialog {

    public TipDialog(FragmentActivity activity, int reward) {
        this(activity, LayoutDialogTaskTipBinding.inflate(LayoutInflater.from(activity)), reward);
    }

    private TipDialog(FragmentActivity activity, LayoutDialogTaskTipBinding bd, int reward) {
        super(activity, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        bd.tvTaskTitle.setText(activity.getString(R.string.meirirenwu));
        // The reward is joined between two strings: a reward of 5 gives the
        // wanchengrenwuhoukelingqu text, then "5", then the jifen text.
        bd.tvTaskProcess.setText(activity.getString(R.string.wanchengrenwuhoukelingqu) + reward + activity.getString(R.string.jifen));
        // The layout has two buttons and a divider between them; hiding the first button and the
        // line leaves a single button.
        bd.btnTxt1.setVisibility(View.GONE);
        bd.viewMidLine.setVisibility(View.GONE);
        bd.btnTxt2.setText(activity.getString(R.string.wozhidaole));
        bd.btnTxt2.setOnClickListener(v -> dismiss());
    }
}
