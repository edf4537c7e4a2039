/*
 * Binds the layout_audit_new_game_detail_question_answer layout, exposing its LinearLayout root
 * and three TextViews. Either inflate overload creates the tree and hands its root to bind. bind
 * takes the root itself as llGameDetailQa and looks up tv_ask_questions, tv_question_count_solved
 * and tv_user_count_played_game in that order; the first missing one is reported by id in a
 * NullPointerException.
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

public final class LayoutAuditNewGameDetailQuestionAnswerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout llGameDetailQa;

@NonNull
public final TextView tvAskQuestions;

@NonNull
public final TextView tvQuestionCountSolved;

@NonNull
public final TextView tvUserCountPlayedGame;

private LayoutAuditNewGameDetailQuestionAnswerBinding(@NonNull LinearLayout rootView,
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
public static LayoutAuditNewGameDetailQuestionAnswerBinding inflate(
        @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutAuditNewGameDetailQuestionAnswerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_audit_new_game_detail_question_answer, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static LayoutAuditNewGameDetailQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root fills llGameDetailQa with no lookup, so llGameDetailQa and getRoot return the
        // same object; a root that is not a LinearLayout throws ClassCastException here.
        LinearLayout llGameDetailQa = (LinearLayout) rootView;

        // id is first assigned here, before any break, so the error path always has a real id to
        // name.
        id = R.id.tv_ask_questions;
        TextView tvAskQuestions = (TextView) rootView.findViewById(id);
        if (tvAskQuestions == null) {
            break missingId;
        }

        id = R.id.tv_question_count_solved;
        TextView tvQuestionCountSolved = (TextView) rootView.findViewById(id);
        if (tvQuestionCountSolved == null) {
            break missingId;
        }

        id = R.id.tv_user_count_played_game;
        TextView tvUserCountPlayedGame = (TextView) rootView.findViewById(id);
        if (tvUserCountPlayedGame == null) {
            break missingId;
        }

        return new LayoutAuditNewGameDetailQuestionAnswerBinding((LinearLayout) rootView,
                llGameDetailQa, tvAskQuestions, tvQuestionCountSolved, tvUserCountPlayedGame);
    }
    // getResourceName turns the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
