/*
 * Binds the item_user_game_play layout to typed fields: a FrameLayout, an ImageView, an inner
 * LinearLayout and three TextViews under a LinearLayout root. The one-argument inflate passes a
 * null parent to the three-argument inflate, which inflates the layout and hands its root to bind.
 * bind resolves the six ids in a fixed order and returns a binding only when all of them are
 * found. Otherwise it throws NullPointerException naming the first missing view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemUserGamePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOtherIcon;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * This is found by the ll_rootview id, so it is a separate object from rootView, the outer root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTxt;

  @NonNull
  public final TextView tvTxt;

  private ItemUserGamePlayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOtherIcon, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout llRootview, @NonNull TextView tvBtn, @NonNull TextView tvSubTxt,
      @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.flOtherIcon = flOtherIcon;
    this.ivGameIcon = ivGameIcon;
    this.llRootview = llRootview;
    this.tvBtn = tvBtn;
    this.tvSubTxt = tvSubTxt;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though nothing is attached during inflation.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_user_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGamePlayBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The order of the lookups decides which id is reported when several are missing. If both
    // tv_btn and tv_txt are absent, tv_btn comes first and is named in the exception.
    missingId: {
      id = R.id.fl_other_icon;
      FrameLayout flOtherIcon = rootView.findViewById(id);
      if (flOtherIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt;
      TextView tvSubTxt = rootView.findViewById(id);
      if (tvSubTxt == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another class fails with
      // ClassCastException even though every child was found.
      return new ItemUserGamePlayBinding((LinearLayout) rootView, flOtherIcon, ivGameIcon,
          llRootview, tvBtn, tvSubTxt, tvTxt);
    }
    // getResourceName expands the numeric id into its resource name, so the exception message
    // names the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
