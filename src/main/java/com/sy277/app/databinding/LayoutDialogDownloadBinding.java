/*
 * Binds the download dialog layout, whose LinearLayout root holds a cancel Button, a
 * NumberProgressBar and four TextViews. Callers either call inflate, which builds the view tree
 * and hands it to bind, or call bind on a tree they already have. bind looks up every child once
 * and throws if any is absent, so each instance has all six fields non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.numberprogressbar.NumberProgressBar;

public final class LayoutDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView count;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already null-checked.
   */
  private LayoutDialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView count, @NonNull NumberProgressBar progress, @NonNull TextView textSize,
      @NonNull TextView tvNetSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count = count;
    this.progress = progress;
    this.textSize = textSize;
    this.tvNetSpeed = tvNetSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachToRoot stays
    // false so adding the view is left to the next step. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.progress;
      NumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.tvNetSpeed;
      TextView tvNetSpeed = rootView.findViewById(id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutDialogDownloadBinding((LinearLayout) rootView, cancel, count, progress,
          textSize, tvNetSpeed, tvTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup failed; if cancel is
    // found but count is not, the message names the count id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
