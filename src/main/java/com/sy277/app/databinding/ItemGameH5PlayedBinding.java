/*
 * Binds the item_game_h5_played layout: a LinearLayout root holding a HorizontalScrollView and two
 * LinearLayouts. inflate builds the tree and passes it to bind. bind finds the three views by ID
 * in field order, throws naming the first one absent, and otherwise stores them with the cast root
 * in final public fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameH5PlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById searches the whole tree, so bind only checks that a view with this ID exists
   * somewhere under the root, not how the three views are nested.
   */
  @NonNull
  public final HorizontalScrollView hsH5PlayNewList;

  @NonNull
  public final LinearLayout llH5PlayNewList;

  @NonNull
  public final LinearLayout llMainHeaderH5PlayNew;

  private ItemGameH5PlayedBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsH5PlayNewList, @NonNull LinearLayout llH5PlayNewList,
      @NonNull LinearLayout llMainHeaderH5PlayNew) {
    this.rootView = rootView;
    this.hsH5PlayNewList = hsH5PlayNewList;
    this.llH5PlayNewList = llH5PlayNewList;
    this.llMainHeaderH5PlayNew = llMainHeaderH5PlayNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameH5PlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameH5PlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot false returns the layout root, and
    // the next lines attach it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_h5_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameH5PlayedBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the message after the labeled block names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.hs_h5_play_new_list;
      HorizontalScrollView hsH5PlayNewList = rootView.findViewById(id);
      if (hsH5PlayNewList == null) {
        break missingId;
      }

      id = R.id.ll_h5_play_new_list;
      LinearLayout llH5PlayNewList = rootView.findViewById(id);
      if (llH5PlayNewList == null) {
        break missingId;
      }

      id = R.id.ll_main_header_h5_play_new;
      LinearLayout llMainHeaderH5PlayNew = rootView.findViewById(id);
      if (llMainHeaderH5PlayNew == null) {
        break missingId;
      }

      return new ItemGameH5PlayedBinding((LinearLayout) rootView, hsH5PlayNewList, llH5PlayNewList,
          llMainHeaderH5PlayNew);
    }
    // Example: if hs_h5_play_new_list is found but ll_h5_play_new_list is not, the break leaves id
    // on the second ID. The message then ends with its full resource name in
    // package:id/ll_h5_play_new_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
