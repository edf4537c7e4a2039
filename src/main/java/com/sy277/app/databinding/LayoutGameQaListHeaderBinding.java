/*
 * Gives typed access to the header of a game question list: an icon ImageView and three TextViews
 * inside a LinearLayout root. The inflate overloads delegate to bind, which checks the four
 * children in a fixed sequence. bind builds the binding only when all four are found, and
 * otherwise throws naming the first absent one. Callers must use the static factories because the
 * constructor is private.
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

public final class LayoutGameQaListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvQuestionsCount;

    @NonNull
    public final TextView tvUserCountPlayedGame;

    private LayoutGameQaListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName,
            @NonNull TextView tvQuestionsCount, @NonNull TextView tvUserCountPlayedGame) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
        this.tvQuestionsCount = tvQuestionsCount;
        this.tvUserCountPlayedGame = tvUserCountPlayedGame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameQaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameQaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent is dereferenced by addView, so the two-argument path
        // with a null parent must keep it false. The one-argument overload always does.
        View root = inflater.inflate(R.layout.layout_game_qa_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameQaListHeaderBinding bind(@NonNull View rootView) {
        // Lookup order decides which id is reported. With both tv_game_name and tv_questions_count
        // missing, the break occurs at tv_game_name and only that name appears in the exception.
        int id;
        missingId: {
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_questions_count;
            TextView tvQuestionsCount = rootView.findViewById(id);
            if (tvQuestionsCount == null) {
                break missingId;
            }

            id = R.id.tv_user_count_played_game;
            TextView tvUserCountPlayedGame = rootView.findViewById(id);
            if (tvUserCountPlayedGame == null) {
                break missingId;
            }

            // The root is cast here rather than found by id, so getRoot returns exactly the view
            // that was passed to bind.
            return new LayoutGameQaListHeaderBinding((LinearLayout) rootView, ivGameIcon, tvGameName, tvQuestionsCount, tvUserCountPlayedGame);
        }
        // The resource name turns an opaque int id into a readable name for the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
