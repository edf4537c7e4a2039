/*
 * Binds the layout_dialog_try_game_rule layout, a FrameLayout root with one TextView, to a typed
 * field. The inflate overloads build the tree and pass its root to bind. Bind returns a binding
 * when that TextView is found and throws with its id when it is not.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogTryGameRuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private; instances come only from bind after a successful lookup.
     */
    private LayoutDialogTryGameRuleBinding(@NonNull FrameLayout rootView,
                                           @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTryGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTryGameRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater. addView is called on parent when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_dialog_try_game_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTryGameRuleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // There is only one lookup, so a break here always reports tv_confirm.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // ClassCastException follows if the root is not a FrameLayout.
            return new LayoutDialogTryGameRuleBinding((FrameLayout) rootView, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
