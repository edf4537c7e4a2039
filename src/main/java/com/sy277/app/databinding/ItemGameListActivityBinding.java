/*
 * Wraps the item_game_list_activity layout, a LinearLayout root with an image, three text views
 * and one plain view. Either inflate overload builds the tree and calls bind, which looks up the
 * five children by ID in field order. bind stops at the first miss with a NullPointerException
 * naming it, and otherwise fills the final public fields through the private constructor.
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

public final class ItemGameListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagNewest;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtTag;

  /**
   * Typed as View, so whatever widget carries view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemGameListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTagNewest, @NonNull TextView tvAction, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTagNewest = ivTagNewest;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.tvTxtTag = tvTxtTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it identifies the first missing view, and the later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.iv_tag_newest;
      ImageView ivTagNewest = rootView.findViewById(id);
      if (ivTagNewest == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_tag;
      TextView tvTxtTag = rootView.findViewById(id);
      if (tvTxtTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new ItemGameListActivityBinding((LinearLayout) rootView, ivTagNewest, tvAction,
          tvTitle, tvTxtTag, viewLine);
    }
    // Example: with iv_tag_newest and tv_action found but tv_title absent, id is R.id.tv_title and
    // the message ends with package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
