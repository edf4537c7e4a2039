/*
 * Binds the layout_dialog_transaction_choose_game layout, a FrameLayout root with one TextView, to
 * typed fields. Either inflate overload builds the tree and hands it to bind. Bind returns a
 * binding holding that TextView, or throws naming its id when it is absent.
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

public final class LayoutDialogTransactionChooseGameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private; only bind creates instances, after the lookup has succeeded.
     */
    private LayoutDialogTransactionChooseGameBinding(@NonNull FrameLayout rootView,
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
    public static LayoutDialogTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTransactionChooseGameBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflating, so with attachToParent true the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.layout_dialog_transaction_choose_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTransactionChooseGameBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // With a single lookup, id can only be tv_confirm's id when this block is left.
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new LayoutDialogTransactionChooseGameBinding((FrameLayout) rootView, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
