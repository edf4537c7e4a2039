/*
 * Gives typed access to three views of the edit-content layout. inflate reads the layout and
 * passes its root to bind, which finds the confirm button, the text field and the content
 * container in that order. If any is absent, bind throws a NullPointerException naming the first
 * one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etGameReward;

  @NonNull
  public final LinearLayout llContentLayout;

  private FragmentEditContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etGameReward, @NonNull LinearLayout llContentLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etGameReward = etGameReward;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, because addView below does
    // the attaching. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_game_reward;
      EditText etGameReward = rootView.findViewById(id);
      if (etGameReward == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The root itself is stored as rootView, so this cast throws ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      return new FragmentEditContentBinding((LinearLayout) rootView, btnConfirm, etGameReward,
          llContentLayout);
    }
    // id holds whichever of btn_confirm, et_game_reward or ll_content_layout was missing first.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
