/*
 * Wraps the layout_dialog_un_enable_games layout, a LinearLayout root with an ImageView and a
 * TextView, in typed fields. Both inflate overloads build the tree and hand its root to bind. Bind
 * finds the two children by id and returns a binding, or throws naming the first missing id.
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

public final class LayoutDialogUnEnableGamesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTxt;

    /**
     * Private, so a binding exists only once bind has found both children.
     */
    private LayoutDialogUnEnableGamesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                             @NonNull TextView tvTxt) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTxt = tvTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogUnEnableGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogUnEnableGamesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent is used only for layout params. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_dialog_un_enable_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogUnEnableGamesBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // A missing iv_close stops the search before tv_txt, so the error names iv_close.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_txt;
            TextView tvTxt = rootView.findViewById(id);
            if (tvTxt == null) {
                break missingId;
            }

            return new LayoutDialogUnEnableGamesBinding((LinearLayout) rootView, ivClose, tvTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
