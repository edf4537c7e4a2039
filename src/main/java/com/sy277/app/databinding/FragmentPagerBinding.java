/*
 * Binds the fragment_pager layout, a LinearLayout root holding one TextView, and exposes that root
 * a second time as parentView.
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

public final class FragmentPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root that getRoot returns; bind fills both fields from a single cast of
     * rootView.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final TextView txtContent;

    private FragmentPagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentView,
            @NonNull TextView txtContent) {
        this.rootView = rootView;
        this.parentView = parentView;
        this.txtContent = txtContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagerBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that isn't a LinearLayout throws
        // ClassCastException even when txt_content is present.
        LinearLayout parentView = (LinearLayout) rootView;
        int id;
        missingId: {
            // txt_content is the only child that is looked up, so it is the only ID the error
            // message can name.
            id = R.id.txt_content;
            TextView txtContent = rootView.findViewById(id);
            if (txtContent == null) {
                break missingId;
            }

            return new FragmentPagerBinding((LinearLayout) rootView, parentView, txtContent);
        }
        // Reached only when txt_content is missing from the tree under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
