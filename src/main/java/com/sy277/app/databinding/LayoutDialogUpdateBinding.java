/*
 * Binds the layout_dialog_update layout, a RelativeLayout root with three TextViews, to typed
 * fields. The inflate overloads build the tree and delegate to bind. Bind looks up each id in
 * order and returns a binding when all three exist, or throws naming the first that does not.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogUpdateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as TextView, so any TextView subclass under btn_cancel or btn_update satisfies bind.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView tvUpdateMessage;

    /**
     * Private; bind is the only caller, after all three lookups have passed.
     */
    private LayoutDialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
                                      @NonNull TextView btnUpdate, @NonNull TextView tvUpdateMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.tvUpdateMessage = tvUpdateMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here, not by the inflater, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogUpdateBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // If btn_update is missing, id holds btn_update's id at the break and tv_update_message is
        // not searched.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_update;
            TextView btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_update_message;
            TextView tvUpdateMessage = rootView.findViewById(id);
            if (tvUpdateMessage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutDialogUpdateBinding((RelativeLayout) rootView, btnCancel, btnUpdate,
                    tvUpdateMessage);
        }
        // getResourceName converts the id to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
