/*
 * Wraps the game-detail description item layout, exposing its root LinearLayout, an ExpandTextView
 * and a LinearLayout. bind finds the two children by ID, etv first, and throws naming the first
 * one it cannot find; inflate reaches bind right after building the tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final LinearLayout llGameInfoPic;

  private ItemGameDetailDesBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull LinearLayout llGameInfoPic) {
    this.rootView = rootView;
    this.etv = etv;
    this.llGameInfoPic = llGameInfoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does that afterwards, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_detail_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailDesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // R.id.etv is also looked up by the rebate and welfare bindings; each search runs only under
      // the root it is given, so the shared ID does not mix them up.
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.ll_game_info_pic;
      LinearLayout llGameInfoPic = rootView.findViewById(id);
      if (llGameInfoPic == null) {
        break missingId;
      }

      return new ItemGameDetailDesBinding((LinearLayout) rootView, etv, llGameInfoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
