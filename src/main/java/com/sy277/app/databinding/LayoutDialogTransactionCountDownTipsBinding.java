/*
 * Gives typed access to the layout_dialog_transaction_count_down_tips layout: a LinearLayout root
 * holding a Button, a CheckBox and an ImageView. The inflate overloads create the tree and
 * delegate to bind. Bind looks up the three ids in turn and returns a binding only when all are
 * found; otherwise it throws with the first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogTransactionCountDownTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGotIt;

    /**
     * A CheckBox whose checked state lives in the view, not in this binding.
     */
    @NonNull
    public final CheckBox cbButton;

    @NonNull
    public final ImageView ivImage;

    /**
     * Private, so every field has been checked non-null by bind.
     */
    private LayoutDialogTransactionCountDownTipsBinding(@NonNull LinearLayout rootView,
                                                        @NonNull Button btnGotIt, @NonNull CheckBox cbButton, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.cbButton = cbButton;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogTransactionCountDownTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogTransactionCountDownTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the root to parent manually instead of letting the inflater do it, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_transaction_count_down_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogTransactionCountDownTipsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // If cb_button is missing, the break leaves id at cb_button's id and iv_image is never
        // searched.
        missingId: {
            id = R.id.btn_got_it;
            Button btnGotIt = rootView.findViewById(id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.cb_button;
            CheckBox cbButton = rootView.findViewById(id);
            if (cbButton == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new LayoutDialogTransactionCountDownTipsBinding((LinearLayout) rootView, btnGotIt,
                    cbButton, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
