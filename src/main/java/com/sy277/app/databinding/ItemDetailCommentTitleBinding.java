/*
 * Binds R.layout.item_detail_comment_title, whose ConstraintLayout root contains the TextView
 * tvCommentCount. Callers inflate it, or pass an existing root to bind. bind looks up that one
 * view and either builds the binding or throws NullPointerException naming the absent ID.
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

public final class ItemDetailCommentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentCount;

  private ItemDetailCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller must add
    // getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. Attaching happens only
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentTitleBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.tvCommentCount;
    TextView tvCommentCount = (TextView) rootView.findViewById(id);
    if (tvCommentCount != null) {
      // The cast requires the passed root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemDetailCommentTitleBinding((ConstraintLayout) rootView, tvCommentCount);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
