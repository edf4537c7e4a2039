/*
 * Wraps the item_coin_task layout so callers reach its eight child views through final typed
 * fields instead of repeated lookups. Both inflate overloads build the layout and hand the root to
 * bind, which can also be called on a view inflated elsewhere. bind looks each child up by id and
 * stops at the first one absent. The finished binding never changes, and getRoot returns the root
 * that bind cast to ConstraintLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCoinTaskBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to it; a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGet;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final View vLine;

  private ItemCoinTaskBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnGet,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t4, @NonNull TextView tvCount,
      @NonNull TextView tvIntegral, @NonNull TextView tvNone, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.t1 = t1;
    this.t2 = t2;
    this.t4 = t4;
    this.tvCount = tvCount;
    this.tvIntegral = tvIntegral;
    this.tvNone = tvNone;
    this.vLine = vLine;
  }

  /**
   * Returns the same object that inflate produced or bind received, so callers can add it to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no layout params from a container.
   */
  @NonNull
  public static ItemCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so addView below does the attaching; supplying
    // parent still lets it build matching layout params for the root.
    View root = inflater.inflate(R.layout.item_coin_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id, so after a break the id variable holds the first view that
    // was not found; any later lookups are skipped.
    missingId: {
      id = R.id.btnGet;
      QMUIRoundButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemCoinTaskBinding((ConstraintLayout) rootView, btnGet, t1, t2, t4, tvCount,
          tvIntegral, tvNone, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only that first missing id, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
