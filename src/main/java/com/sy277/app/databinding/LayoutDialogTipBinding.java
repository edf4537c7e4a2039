/*
 * Wraps the layout_dialog_tip layout, a LinearLayout root with two TextViews, in a binding with
 * typed fields. The inflate overloads create the tree and delegate to bind, which finds both
 * children by id and returns a binding or throws naming the first id not found.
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

public final class LayoutDialogTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSavePic;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private LayoutDialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvSavePic) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSavePic = tvSavePic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand rather than through the inflater, so the returned view is always the
        // layout's root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTipBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // If tv_cancel is absent, the block is left before tv_save_pic is searched, so the error
        // names tv_cancel.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_save_pic;
            TextView tvSavePic = rootView.findViewById(id);
            if (tvSavePic == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new LayoutDialogTipBinding((LinearLayout) rootView, tvCancel, tvSavePic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
