/*
 * Binds the layout_xh_recycle_header tree to an object that exposes its LinearLayout root, an
 * inner LinearLayout and a TextView. Both inflate overloads funnel into bind. bind looks up the
 * two children in order, stops at the first missing one and reports it by resource name. Otherwise
 * the private constructor stores all three references for callers to read directly.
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

public final class LayoutXhRecycleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXhRecycleChooseGame;

  @NonNull
  public final TextView tvGameName;

  private LayoutXhRecycleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXhRecycleChooseGame, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.llXhRecycleChooseGame = llXhRecycleChooseGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no layout
    // parameters from one, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_xh_recycle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_xh_recycle_choose_game;
      LinearLayout llXhRecycleChooseGame = (LinearLayout) rootView.findViewById(id);
      if (llXhRecycleChooseGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type surfaces as ClassCastException
      // only after both children are found.
      return new LayoutXhRecycleHeaderBinding((LinearLayout) rootView, llXhRecycleChooseGame,
          tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
