/*
 * Binds a search card dialog with a FrameLayout root to its cancel, card code, copy and open-game
 * text views and a separator view. Inflate creates the tree, optionally attaches it to a parent,
 * then passes it to bind. Bind resolves five ids in field order and returns the binding only if
 * each one exists. Four lookups are cast to TextView, while the separator stays a plain View.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogSearchCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTaoOpenGame;

  /**
   * Typed as plain View, so any view class in the layout under view_tao_line satisfies the
   * binding.
   */
  @NonNull
  public final View viewTaoLine;

  private LayoutDialogSearchCardBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCardCode, @NonNull TextView tvCopy, @NonNull TextView tvTaoOpenGame,
      @NonNull View viewTaoLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardCode = tvCardCode;
    this.tvCopy = tvCopy;
    this.tvTaoOpenGame = tvTaoOpenGame;
    this.viewTaoLine = viewTaoLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done below and needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = (TextView) rootView.findViewById(id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tao_open_game;
      TextView tvTaoOpenGame = (TextView) rootView.findViewById(id);
      if (tvTaoOpenGame == null) {
        break missingId;
      }

      id = R.id.view_tao_line;
      // No cast is needed here because the field is a View; only absence of the id fails.
      View viewTaoLine = rootView.findViewById(id);
      if (viewTaoLine == null) {
        break missingId;
      }

      // The cast requires the top element to be a FrameLayout; the five child references are
      // passed in lookup order.
      return new LayoutDialogSearchCardBinding((FrameLayout) rootView, tvCancel, tvCardCode, tvCopy,
          tvTaoOpenGame, viewTaoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with all text views present but view_tao_line absent, id holds R.id.view_tao_line
    // and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
