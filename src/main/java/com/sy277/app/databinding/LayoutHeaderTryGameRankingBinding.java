/*
 * Holds typed references to the try-game ranking header: two RadioButtons and their RadioGroup
 * under a LinearLayout root. The static inflate methods create the view tree and hand it to bind.
 * bind resolves the three views in order and throws naming the first missing id. Instances exist
 * only through these factories.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutHeaderTryGameRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbTab1;

    @NonNull
    public final RadioButton rbTab2;

    @NonNull
    public final RadioGroup rgTabServer;

    private LayoutHeaderTryGameRankingBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2,
            @NonNull RadioGroup rgTabServer) {
        this.rootView = rootView;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rgTabServer = rgTabServer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderTryGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderTryGameRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root is added to parent at most once, by the
        // explicit addView when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_header_try_game_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderTryGameRankingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Buttons are checked before their group. With rb_tab_2 and rg_tab_server both absent,
            // the break happens at rb_tab_2 and only that id is reported.
            id = R.id.rb_tab_1;
            RadioButton rbTab1 = rootView.findViewById(id);
            if (rbTab1 == null) {
                break missingId;
            }

            id = R.id.rb_tab_2;
            RadioButton rbTab2 = rootView.findViewById(id);
            if (rbTab2 == null) {
                break missingId;
            }

            id = R.id.rg_tab_server;
            // Found by id like the buttons. The binding makes no check that the buttons are
            // children of this group.
            RadioGroup rgTabServer = rootView.findViewById(id);
            if (rgTabServer == null) {
                break missingId;
            }

            // All three lookups succeeded to reach this line, so every public field is non-null in
            // the returned binding.
            return new LayoutHeaderTryGameRankingBinding((LinearLayout) rootView, rbTab1, rbTab2, rgTabServer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
