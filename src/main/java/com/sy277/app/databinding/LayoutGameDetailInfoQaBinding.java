/*
 * Gives typed access to the views of the game-detail question-and-answer layout: its root
 * LinearLayout and three TextViews. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. bind either returns a fully populated instance or throws, naming the
 * first id it could not find. The constructor is private, so instances come only from these static
 * factories, and every field is non-null once one exists.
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

public final class LayoutGameDetailInfoQaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView. bind casts the root to LinearLayout for it, so
     * getRoot() and this field return one view.
     */
    @NonNull
    public final LinearLayout llGameDetailQa;

    @NonNull
    public final TextView tvAskQuestions;

    @NonNull
    public final TextView tvQuestionCountSolved;

    @NonNull
    public final TextView tvUserCountPlayedGame;

    private LayoutGameDetailInfoQaBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGameDetailQa, @NonNull TextView tvAskQuestions,
            @NonNull TextView tvQuestionCountSolved, @NonNull TextView tvUserCountPlayedGame) {
        this.rootView = rootView;
        this.llGameDetailQa = llGameDetailQa;
        this.tvAskQuestions = tvAskQuestions;
        this.tvQuestionCountSolved = tvQuestionCountSolved;
        this.tvUserCountPlayedGame = tvUserCountPlayedGame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameDetailInfoQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailInfoQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed to false so the parent only supplies layout params.
        // Attaching is done separately by addView when requested, which means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_game_detail_info_qa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameDetailInfoQaBinding bind(@NonNull View rootView) {
        LinearLayout llGameDetailQa = (LinearLayout)rootView;

        int id;
        // Each failed lookup leaves id holding the id just searched and breaks out of the labeled
        // block. For example, if only tv_question_count_solved is absent, the first lookup
        // succeeds and the second breaks with that id, so the message names it. Success returns
        // from inside the block and never reaches the throw.
        missingId: {
            id = R.id.tv_ask_questions;
            TextView tvAskQuestions = rootView.findViewById(id);
            if (tvAskQuestions == null) {
                break missingId;
            }

            id = R.id.tv_question_count_solved;
            TextView tvQuestionCountSolved = rootView.findViewById(id);
            if (tvQuestionCountSolved == null) {
                break missingId;
            }

            id = R.id.tv_user_count_played_game;
            TextView tvUserCountPlayedGame = rootView.findViewById(id);
            if (tvUserCountPlayedGame == null) {
                break missingId;
            }

            return new LayoutGameDetailInfoQaBinding((LinearLayout) rootView, llGameDetailQa, tvAskQuestions, tvQuestionCountSolved, tvUserCountPlayedGame);
        }
        // Converts the numeric id into its package:type/name resource string so the exception
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
