/*
 * Binds the item_game_first_normal layout, a LinearLayout root holding seventeen child views: text
 * views, images, frame, relative and linear layouts, a FlexboxLayout and two plain views. Either
 * inflate overload builds the tree and calls bind. bind resolves every child by ID in field order
 * and fails on the first one it cannot find. Callers read the views through the final public
 * fields, which the private constructor fills once.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemGameFirstNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameDetail;

  /**
   * Typed with the flexbox library's FlexboxLayout, so the view under flex_box_layout must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivSpeedTag;

  @NonNull
  public final LinearLayout llGameDiscount;

  @NonNull
  public final LinearLayout llGameTagContainer;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvGameBtType;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvTag;

  /**
   * Declared as plain View, so any view type under view_bottom_line satisfies the lookup. The same
   * holds for viewMidLine.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMidLine;

  private ItemGameFirstNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameDetail, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull ImageView gameIconIV, @NonNull ImageView ivSpeedTag,
      @NonNull LinearLayout llGameDiscount, @NonNull LinearLayout llGameTagContainer,
      @NonNull LinearLayout llRootview, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvGameBtType, @NonNull TextView tvGameDetail, @NonNull TextView tvGameIntro,
      @NonNull TextView tvGameName, @NonNull TextView tvGameSize, @NonNull TextView tvGameType,
      @NonNull TextView tvTag, @NonNull View viewBottomLine, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.flGameDetail = flGameDetail;
    this.flexBoxLayout = flexBoxLayout;
    this.gameIconIV = gameIconIV;
    this.ivSpeedTag = ivSpeedTag;
    this.llGameDiscount = llGameDiscount;
    this.llGameTagContainer = llGameTagContainer;
    this.llRootview = llRootview;
    this.rlTopTitle = rlTopTitle;
    this.tvGameBtType = tvGameBtType;
    this.tvGameDetail = tvGameDetail;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGameType = tvGameType;
    this.tvTag = tvTag;
    this.viewBottomLine = viewBottomLine;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFirstNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFirstNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. attachToRoot false makes it return
    // the layout root rather than the parent, which bind needs. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_game_first_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFirstNormalBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup. When a lookup returns null, the break leaves id on
    // that view's ID and skips all later lookups.
    int id;
    missingId: {
      id = R.id.fl_game_detail;
      FrameLayout flGameDetail = rootView.findViewById(id);
      if (flGameDetail == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      // findViewById searches the root itself and its descendants. So a view with this ID anywhere
      // in the inflated tree satisfies the check, not only a direct child.
      id = R.id.iv_speed_tag;
      ImageView ivSpeedTag = rootView.findViewById(id);
      if (ivSpeedTag == null) {
        break missingId;
      }

      id = R.id.ll_game_discount;
      LinearLayout llGameDiscount = rootView.findViewById(id);
      if (llGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_game_tag_container;
      LinearLayout llGameTagContainer = rootView.findViewById(id);
      if (llGameTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_bt_type;
      TextView tvGameBtType = rootView.findViewById(id);
      if (tvGameBtType == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = rootView.findViewById(id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_intro;
      TextView tvGameIntro = rootView.findViewById(id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root is cast to
      // LinearLayout here, after the lookups, so a wrong root type shows up as ClassCastException,
      // not as a missing-view error.
      return new ItemGameFirstNormalBinding((LinearLayout) rootView, flGameDetail, flexBoxLayout,
          gameIconIV, ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle,
          tvGameBtType, tvGameDetail, tvGameIntro, tvGameName, tvGameSize, tvGameType, tvTag,
          viewBottomLine, viewMidLine);
    }
    // Example: with the first twelve views present and tv_game_size absent, id is
    // R.id.tv_game_size. getResourceName turns it into the package:id/tv_game_size form that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
