/*
 * Wraps the item_game_normal layout in a holder that exposes its LinearLayout root and seventeen
 * child views as final fields: containers, images, text views and two plain Views. inflate builds
 * the tree and passes it to bind, which looks up each child in field order. The first lookup that
 * returns null stops the search and raises NullPointerException with that id's resource name. Only
 * a full set of seventeen produces a holder, and the private constructor stores them without
 * further checks. The same tv_game_name and flex_box_layout ids also appear in other holders; each
 * lookup is confined to the tree under the root it is given.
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

public final class ItemGameNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGameDetail;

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

  /**
   * Kept separate from rootView; because findViewById checks the view it is called on first, this
   * is the root itself if the root carries ll_rootview.
   */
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
   * viewBottomLine and viewMidLine are plain Views, so their lookups below take no cast and any
   * view class passes.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewMidLine;

  /**
   * The constructor does no checks of its own and is private, so bind is the only caller and every
   * argument has already passed its null check.
   */
  private ItemGameNormalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flGameDetail,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView gameIconIV,
      @NonNull ImageView ivSpeedTag, @NonNull LinearLayout llGameDiscount,
      @NonNull LinearLayout llGameTagContainer, @NonNull LinearLayout llRootview,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvGameBtType,
      @NonNull TextView tvGameDetail, @NonNull TextView tvGameIntro, @NonNull TextView tvGameName,
      @NonNull TextView tvGameSize, @NonNull TextView tvGameType, @NonNull TextView tvTag,
      @NonNull View viewBottomLine, @NonNull View viewMidLine) {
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
  public static ItemGameNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no generated layout parameters, so its XML width and height
    // wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is done by the next
    // step, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_game_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNormalBinding bind(@NonNull View rootView) {
    int id;
    // All seventeen lookups run in field order, and id keeps the current one, so a break reports
    // the earliest gap: with both iv_speed_tag and tv_tag missing, the message names iv_speed_tag.
    missingId: {
      id = R.id.fl_game_detail;
      FrameLayout flGameDetail = (FrameLayout) rootView.findViewById(id);
      if (flGameDetail == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      // The cast throws ClassCastException if the id exists but on a view that is not a
      // FlexboxLayout, which is a different failure from the missing-id exception.
      FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.gameIconIV;
      ImageView gameIconIV = (ImageView) rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_speed_tag;
      ImageView ivSpeedTag = (ImageView) rootView.findViewById(id);
      if (ivSpeedTag == null) {
        break missingId;
      }

      id = R.id.ll_game_discount;
      LinearLayout llGameDiscount = (LinearLayout) rootView.findViewById(id);
      if (llGameDiscount == null) {
        break missingId;
      }

      id = R.id.ll_game_tag_container;
      LinearLayout llGameTagContainer = (LinearLayout) rootView.findViewById(id);
      if (llGameTagContainer == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = (LinearLayout) rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_bt_type;
      TextView tvGameBtType = (TextView) rootView.findViewById(id);
      if (tvGameBtType == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = (TextView) rootView.findViewById(id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_intro;
      TextView tvGameIntro = (TextView) rootView.findViewById(id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = (TextView) rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = (TextView) rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      // view_mid_line is the last check, so reaching the return means all seventeen views were
      // found.
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root cast throws if
      // bind was given a view that is not a LinearLayout.
      return new ItemGameNormalBinding((LinearLayout) rootView, flGameDetail, flexBoxLayout,
          gameIconIV, ivSpeedTag, llGameDiscount, llGameTagContainer, llRootview, rlTopTitle,
          tvGameBtType, tvGameDetail, tvGameIntro, tvGameName, tvGameSize, tvGameType, tvTag,
          viewBottomLine, viewMidLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. the view_mid_line
    // entry when only that final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
