/*
 * Binds the item_task_new layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up eight child views by ID and throws on the first one it cannot find.
 * Callers fill the row through the public fields, and getRoot returns the ConstraintLayout to add
 * to a list or parent. All fields are final, so one instance serves exactly one inflated tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class ItemTaskNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final QMUIRoundFrameLayout qmuiFL;

  @NonNull
  public final QMUIRoundButton qmuiRB1;

  @NonNull
  public final QMUIRoundButton qmuiRB3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJifen;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemTaskNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView iv1, @NonNull QMUIRoundFrameLayout qmuiFL, @NonNull QMUIRoundButton qmuiRB1,
      @NonNull QMUIRoundButton qmuiRB3, @NonNull TextView tv1, @NonNull TextView tvDescription,
      @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.iv1 = iv1;
    this.qmuiFL = qmuiFL;
    this.qmuiRB1 = qmuiRB1;
    this.qmuiRB3 = qmuiRB3;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies
    // LayoutParams here, and attaching happens on the next line, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_task_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that failed.
      id = R.id.btnGet;
      Button btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.qmuiFL;
      QMUIRoundFrameLayout qmuiFL = rootView.findViewById(id);
      if (qmuiFL == null) {
        break missingId;
      }

      id = R.id.qmuiRB1;
      QMUIRoundButton qmuiRB1 = rootView.findViewById(id);
      if (qmuiRB1 == null) {
        break missingId;
      }

      id = R.id.qmuiRB3;
      QMUIRoundButton qmuiRB3 = rootView.findViewById(id);
      if (qmuiRB3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ItemTaskNewBinding((ConstraintLayout) rootView, btnGet, iv1, qmuiFL, qmuiRB1,
          qmuiRB3, tv1, tvDescription, tvJifen);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, a missing
    // tvJifen gives a message ending in :id/tvJifen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
