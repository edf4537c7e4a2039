/*
 * Binds the item_rebate_server_list layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which finds four descendants by id and stores them with the
 * LinearLayout root in a holder whose fields are all final. A caller either inflates a fresh tree
 * or binds a tree that already exists, then uses getRoot to place it in a hierarchy.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemRebateServerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvGameName;

    private ItemRebateServerListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
            @NonNull View line, @NonNull TextView tv, @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.cb = cb;
        this.line = line;
        this.tv = tv;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRebateServerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRebateServerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters; the addView
        // below does the attaching, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_rebate_server_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRebateServerListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // holding the first view not found, checked in the order cb, line, tv, tv_game_name.
        missingId: {
            id = R.id.cb;
            CheckBox cb = rootView.findViewById(id);
            if (cb == null) {
                break missingId;
            }
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }
            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a LinearLayout fails with
            // ClassCastException once all four views have been found.
            return new ItemRebateServerListBinding((LinearLayout) rootView, cb, line, tv,
                    tvGameName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
