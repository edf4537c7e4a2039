/*
 * Binds the main message header, whose LinearLayout root holds an indicator LinearLayout and a
 * CommonViewPager. The private field root and the public field rootView both refer to the inflated
 * root view. bind checks indicator before viewpager and throws naming whichever is first missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.CommonViewPager;

public final class LayoutHeaderMainMessageBinding implements ViewBinding {
    /**
     * Backs getRoot(). It holds the same instance as the public rootView field, because bind
     * passes the root cast twice.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout indicator;

    /**
     * Public alias of the root, populated with the cast root view in bind rather than by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CommonViewPager viewpager;

    private LayoutHeaderMainMessageBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout indicator, @NonNull LinearLayout rootView,
            @NonNull CommonViewPager viewpager) {
        this.root = root;
        this.indicator = indicator;
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutHeaderMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderMainMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_main_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderMainMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.indicator;
            LinearLayout indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root of the wrong type fails with
            // ClassCastException after indicator is found but before viewpager is checked.
            LinearLayout rootView_ = (LinearLayout)rootView;

            id = R.id.viewpager;
            CommonViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Both the first and third constructor arguments are the root, so root and rootView
            // end up identical.
            return new LayoutHeaderMainMessageBinding((LinearLayout) rootView, indicator, rootView_, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
