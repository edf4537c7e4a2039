/*
 * Binds the switch-user dialog layout, a LinearLayout root with three TextViews, to typed fields.
 * Both inflate overloads build the view tree and pass its root to bind. Bind finds each child by
 * id and returns a binding only when all three are present; otherwise it throws with the first
 * missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogSwitchUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvSwitchUser;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded.
     */
    private LayoutDialogSwitchUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                          @NonNull TextView tvSwitch, @NonNull TextView tvSwitchUser) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSwitch = tvSwitch;
        this.tvSwitchUser = tvSwitchUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false, so the inflater only takes layout params from parent and attaching is done
        // by hand; parent must therefore be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_switch_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSwitchUserBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // A null lookup breaks out of this labelled block with id still holding that view's id. If
        // tv_switch is absent, tv_switch_user is never searched and the error names tv_switch.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_switch;
            TextView tvSwitch = rootView.findViewById(id);
            if (tvSwitch == null) {
                break missingId;
            }

            id = R.id.tv_switch_user;
            TextView tvSwitchUser = rootView.findViewById(id);
            if (tvSwitchUser == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutDialogSwitchUserBinding((LinearLayout) rootView, tvCancel, tvSwitch,
                    tvSwitchUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
