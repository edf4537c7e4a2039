/*
 * Binds the item_game_navigation layout to its LinearLayout root, a FlexboxLayout and a TextView.
 * inflate creates the view tree and passes it to bind, which resolves both children by id and
 * returns the holder, or throws naming the first id it cannot find.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemGameNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView tvGameAllType;

  private ItemGameNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull TextView tvGameAllType) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.tvGameAllType = tvGameAllType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout
    // parameters; addView then attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flex_box_layout;
      // The cast fails with ClassCastException if flex_box_layout names a view of another type.
      FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_all_type;
      TextView tvGameAllType = (TextView) rootView.findViewById(id);
      if (tvGameAllType == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameters, since both children
      // are passed positionally.
      return new ItemGameNavigationBinding((LinearLayout) rootView, flexBoxLayout, tvGameAllType);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
