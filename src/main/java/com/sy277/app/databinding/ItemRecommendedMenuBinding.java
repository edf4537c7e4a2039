/*
 * Holds the FlexboxLayout found inside the item_recommended_menu layout together with the layout's
 * LinearLayout root. inflate produces the view tree and passes it to bind, which finds the single
 * child by id and throws at once if it is absent.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemRecommendedMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flexBoxLayout;

    private ItemRecommendedMenuBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout flexBoxLayout) {
        this.rootView = rootView;
        this.flexBoxLayout = flexBoxLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendedMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendedMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; a given parent only contributes layout parameters,
        // and the attachToParent branch adds the root itself, so passing a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.item_recommended_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendedMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so that, if flex_box_layout is nowhere in the tree, the
        // code after this block can turn that id into its resource name for the exception message.
        missingId: {
            id = R.id.flex_box_layout;
            FlexboxLayout flexBoxLayout = rootView.findViewById(id);
            if (flexBoxLayout == null) {
                break missingId;
            }
            return new ItemRecommendedMenuBinding((LinearLayout) rootView, flexBoxLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
