/*
 * Wraps the fragment_server layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and throws as soon as one is absent; otherwise it passes all
 * of them, with the root, to the private constructor. The root must be a LinearLayout, and the
 * fields then hold the same view objects for the binding's life.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioGroup rgTabServer;

  @NonNull
  public final TableRow rlDate;

  @NonNull
  public final TextView tvDate;

  private FragmentServerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivArrowUp,
      @NonNull LinearLayout llContentLayout, @NonNull RadioButton rbTab1,
      @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3, @NonNull RadioGroup rgTabServer,
      @NonNull TableRow rlDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.llContentLayout = llContentLayout;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rgTabServer = rgTabServer;
    this.rlDate = rlDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attach lets the inflater build the root's layout
    // params from the parent without adding it yet; adding is done separately just below.
    View root = inflater.inflate(R.layout.fragment_server, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. The lookup order decides which id is reported when several are missing: if both
    // rb_tab_2 and tvDate are gone, rb_tab_2 is named.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      AppCompatImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rb_tab_1;
      RadioButton rbTab1 = rootView.findViewById(id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = rootView.findViewById(id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rb_tab_3;
      RadioButton rbTab3 = rootView.findViewById(id);
      if (rbTab3 == null) {
        break missingId;
      }

      id = R.id.rg_tab_server;
      RadioGroup rgTabServer = rootView.findViewById(id);
      if (rgTabServer == null) {
        break missingId;
      }

      id = R.id.rlDate;
      TableRow rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when none of the ten child lookups returned null.
      return new FragmentServerBinding((LinearLayout) rootView, flContainer, ivArrowDown, ivArrowUp,
          llContentLayout, rbTab1, rbTab2, rbTab3, rgTabServer, rlDate, tvDate);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tvDate, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
