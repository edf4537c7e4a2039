/*
 * Binds the item_qa_can_answer layout to seven child views: an answer action text view, a game
 * icon, a LinearLayout and four text views, all under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind finds the views in a fixed order and returns a binding only when all
 * seven exist; otherwise it throws, naming the first id that is absent. Callers read the public
 * final fields to fill each row.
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

public final class ItemQaCanAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnActionAnswer;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvQaAnswerCount;

  @NonNull
  public final TextView tvQaQuestion;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all seven lookups succeed, so none of the fields is ever null.
   */
  private ItemQaCanAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnActionAnswer,
      @NonNull ImageView ivGameIcon, @NonNull LinearLayout llItem, @NonNull TextView tvGameName,
      @NonNull TextView tvQaAnswerCount, @NonNull TextView tvQaQuestion,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnActionAnswer = btnActionAnswer;
    this.ivGameIcon = ivGameIcon;
    this.llItem = llItem;
    this.tvGameName = tvGameName;
    this.tvQaAnswerCount = tvQaAnswerCount;
    this.tvQaQuestion = tvQaQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaCanAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaCanAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's LinearLayout; the parent only
    // supplies LayoutParams unless attachToParent asks addView to append it.
    View root = inflater.inflate(R.layout.item_qa_can_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaCanAnswerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Order matters only for the error message: the first null lookup, starting at
    // btn_action_answer, decides which id is reported.
    missingId: {
      id = R.id.btn_action_answer;
      // The field is typed TextView, so any TextView subclass under this id, such as Button,
      // passes the assignment check.
      TextView btnActionAnswer = rootView.findViewById(id);
      if (btnActionAnswer == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // ll_item is looked up under the root like the other ids; if the root itself carried that
      // id, findViewById would return the root.
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_qa_answer_count;
      TextView tvQaAnswerCount = rootView.findViewById(id);
      if (tvQaAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_qa_question;
      TextView tvQaQuestion = rootView.findViewById(id);
      if (tvQaQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs after all children are found; a root of another
      // class throws ClassCastException here.
      return new ItemQaCanAnswerBinding((LinearLayout) rootView, btnActionAnswer, ivGameIcon, llItem,
          tvGameName, tvQaAnswerCount, tvQaQuestion, tvTime);
    }
    // Reached only by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
