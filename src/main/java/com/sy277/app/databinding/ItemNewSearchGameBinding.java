/*
 * Inflates the item_new_search_game layout and binds its LinearLayout root and four children:
 * three TextViews and one view kept as plain View. The root is also exposed as the public rootView
 * field, so rootView and getRoot give the same object. bind casts the root first, then looks up
 * the children by ID and throws, naming the first one missing.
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

public final class ItemNewSearchGameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootView, since bind passes one view for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Not a child lookup: bind fills it with the root itself, so the layout needs no view with this
   * ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGameTag2;

  @NonNull
  public final View viewLine;

  private ItemNewSearchGameBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTag, @NonNull TextView tvGameTag2,
      @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvGameTag2 = tvGameTag2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNewSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_new_search_game, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSearchGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when a child is also missing.
      final LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = rootView.findViewById(id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_game_tag_2;
      TextView tvGameTag2 = rootView.findViewById(id);
      if (tvGameTag2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The same root object fills both rootLayout and rootView.
      return new ItemNewSearchGameBinding(rootView_, rootView_, tvGameName, tvGameTag, tvGameTag2,
          viewLine);
    }
    // id holds the failed step's ID; if tv_game_tag_2 is missing, the two earlier lookups passed
    // and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
