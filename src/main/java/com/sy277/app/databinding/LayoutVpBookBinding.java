/*
 * Holds typed references into the layout_vp_book tree: a content LinearLayout, three TextViews,
 * two plain Views and a ViewPager under a LinearLayout root. inflate produces the view detached,
 * attaches it only on request and hands it to bind. bind resolves the seven children in a fixed
 * order and throws on the first one that is absent, so a returned binding never holds a null
 * field.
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
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;

public final class LayoutVpBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvMyBook;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Declared as a plain View, so bind accepts whatever widget carries this id without a cast.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ViewPager vp;

  private LayoutVpBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvMyBook, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull View vTab1, @NonNull View vTab2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvMyBook = tvMyBook;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vp_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tvMyBook;
      TextView tvMyBook = (TextView) rootView.findViewById(id);
      if (tvMyBook == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vp;
      // If a view with this id exists but is not a ViewPager, the cast throws ClassCastException
      // instead of the missing-view NullPointerException.
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutVpBookBinding((LinearLayout) rootView, llContentLayout, tvMyBook, tvTab1,
          tvTab2, vTab1, vTab2, vp);
    }
    // At this point id still holds the last id tried. For example, if tvTab2 is absent, the
    // message ends in the resource name for R.id.tvTab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
