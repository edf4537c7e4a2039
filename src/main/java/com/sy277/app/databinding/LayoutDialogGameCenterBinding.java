/*
 * Binds the game center dialog layout, whose LinearLayout root holds three FlexboxLayouts, four
 * RadioButtons and the RadioGroup rgTab. inflate creates the view tree and passes it to bind,
 * which looks up all eight children in a fixed order and builds the instance only when every one
 * is present. bind checks only that the views exist; it does not link the buttons to the group or
 * read their checked state, which is left to the caller.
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
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutDialogGameCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout1;

  @NonNull
  public final FlexboxLayout flexboxLayout2;

  @NonNull
  public final FlexboxLayout flexboxLayout3;

  @NonNull
  public final RadioButton rbTabBt;

  @NonNull
  public final RadioButton rbTabDiscount;

  @NonNull
  public final RadioButton rbTabH5;

  @NonNull
  public final RadioButton rbTabSingle;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Private, with bind as the only caller, so all eight fields are set once from views that were
   * found.
   */
  private LayoutDialogGameCenterBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayout1, @NonNull FlexboxLayout flexboxLayout2,
      @NonNull FlexboxLayout flexboxLayout3, @NonNull RadioButton rbTabBt,
      @NonNull RadioButton rbTabDiscount, @NonNull RadioButton rbTabH5,
      @NonNull RadioButton rbTabSingle, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.flexboxLayout1 = flexboxLayout1;
    this.flexboxLayout2 = flexboxLayout2;
    this.flexboxLayout3 = flexboxLayout3;
    this.rbTabBt = rbTabBt;
    this.rbTabDiscount = rbTabDiscount;
    this.rbTabH5 = rbTabH5;
    this.rbTabSingle = rbTabSingle;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters while attachToRoot stays false; adding to the parent
    // happens only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGameCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The three flexbox ids are looked up first, then the four buttons, then the group; id is
      // overwritten before every lookup so a break leaves it on the view that was not found.
      id = R.id.flexbox_layout_1;
      FlexboxLayout flexboxLayout1 = rootView.findViewById(id);
      if (flexboxLayout1 == null) {
        break missingId;
      }

      id = R.id.flexbox_layout_2;
      FlexboxLayout flexboxLayout2 = rootView.findViewById(id);
      if (flexboxLayout2 == null) {
        break missingId;
      }

      id = R.id.flexbox_layout_3;
      FlexboxLayout flexboxLayout3 = rootView.findViewById(id);
      if (flexboxLayout3 == null) {
        break missingId;
      }

      id = R.id.rb_tab_bt;
      RadioButton rbTabBt = rootView.findViewById(id);
      if (rbTabBt == null) {
        break missingId;
      }

      id = R.id.rb_tab_discount;
      RadioButton rbTabDiscount = rootView.findViewById(id);
      if (rbTabDiscount == null) {
        break missingId;
      }

      id = R.id.rb_tab_h5;
      RadioButton rbTabH5 = rootView.findViewById(id);
      if (rbTabH5 == null) {
        break missingId;
      }

      id = R.id.rb_tab_single;
      RadioButton rbTabSingle = rootView.findViewById(id);
      if (rbTabSingle == null) {
        break missingId;
      }

      // Checked last, so if rg_tab and rb_tab_h5 are both absent the error names rb_tab_h5,
      // because its lookup fails first and ends the block.
      id = R.id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here with a
      // ClassCastException.
      return new LayoutDialogGameCenterBinding((LinearLayout) rootView, flexboxLayout1,
          flexboxLayout2, flexboxLayout3, rbTabBt, rbTabDiscount, rbTabH5, rbTabSingle, rgTab);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
