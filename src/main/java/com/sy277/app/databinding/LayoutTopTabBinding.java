/*
 * Binds the layout_top_tab layout, a LinearLayout root holding four TextViews found as tv_tab_1
 * through tv_tab_4. inflate builds the tree and delegates to bind, which fills the fields and
 * throws on the first missing tab ID. The root is exposed twice, through getRoot and through
 * llLayoutTopTab, and both refer to the same object.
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

public final class LayoutTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout llLayoutTopTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  private LayoutTopTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayoutTopTab,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.llLayoutTopTab = llLayoutTopTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching, when asked for, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup or null check here, so this field can never cause the missing-view exception.
      // A root of another type fails this cast instead.
      LinearLayout llLayoutTopTab = (LinearLayout) rootView;

      // Tabs are checked in order 1 to 4. If tv_tab_3 is absent, id still holds tv_tab_3 at the
      // break and tv_tab_4 is never tried.
      id = R.id.tv_tab_1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = (TextView) rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      return new LayoutTopTabBinding((LinearLayout) rootView, llLayoutTopTab, tvTab1, tvTab2, tvTab3,
          tvTab4);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
