/*
 * Gives typed access to the layout_dialog_user_portrait_pick layout, a LinearLayout root with
 * three TextViews. The inflate overloads create the tree and pass its root to bind. Bind finds
 * each child by id in order and returns a binding only when all three exist; otherwise it throws
 * with the first missing id.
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

public final class LayoutDialogUserPortraitPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private, so instances come only from bind with every field non-null.
     */
    private LayoutDialogUserPortraitPickBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogUserPortraitPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogUserPortraitPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand after inflating, so parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_user_portrait_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogUserPortraitPickBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups run album, camera, cancel. If tv_camera and tv_cancel were both absent, the
        // error would name tv_camera.
        missingId: {
            id = R.id.tv_album;
            TextView tvAlbum = rootView.findViewById(id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tv_camera;
            TextView tvCamera = rootView.findViewById(id);
            if (tvCamera == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new LayoutDialogUserPortraitPickBinding((LinearLayout) rootView, tvAlbum, tvCamera,
                    tvCancel);
        }
        // getResourceName yields the id's package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
