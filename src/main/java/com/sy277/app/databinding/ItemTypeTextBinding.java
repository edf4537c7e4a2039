/*
 * Binds the item_type_text layout to typed fields. The one-argument inflate passes to the
 * three-argument inflate, which inflates the layout and hands its root to bind. bind looks up the
 * three child ids in turn and builds the binding only when all of them are found. The fields are
 * final and set once in the private constructor, so a binding always points into the one view tree
 * it was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addCheckbox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  private ItemTypeTextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox addCheckbox,
      @NonNull View line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addCheckbox = addCheckbox;
    this.line = line;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params. Attaching is done by
    // hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTextBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The lookups run in field order, and the first null jumps out of this block. For example, if
    // add_checkbox is found but line is missing, id still holds R.id.line, so the exception names
    // that view.
    missingId: {
      id = R.id.add_checkbox;
      CheckBox addCheckbox = rootView.findViewById(id);
      if (addCheckbox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemTypeTextBinding((LinearLayout) rootView, addCheckbox, line, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
