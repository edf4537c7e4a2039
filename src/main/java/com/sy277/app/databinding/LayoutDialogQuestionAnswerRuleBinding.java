/*
 * Binds a rule dialog layout with a FrameLayout root to a confirm button and two rule text views.
 * Inflate produces the tree, attaches it only on request, and passes it to bind. Bind checks
 * btn_confirm, then tv_qa_rule_1, then tv_qa_rule_2, and either returns the filled binding or
 * throws naming the first absent id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogQuestionAnswerRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view under btn_confirm must be a Button or a subclass of it, or the
   * cast in bind fails.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvQaRule1;

  @NonNull
  public final TextView tvQaRule2;

  private LayoutDialogQuestionAnswerRuleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvQaRule1, @NonNull TextView tvQaRule2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvQaRule1 = tvQaRule1;
    this.tvQaRule2 = tvQaRule2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; passing false here keeps the attach step under
    // the attachToParent flag below.
    View root = inflater.inflate(R.layout.layout_dialog_question_answer_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogQuestionAnswerRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: if btn_confirm exists but tv_qa_rule_1 does not, id becomes R.id.tv_qa_rule_1
      // before the break, and the exception names that id.
      id = R.id.tv_qa_rule_1;
      TextView tvQaRule1 = (TextView) rootView.findViewById(id);
      if (tvQaRule1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_rule_2;
      TextView tvQaRule2 = (TextView) rootView.findViewById(id);
      if (tvQaRule2 == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout as the layout's top element.
      return new LayoutDialogQuestionAnswerRuleBinding((FrameLayout) rootView, btnConfirm,
          tvQaRule1, tvQaRule2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
