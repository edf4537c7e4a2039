/*
 * Binds the rating dialog layout, a LinearLayout root holding two LinearLayout children, one for
 * each rating choice, to typed final fields. inflate builds the tree and passes it to bind, which
 * finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogGradeKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGradeNotSatisfaction;

  @NonNull
  public final LinearLayout llGradeSatisfaction;

  /**
   * Private, so instances come only from bind with both children already found.
   */
  private LayoutDialogGradeKefuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGradeNotSatisfaction, @NonNull LinearLayout llGradeSatisfaction) {
    this.rootView = rootView;
    this.llGradeNotSatisfaction = llGradeNotSatisfaction;
    this.llGradeSatisfaction = llGradeSatisfaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGradeKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGradeKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attachToParent flag alone decides whether addView runs;
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_grade_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGradeKefuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Both children and the root are LinearLayouts, so the lookups tell them apart only by id;
      // ll_grade_not_satisfaction is checked first and is named when both are absent.
      id = R.id.ll_grade_not_satisfaction;
      LinearLayout llGradeNotSatisfaction = rootView.findViewById(id);
      if (llGradeNotSatisfaction == null) {
        break missingId;
      }

      id = R.id.ll_grade_satisfaction;
      LinearLayout llGradeSatisfaction = rootView.findViewById(id);
      if (llGradeSatisfaction == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; otherwise a ClassCastException is
      // thrown.
      return new LayoutDialogGradeKefuBinding((LinearLayout) rootView, llGradeNotSatisfaction,
          llGradeSatisfaction);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
