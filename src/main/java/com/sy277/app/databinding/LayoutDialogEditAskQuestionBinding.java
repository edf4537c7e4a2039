/*
 * Binds the question dialog layout: an EditText for the answer, a confirm TextView, a question
 * TextView and a title TextView under a LinearLayout root. inflate creates the tree and passes it
 * to bind, which finds each view by id in a fixed order. The instance is built only after all four
 * are found, so callers can use the public fields without null checks.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogEditAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswerCommit;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvDialogQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind with views that were already found.
   */
  private LayoutDialogEditAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswerCommit, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvDialogQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAnswerCommit = etAnswerCommit;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvDialogQuestion = tvDialogQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEditAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEditAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root gets the parent's layout parameters without being
    // attached; attaching, when asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_edit_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEditAskQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id on the failed view; with
      // et_answer_commit present and tv_btn_confirm absent, the error names tv_btn_confirm.
      id = R.id.et_answer_commit;
      EditText etAnswerCommit = rootView.findViewById(id);
      if (etAnswerCommit == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_question;
      TextView tvDialogQuestion = rootView.findViewById(id);
      if (tvDialogQuestion == null) {
        break missingId;
      }

      // findViewById searches only this root's tree, so the tv_title id finds the title in this
      // dialog even though other layouts use the same id.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogEditAskQuestionBinding((LinearLayout) rootView, etAnswerCommit,
          tvBtnConfirm, tvDialogQuestion, tvTitle);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
