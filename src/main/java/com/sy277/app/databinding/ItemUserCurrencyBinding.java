/*
 * Binds the item_user_currency layout, a LinearLayout root with three TextViews, to typed fields.
 * Both inflate overloads end in bind, which looks up the three ids in order and builds the binding
 * only when all of them are present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemUserCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyAmount;

  @NonNull
  public final TextView tvCurrencyMark;

  @NonNull
  public final TextView tvCurrencyTime;

  private ItemUserCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyAmount, @NonNull TextView tvCurrencyMark,
      @NonNull TextView tvCurrencyTime) {
    this.rootView = rootView;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvCurrencyMark = tvCurrencyMark;
    this.tvCurrencyTime = tvCurrencyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. When attachToParent is
    // true, parent must not be null, because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.item_user_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCurrencyBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The first null lookup breaks out of the block with id naming that view. For example, if
    // tv_currency_amount and tv_currency_mark resolve but tv_currency_time does not, the exception
    // names tv_currency_time.
    missingId: {
      id = R.id.tv_currency_amount;
      TextView tvCurrencyAmount = rootView.findViewById(id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_mark;
      TextView tvCurrencyMark = rootView.findViewById(id);
      if (tvCurrencyMark == null) {
        break missingId;
      }

      id = R.id.tv_currency_time;
      TextView tvCurrencyTime = rootView.findViewById(id);
      if (tvCurrencyTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ItemUserCurrencyBinding((LinearLayout) rootView, tvCurrencyAmount, tvCurrencyMark,
          tvCurrencyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
