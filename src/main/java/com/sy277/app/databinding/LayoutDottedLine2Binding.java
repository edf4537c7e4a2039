/*
 * Wraps the one view of layout_dotted_line_2 so it can be inflated and passed around like any
 * other ViewBinding; the root is the only view bound, so no ids are looked up.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDottedLine2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutDottedLine2Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
        @NonNull
    public View getRoot() {
            return rootView;
        }

    @NonNull
        public static LayoutDottedLine2Binding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    @NonNull
        public static LayoutDottedLine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // parent only supplies layout params. Attaching happens separately, and a null parent
            // with attachToParent set to true throws.
            View root = inflater.inflate(R.layout.layout_dotted_line_2, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    @NonNull
        public static LayoutDottedLine2Binding bind(@NonNull View rootView) {
            // @NonNull is not enforced at run time, so this explicit check makes a null root fail
            // at once.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new LayoutDottedLine2Binding(rootView);
        }
    }
