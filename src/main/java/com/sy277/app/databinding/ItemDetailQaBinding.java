/*
 * Binds R.layout.item_detail_qa, a ConstraintLayout root with three TextViews, to typed fields.
 * inflate builds the tree and calls bind. bind resolves tv_ask_questions, tv_question_count_solved
 * and tv_user_count_played_game in that order and passes them to the private constructor. Any
 * missing view stops the lookups and raises NullPointerException naming that view's ID, so a
 * returned binding has no null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemDetailQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAskQuestions;

  @NonNull
  public final TextView tvQuestionCountSolved;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ItemDetailQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAskQuestions, @NonNull TextView tvQuestionCountSolved,
      @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.tvAskQuestions = tvAskQuestions;
    this.tvQuestionCountSolved = tvQuestionCountSolved;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params; the caller is responsible for
    // adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQaBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it identifies the failed view. For example,
    // it is R.id.tv_question_count_solved when only tv_ask_questions was found.
    int id;
    missingId: {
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

      // The passed root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDetailQaBinding((ConstraintLayout) rootView, tvAskQuestions,
          tvQuestionCountSolved, tvUserCountPlayedGame);
    }
    // getResourceName gives the ID's name for the message instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
