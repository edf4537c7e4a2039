/*
 * Inflates the item_my_game_appointment layout and binds its QMUIRoundFrameLayout root and twelve
 * children: a Button, a ConstraintLayout, an AppCompatImageView, eight TextViews and one view kept
 * as plain View. Both inflate overloads end in bind, which resolves the twelve children by ID in a
 * fixed order and throws with the resource name of the first one absent. The private constructor
 * just stores the checked results, so every field of a returned binding is non-null. getRoot
 * returns the QMUI frame, not the ConstraintLayout held in clRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class ItemMyGameAppointmentBinding implements ViewBinding {
  /**
   * The root's type comes from the QMUI library, so getRoot exposes it and the layout's top view
   * must be of that class for the cast in bind to succeed.
   */
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final Button btnBook;

  /**
   * A child found by ID, separate from the root; adding views to the item means adding them here,
   * not to the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View gl;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvBtTag1;

  @NonNull
  public final TextView tvBtTag2;

  @NonNull
  public final TextView tvBtTag3;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, with twelve children plus the root in the same order bind passes them; changing the
   * order of either list means changing both.
   */
  private ItemMyGameAppointmentBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull Button btnBook, @NonNull ConstraintLayout clRoot, @NonNull View gl,
      @NonNull AppCompatImageView iv, @NonNull TextView tvBookNum, @NonNull TextView tvBtTag1,
      @NonNull TextView tvBtTag2, @NonNull TextView tvBtTag3, @NonNull TextView tvGenre,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.clRoot = clRoot;
    this.gl = gl;
    this.iv = iv;
    this.tvBookNum = tvBookNum;
    this.tvBtTag1 = tvBtTag1;
    this.tvBtTag2 = tvBtTag2;
    this.tvBtTag3 = tvBtTag3;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated frame, not the parent, is handed to bind; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_my_game_appointment, parent, false);
    // A null parent with attachToParent true makes addView throw before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run before the root is cast; the first null one ends the search and the rest
   * are skipped.
   */
  @NonNull
  public static ItemMyGameAppointmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnBook;
      Button btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.gl;
      View gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvBookNum;
      TextView tvBookNum = rootView.findViewById(id);
      if (tvBookNum == null) {
        break missingId;
      }

      id = R.id.tvBtTag1;
      TextView tvBtTag1 = rootView.findViewById(id);
      if (tvBtTag1 == null) {
        break missingId;
      }

      id = R.id.tvBtTag2;
      TextView tvBtTag2 = rootView.findViewById(id);
      if (tvBtTag2 == null) {
        break missingId;
      }

      id = R.id.tvBtTag3;
      TextView tvBtTag3 = rootView.findViewById(id);
      if (tvBtTag3 == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = rootView.findViewById(id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The cast to QMUIRoundFrameLayout runs only after every lookup passes, so a root of another
      // type throws ClassCastException rather than the missing-view message.
      return new ItemMyGameAppointmentBinding((QMUIRoundFrameLayout) rootView, btnBook, clRoot, gl,
          iv, tvBookNum, tvBtTag1, tvBtTag2, tvBtTag3, tvGenre, tvName, tvTag1, tvTag2);
    }
    // id holds the ID of the failed step; if tvGenre is missing, the eight earlier lookups passed
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
