/*
 * Wraps the main tab bar layout: a FrameLayout root holding a RadioGroup and five RadioButtons,
 * each exposed as a final field. inflate loads the layout and passes its root to bind. bind looks
 * up the group and then the buttons one to five, in that order. It either builds the binding from
 * all six views or throws naming the first one not found, so a layout missing any tab cannot be
 * bound.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by its own id like the buttons.
   */
  @NonNull
  public final RadioGroup radiogroup;

  /**
   * The five button fields follow the tab_main_page_1 to tab_main_page_5 ids one to one, so
   * tabMainPage3 always holds the view with id tab_main_page_3.
   */
  @NonNull
  public final RadioButton tabMainPage1;

  @NonNull
  public final RadioButton tabMainPage2;

  @NonNull
  public final RadioButton tabMainPage3;

  @NonNull
  public final RadioButton tabMainPage4;

  @NonNull
  public final RadioButton tabMainPage5;

  private LayoutMainTabBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton tabMainPage1, @NonNull RadioButton tabMainPage2,
      @NonNull RadioButton tabMainPage3, @NonNull RadioButton tabMainPage4,
      @NonNull RadioButton tabMainPage5) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.tabMainPage1 = tabMainPage1;
    this.tabMainPage2 = tabMainPage2;
    this.tabMainPage3 = tabMainPage3;
    this.tabMainPage4 = tabMainPage4;
    this.tabMainPage5 = tabMainPage5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The group is found first; if it and some buttons are all absent, only the group's id is
      // reported.
      id = R.id.radiogroup;
      RadioGroup radiogroup = (RadioGroup) rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tab_main_page_1;
      // Each button is searched from rootView rather than from radiogroup, so it is found wherever
      // it sits under the root.
      RadioButton tabMainPage1 = (RadioButton) rootView.findViewById(id);
      if (tabMainPage1 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_2;
      RadioButton tabMainPage2 = (RadioButton) rootView.findViewById(id);
      if (tabMainPage2 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_3;
      RadioButton tabMainPage3 = (RadioButton) rootView.findViewById(id);
      if (tabMainPage3 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_4;
      RadioButton tabMainPage4 = (RadioButton) rootView.findViewById(id);
      if (tabMainPage4 == null) {
        break missingId;
      }

      id = R.id.tab_main_page_5;
      RadioButton tabMainPage5 = (RadioButton) rootView.findViewById(id);
      if (tabMainPage5 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutMainTabBinding((FrameLayout) rootView, radiogroup, tabMainPage1, tabMainPage2,
          tabMainPage3, tabMainPage4, tabMainPage5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tab_main_page_4 is absent, the first four lookups succeed and the
    // message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
