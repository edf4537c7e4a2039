/*
 * Wraps the nickname edit dialog layout and exposes its single AppCompatEditText as a typed field.
 * inflate hands the inflated root to bind, which checks that one child directly and throws at once
 * if it is absent, with no labeled block needed for a single lookup.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogNicknameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNickName;

  private LayoutDialogNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNickName) {
    this.rootView = rootView;
    this.etNickName = etNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind expects; any requested
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.layout_dialog_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNicknameEditBinding bind(@NonNull View rootView) {
    // The found view is cast to AppCompatEditText, so a view of another class under et_nick_name
    // throws a ClassCastException rather than the missing-view exception.
    int id = R.id.et_nick_name;
    AppCompatEditText etNickName = rootView.findViewById(id);
    if (etNickName == null) {
      // The message names et_nick_name in its package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or this cast throws.
    return new LayoutDialogNicknameEditBinding((LinearLayout) rootView, etNickName);
  }
}
