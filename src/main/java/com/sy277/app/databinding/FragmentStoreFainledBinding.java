/*
 * Binds the fragment_store_fainled layout, giving typed access to its image, button and text views
 * and its containers under a root FrameLayout. inflate creates the tree and hands the root to
 * bind. bind looks up each child in a fixed order and either throws for the first missing id or
 * constructs the binding. Nested views are found anywhere below the root, since findViewById
 * searches the whole subtree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentStoreFainledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Holds the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QMUIRoundButton qmuiKefu;

  @NonNull
  public final TextView tvKefu;

  private FragmentStoreFainledBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivKefu, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llRootview, @NonNull LinearLayout llTop,
      @NonNull QMUIRoundButton qmuiKefu, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivKefu = ivKefu;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.qmuiKefu = qmuiKefu;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreFainledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreFainledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below is the only place the root joins the parent; a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_store_fainled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreFainledBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup, so id keeps ll_content_layout and no
      // failure can come from this step.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The view with this id must be a QMUIRoundButton, or the assignment throws
      // ClassCastException.
      id = R.id.qmuiKefu;
      QMUIRoundButton qmuiKefu = rootView.findViewById(id);
      if (qmuiKefu == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      return new FragmentStoreFainledBinding((FrameLayout) rootView, iv, ivKefu, llContentLayout,
          llRootview, llTop, qmuiKefu, tvKefu);
    }
    // Turns the saved id into its resource name so the message names the missing view, for example
    // ending in id/tvKefu when only tvKefu is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
