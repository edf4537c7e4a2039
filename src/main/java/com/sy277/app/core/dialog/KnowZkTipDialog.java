/*
 * Shows a centred, full-width dialog with one image and a single button that dismisses it. The
 * public constructor inflates the binding and hands it to a private one, because the call to super
 * must come first and needs the root view.
 */
package com.sy277.app.core.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.bdtracker.ContentDialog;
import com.game277.btgame.R;
import com.sy277.app.databinding.LayoutTaskDialogBinding;

/**
 * Newbie task "know discounts": a picture explaining how discounts work, and one button that closes it.
 */
public class KnowZkTipDialog extends ContentDialog {

    public KnowZkTipDialog(FragmentActivity activity) {
        this(activity, LayoutTaskDialogBinding.inflate(LayoutInflater.from(activity)));
    }

    private KnowZkTipDialog(FragmentActivity activity, LayoutTaskDialogBinding bd) {
        // The width matches the parent and the height wraps the picture and button.
        super(activity, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        bd.ivImage.setImageResource(R.mipmap.img_know_zk);
        bd.btnCommit.setText(activity.getString(R.string.wozhidaole));
        bd.btnCommit.setOnClickListener(v -> dismiss());
    }
}
