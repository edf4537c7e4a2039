/*
 * Binds the item_task_center layout: a LinearLayout root holding an icon, an inner llItemView
 * container and four text views. Both inflate overloads end in bind, which looks up the six
 * children by id in a fixed order. A null result for any of them stops the lookups and throws with
 * that view's resource name, so no partially filled binding is ever created.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemTaskCenterBinding implements ViewBinding {
    /**
     * Root returned by getRoot, distinct from the llItemView child unless the root itself carries
     * that id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final LinearLayout llItemView;

    @NonNull
    public final TextView tvItemTag;

    @NonNull
    public final TextView tvTaskDescription;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskStatus;

    private ItemTaskCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskIcon,
            @NonNull LinearLayout llItemView, @NonNull TextView tvItemTag,
            @NonNull TextView tvTaskDescription, @NonNull TextView tvTaskName,
            @NonNull TextView tvTaskStatus) {
        this.rootView = rootView;
        this.ivTaskIcon = ivTaskIcon;
        this.llItemView = llItemView;
        this.tvItemTag = tvItemTag;
        this.tvTaskDescription = tvTaskDescription;
        this.tvTaskName = tvTaskName;
        this.tvTaskStatus = tvTaskStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form leaves the root without a parent, so no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; addView below attaches it, which needs a
        // non-null parent when the flag is set.
        View root = inflater.inflate(R.layout.item_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Six lookups in field order; for example, a layout without tv_task_status fails after the
        // first five succeed, and that id is reported.
        missingId: {
            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = rootView.findViewById(id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.ll_item_view;
            LinearLayout llItemView = rootView.findViewById(id);
            if (llItemView == null) {
                break missingId;
            }

            id = R.id.tv_item_tag;
            TextView tvItemTag = rootView.findViewById(id);
            if (tvItemTag == null) {
                break missingId;
            }

            id = R.id.tv_task_description;
            TextView tvTaskDescription = rootView.findViewById(id);
            if (tvTaskDescription == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_task_status;
            TextView tvTaskStatus = rootView.findViewById(id);
            if (tvTaskStatus == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a wrong root type surfaces as
            // ClassCastException rather than the missing-view exception.
            return new ItemTaskCenterBinding((LinearLayout) rootView, ivTaskIcon, llItemView,
                    tvItemTag, tvTaskDescription, tvTaskName, tvTaskStatus);
        }
        // id still holds the value set just before the failed lookup, which is what makes the
        // message name the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
