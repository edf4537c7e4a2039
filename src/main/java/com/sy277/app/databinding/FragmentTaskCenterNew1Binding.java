/*
 * Turns an inflated fragment_task_center_new1 layout into one object whose fifteen final fields
 * point at its child views, under a LinearLayout root. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind resolves each view in declaration order and
 * calls the private constructor only when all of them exist. A missing id ends the process with a
 * NullPointerException that names it, so callers get either a complete binding or none. Every call
 * creates a new binding, and the class keeps no state besides the view references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import com.game277.btgame.R;

/**
 * Binding for fragment_task_center_new1 (the new task centre). Every field is resolved once in bind and is final.
 */
public final class FragmentTaskCenterNew1Binding implements ViewBinding {
  /**
   * Private; only getRoot exposes it, typed as LinearLayout because bind casts the root to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clDialySign;

  @NonNull
  public final ConstraintLayout clDiary;

  @NonNull
  public final ConstraintLayout clNewUser;

  @NonNull
  public final ConstraintLayout clQa;

  @NonNull
  public final QMUIPullRefreshLayout fresh;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final TextView tvBookDes;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvMyIntegral;

  /**
   * Reached only from bind, once every lookup has returned non-null. The argument order must match
   * the field order, because many parameters share a type and a swapped pair would still compile.
   */
  private FragmentTaskCenterNew1Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBook, @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clDialySign, @NonNull ConstraintLayout clDiary, @NonNull ConstraintLayout clNewUser, @NonNull ConstraintLayout clQa, @NonNull QMUIPullRefreshLayout fresh, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivDot4, @NonNull TextView tvBookDes, @NonNull TextView tvBookStatus, @NonNull TextView tvIntegralMall, @NonNull TextView tvMyIntegral) {
    this.rootView = rootView;
    this.clBook = clBook;
    this.clComment = clComment;
    this.clDialySign = clDialySign;
    this.clDiary = clDiary;
    this.clNewUser = clNewUser;
    this.clQa = clQa;
    this.fresh = fresh;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.tvBookDes = tvBookDes;
    this.tvBookStatus = tvBookStatus;
    this.tvIntegralMall = tvIntegralMall;
    this.tvMyIntegral = tvMyIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which is what bind needs;
    // with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_task_center_new1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null but attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path with id set to the view that
    // was missing.
    missingId: {
      id = R.id.clBook;
      // Explicit cast: a view with this id but another class throws ClassCastException, which the
      // null check does not catch.
      ConstraintLayout clBook = (ConstraintLayout) rootView.findViewById(id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = (ConstraintLayout) rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clDialySign;
      ConstraintLayout clDialySign = (ConstraintLayout) rootView.findViewById(id);
      if (clDialySign == null) {
        break missingId;
      }

      id = R.id.clDiary;
      ConstraintLayout clDiary = (ConstraintLayout) rootView.findViewById(id);
      if (clDiary == null) {
        break missingId;
      }

      id = R.id.clNewUser;
      ConstraintLayout clNewUser = (ConstraintLayout) rootView.findViewById(id);
      if (clNewUser == null) {
        break missingId;
      }

      id = R.id.clQa;
      ConstraintLayout clQa = (ConstraintLayout) rootView.findViewById(id);
      if (clQa == null) {
        break missingId;
      }

      id = R.id.fresh;
      // If fresh is missing, the lookups for ivDot1 onward never run, and only fresh is reported.
      QMUIPullRefreshLayout fresh = (QMUIPullRefreshLayout) rootView.findViewById(id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = (ImageView) rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = (ImageView) rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      ImageView ivDot3 = (ImageView) rootView.findViewById(id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.ivDot4;
      ImageView ivDot4 = (ImageView) rootView.findViewById(id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.tvBookDes;
      TextView tvBookDes = (TextView) rootView.findViewById(id);
      if (tvBookDes == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = (TextView) rootView.findViewById(id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tvIntegralMall;
      TextView tvIntegralMall = (TextView) rootView.findViewById(id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tvMyIntegral;
      TextView tvMyIntegral = (TextView) rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout. Even if all fifteen child
      // lookups succeed, any other root throws ClassCastException here.
      return new FragmentTaskCenterNew1Binding((LinearLayout) rootView, clBook, clComment, clDialySign, clDiary, clNewUser, clQa, fresh, ivDot1, ivDot2, ivDot3, ivDot4, tvBookDes, tvBookStatus, tvIntegralMall, tvMyIntegral);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message.
    // For example, if only ivDot3 is missing, clBook through ivDot2 are found and the message
    // names ivDot3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
