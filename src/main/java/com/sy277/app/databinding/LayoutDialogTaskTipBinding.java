/*
 * Holds typed references to the views of the layout_dialog_task_tip layout, a FrameLayout root
 * with six children: four TextViews, a LinearLayout and a plain View. Both inflate overloads
 * create the tree and pass its root to bind. Bind checks the six ids in a fixed order and either
 * returns a binding holding all of them or throws naming the first absent one. The fields are
 * final, so a binding never changes after bind builds it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogTaskTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnTxt1;

    @NonNull
    public final TextView btnTxt2;

    /**
     * A child found by id inside the FrameLayout, distinct from the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout llRootView;

    @NonNull
    public final TextView tvTaskProcess;

    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Declared as plain View, so bind accepts a widget of any type under this id.
     */
    @NonNull
    public final View viewMidLine;

    /**
     * Private: only bind creates instances, after every lookup has returned non-null.
     */
    private LayoutDialogTaskTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTxt1,
                                       @NonNull TextView btnTxt2, @NonNull LinearLayout llRootView,
                                       @NonNull TextView tvTaskProcess, @NonNull TextView tvTaskTitle,
                                       @NonNull View viewMidLine) {
        this.rootView = rootView;
        this.btnTxt1 = btnTxt1;
        this.btnTxt2 = btnTxt2;
        this.llRootView = llRootView;
        this.tvTaskProcess = tvTaskProcess;
        this.tvTaskTitle = tvTaskTitle;
        this.viewMidLine = viewMidLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and parent only supplies layout params. When attachToParent
        // is true, addView is called on parent, so it must then be non-null.
        View root = inflater.inflate(R.layout.layout_dialog_task_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTaskTipBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups run in field order and stop at the first null. If tv_task_title and
        // view_mid_line were both absent, id would hold tv_task_title's id when the block is left.
        missingId: {
            id = R.id.btn_txt_1;
            TextView btnTxt1 = rootView.findViewById(id);
            if (btnTxt1 == null) {
                break missingId;
            }

            id = R.id.btn_txt_2;
            TextView btnTxt2 = rootView.findViewById(id);
            if (btnTxt2 == null) {
                break missingId;
            }

            id = R.id.ll_rootView;
            LinearLayout llRootView = rootView.findViewById(id);
            if (llRootView == null) {
                break missingId;
            }

            id = R.id.tv_task_process;
            TextView tvTaskProcess = rootView.findViewById(id);
            if (tvTaskProcess == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = rootView.findViewById(id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.view_mid_line;
            View viewMidLine = rootView.findViewById(id);
            if (viewMidLine == null) {
                break missingId;
            }

            // Fails with ClassCastException if the passed root is not a FrameLayout.
            return new LayoutDialogTaskTipBinding((FrameLayout) rootView, btnTxt1, btnTxt2, llRootView,
                    tvTaskProcess, tvTaskTitle, viewMidLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
