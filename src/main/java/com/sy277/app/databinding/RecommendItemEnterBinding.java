/*
 * Gives typed access to the recommend_item_enter layout: a ConstraintLayout root and four
 * TextViews, tvAccountDeal, tvGameBook, tvGoodCoupon and tvTaskCenter. Callers inflate the layout,
 * optionally attaching it to a parent, or bind a view they already have. bind resolves the four
 * ids in that order. It either throws on the first absent one or passes all four, together with
 * the cast root, to the private constructor.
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

public final class RecommendItemEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccountDeal;

  @NonNull
  public final TextView tvGameBook;

  @NonNull
  public final TextView tvGoodCoupon;

  @NonNull
  public final TextView tvTaskCenter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecommendItemEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountDeal, @NonNull TextView tvGameBook,
      @NonNull TextView tvGoodCoupon, @NonNull TextView tvTaskCenter) {
    this.rootView = rootView;
    this.tvAccountDeal = tvAccountDeal;
    this.tvGameBook = tvGameBook;
    this.tvGoodCoupon = tvGoodCoupon;
    this.tvTaskCenter = tvTaskCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout parameters; call the
    // three-argument overload with a parent when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_item_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemEnterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvAccountDeal;
      TextView tvAccountDeal = (TextView) rootView.findViewById(id);
      if (tvAccountDeal == null) {
        break missingId;
      }

      id = R.id.tvGameBook;
      TextView tvGameBook = (TextView) rootView.findViewById(id);
      if (tvGameBook == null) {
        break missingId;
      }

      id = R.id.tvGoodCoupon;
      TextView tvGoodCoupon = (TextView) rootView.findViewById(id);
      if (tvGoodCoupon == null) {
        break missingId;
      }

      id = R.id.tvTaskCenter;
      TextView tvTaskCenter = (TextView) rootView.findViewById(id);
      if (tvTaskCenter == null) {
        break missingId;
      }

      return new RecommendItemEnterBinding((ConstraintLayout) rootView, tvAccountDeal, tvGameBook,
          tvGoodCoupon, tvTaskCenter);
    }
    // For example, if tvGoodCoupon is missing, id still equals R.id.tvGoodCoupon after the break,
    // and the thrown message names that resource; tvTaskCenter is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
