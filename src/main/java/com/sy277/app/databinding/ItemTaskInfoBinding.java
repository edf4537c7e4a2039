/*
 * Binds the item_task_info layout, the largest here: a LinearLayout root holding two FrameLayouts,
 * an icon, an inner llRootview container, eight text views and a line view. Both inflate overloads
 * build the layout and hand its root to bind. bind looks up the thirteen children by id in a fixed
 * order and, at the first missing one, throws a NullPointerException naming it. Callers therefore
 * either get a binding with every field non-null or get no binding at all, and must rely on
 * getRoot for the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemTaskInfoBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is kept separate from llRootview, which is looked up by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * FrameLayout fields are typed exactly, so a layout that declares these ids on another view
     * type fails the assignment in bind rather than at use.
     */
    @NonNull
    public final FrameLayout flTaskIntegral;

    @NonNull
    public final FrameLayout flTaskStatus;

    @NonNull
    public final ImageView ivTaskIcon;

    /**
     * Found by the ll_rootview id; findViewById also checks the root itself, so this matches the
     * root only when the root carries that id.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final TextView tvTaskIntegral;

    @NonNull
    public final TextView tvTaskIntegralCount;

    @NonNull
    public final TextView tvTaskLimitTimeCountDown;

    @NonNull
    public final TextView tvTaskProgress;

    @NonNull
    public final TextView tvTaskStatus;

    @NonNull
    public final TextView tvTaskSubTitle;

    @NonNull
    public final TextView tvTaskTimeLimit;

    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Typed only as View, so any widget with the view_line id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemTaskInfoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTaskIntegral, @NonNull FrameLayout flTaskStatus,
            @NonNull ImageView ivTaskIcon, @NonNull LinearLayout llRootview,
            @NonNull TextView tvTaskIntegral, @NonNull TextView tvTaskIntegralCount,
            @NonNull TextView tvTaskLimitTimeCountDown, @NonNull TextView tvTaskProgress,
            @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskSubTitle,
            @NonNull TextView tvTaskTimeLimit, @NonNull TextView tvTaskTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.flTaskIntegral = flTaskIntegral;
        this.flTaskStatus = flTaskStatus;
        this.ivTaskIcon = ivTaskIcon;
        this.llRootview = llRootview;
        this.tvTaskIntegral = tvTaskIntegral;
        this.tvTaskIntegralCount = tvTaskIntegralCount;
        this.tvTaskLimitTimeCountDown = tvTaskLimitTimeCountDown;
        this.tvTaskProgress = tvTaskProgress;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskSubTitle = tvTaskSubTitle;
        this.tvTaskTimeLimit = tvTaskTimeLimit;
        this.tvTaskTitle = tvTaskTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless overload leaves the root detached, with no container layout params
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; the parent, when present, only supplies
        // layout params, and the flag below decides attaching.
        View root = inflater.inflate(R.layout.item_task_info, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There are thirteen lookups in field order; the first null exits the block, so later
        // views are never searched.
        missingId: {
            id = R.id.fl_task_integral;
            FrameLayout flTaskIntegral = rootView.findViewById(id);
            if (flTaskIntegral == null) {
                break missingId;
            }

            id = R.id.fl_task_status;
            FrameLayout flTaskStatus = rootView.findViewById(id);
            if (flTaskStatus == null) {
                break missingId;
            }

            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = rootView.findViewById(id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.ll_rootview;
            LinearLayout llRootview = rootView.findViewById(id);
            if (llRootview == null) {
                break missingId;
            }

            id = R.id.tv_task_integral;
            TextView tvTaskIntegral = rootView.findViewById(id);
            if (tvTaskIntegral == null) {
                break missingId;
            }

            id = R.id.tv_task_integral_count;
            TextView tvTaskIntegralCount = rootView.findViewById(id);
            if (tvTaskIntegralCount == null) {
                break missingId;
            }

            id = R.id.tv_task_limit_time_count_down;
            TextView tvTaskLimitTimeCountDown = rootView.findViewById(id);
            if (tvTaskLimitTimeCountDown == null) {
                break missingId;
            }

            id = R.id.tv_task_progress;
            TextView tvTaskProgress = rootView.findViewById(id);
            if (tvTaskProgress == null) {
                break missingId;
            }

            id = R.id.tv_task_status;
            TextView tvTaskStatus = rootView.findViewById(id);
            if (tvTaskStatus == null) {
                break missingId;
            }

            id = R.id.tv_task_sub_title;
            TextView tvTaskSubTitle = rootView.findViewById(id);
            if (tvTaskSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_task_time_limit;
            TextView tvTaskTimeLimit = rootView.findViewById(id);
            if (tvTaskTimeLimit == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = rootView.findViewById(id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            // This is the last lookup, so a missing view_line is reported only after the twelve
            // earlier lookups have all succeeded.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup, so a wrong root type
            // throws ClassCastException instead of the missing-view exception.
            return new ItemTaskInfoBinding((LinearLayout) rootView, flTaskIntegral, flTaskStatus,
                    ivTaskIcon, llRootview, tvTaskIntegral, tvTaskIntegralCount,
                    tvTaskLimitTimeCountDown, tvTaskProgress, tvTaskStatus, tvTaskSubTitle,
                    tvTaskTimeLimit, tvTaskTitle, viewLine);
        }
        // id is read after the break, so it names the exact lookup that failed; for example,
        // tv_task_progress if that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
