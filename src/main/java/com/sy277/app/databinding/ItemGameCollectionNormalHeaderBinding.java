/*
 * Wraps the inflated item_game_collection_normal_header layout so callers get its back button and
 * title as typed fields. Both inflate overloads end in bind. bind finds each required child by id,
 * casts the root to LinearLayout and builds an immutable holder, or throws naming the first view
 * it could not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemGameCollectionNormalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final TextView tvTitle;

  private ItemGameCollectionNormalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionNormalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCollectionNormalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, so bind receives the LinearLayout. parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_game_collection_normal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionNormalHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, so if both views are absent the reported id is iBtnBack's.
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = (ImageButton) rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGameCollectionNormalHeaderBinding((LinearLayout) rootView, iBtnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, e.g. package:id/tvTitle when only the title is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
