/*
 * Binds the comment input layout, an EditText and a release TextView under a LinearLayout root, to
 * final public fields. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind, which throws a NullPointerException naming the first child it cannot find.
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

public final class LayoutDialogEditCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCommentRelease;

  /**
   * Reachable only from bind, which has confirmed both children exist.
   */
  private LayoutDialogEditCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull TextView tvCommentRelease) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCommentRelease = tvCommentRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the attachToParent flag; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogEditCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // et_comment is looked up first, so when both views are missing the message names et_comment
      // and not tv_comment_release.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_release;
      TextView tvCommentRelease = rootView.findViewById(id);
      if (tvCommentRelease == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutDialogEditCommentBinding((LinearLayout) rootView, etComment,
          tvCommentRelease);
    }
    // Runs only after a break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
