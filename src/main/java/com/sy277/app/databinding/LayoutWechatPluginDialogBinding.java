/*
 * Gives the dialog layout loaded by inflate typed handles on an ImageView, three TextViews and one
 * plain View under a ConstraintLayout root. A caller may inflate the layout fresh or call bind on
 * a view that was inflated elsewhere. In both cases bind checks each id in turn and throws before
 * construction if any is missing, so all fields are non-null and never change afterwards.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutWechatPluginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * Bound as an untyped View, so no cast can fail for it; only its absence stops binding.
   */
  @NonNull
  public final View v;

  private LayoutWechatPluginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvClose, @NonNull TextView tvSure,
      @NonNull TextView tvTips, @NonNull View v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachment is not requested, so the inflater can resolve the
    // root's layout parameters against it.
    View root = inflater.inflate(R.layout.layout_wechat_plugin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new LayoutWechatPluginDialogBinding((ConstraintLayout) rootView, iv, tvClose, tvSure,
          tvTips, v);
    }
    // Converts the numeric id left in id into its resource name, so the exception names the
    // missing view; for example, the message ends in id/tvSure when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
