/*
 * Wraps the inflated header layout and looks up its two child views once, exposing them as final
 * fields. Both inflate overloads end in bind, so the lookups and the root cast happen in one
 * place.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

/**
 * View binding of item_game_collection_iamge_header: the back button and the header image.
 */
public final class ItemGameCollectionIamgeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView iv;

  private ItemGameCollectionIamgeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton iBtnBack, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters set on the root in the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the inflated view for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_game_collection_iamge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionIamgeHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = (ImageButton) rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemGameCollectionIamgeHeaderBinding((LinearLayout) rootView, iBtnBack, iv);
    }
    // Reached only through a break: id then holds the view that failed, e.g. R.id.iv when only the
    // image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
