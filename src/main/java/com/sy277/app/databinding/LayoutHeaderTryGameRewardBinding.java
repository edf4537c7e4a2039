/*
 * Inflates or binds the try-game reward header and holds direct references to its three radio
 * buttons and their radio group, so callers never repeat view lookups. Both inflate overloads end
 * in bind, and bind can also be called alone on a view inflated elsewhere. bind checks each
 * required child in a fixed order and either returns a fully populated instance or throws, naming
 * the first id it could not find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutHeaderTryGameRewardBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, cast to LinearLayout there, so a root of any other type
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioGroup rgTabServer;

  private LayoutHeaderTryGameRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3,
      @NonNull RadioGroup rgTabServer) {
    this.rootView = rootView;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rgTabServer = rgTabServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTryGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTryGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attaching is always
    // done by the next step instead, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_try_game_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTryGameRewardBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is assigned before each lookup, so if rb_tab_1 and rb_tab_2 are found but rb_tab_3 is
    // not, id still holds R.id.rb_tab_3 when control reaches the code after the block.
    missingId: {
      id = R.id.rb_tab_1;
      RadioButton rbTab1 = (RadioButton) rootView.findViewById(id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = (RadioButton) rootView.findViewById(id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rb_tab_3;
      RadioButton rbTab3 = (RadioButton) rootView.findViewById(id);
      if (rbTab3 == null) {
        break missingId;
      }

      id = R.id.rg_tab_server;
      RadioGroup rgTabServer = (RadioGroup) rootView.findViewById(id);
      if (rgTabServer == null) {
        break missingId;
      }

      return new LayoutHeaderTryGameRewardBinding((LinearLayout) rootView, rbTab1, rbTab2, rbTab3,
          rgTabServer);
    }
    // Turns the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
