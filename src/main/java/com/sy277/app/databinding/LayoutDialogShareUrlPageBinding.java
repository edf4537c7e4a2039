/*
 * Binds a share page layout with a LinearLayout root to five share option text views, each looked
 * up by its own id. Inflate builds the tree without attaching it, attaches it only if asked, and
 * then calls bind. Bind checks circle, copy, qq, qzone and wechat in that order. It constructs the
 * binding only when all five are present and otherwise throws naming the first absent one.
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

public final class LayoutDialogShareUrlPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other four share fields, this is typed TextView, so the layout may use a TextView or
   * any subclass such as Button for it.
   */
  @NonNull
  public final TextView btnShareCircle;

  @NonNull
  public final TextView btnShareCopy;

  @NonNull
  public final TextView btnShareQq;

  @NonNull
  public final TextView btnShareQzone;

  @NonNull
  public final TextView btnShareWechat;

  private LayoutDialogShareUrlPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareCircle, @NonNull TextView btnShareCopy,
      @NonNull TextView btnShareQq, @NonNull TextView btnShareQzone,
      @NonNull TextView btnShareWechat) {
    this.rootView = rootView;
    this.btnShareCircle = btnShareCircle;
    this.btnShareCopy = btnShareCopy;
    this.btnShareQq = btnShareQq;
    this.btnShareQzone = btnShareQzone;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the separate addView below performs the attach
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_dialog_share_url_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in fixed order; if btn_share_qq and btn_share_wechat are both missing, the
    // error reports only btn_share_qq because it is checked first.
    missingId: {
      id = R.id.btn_share_circle;
      TextView btnShareCircle = (TextView) rootView.findViewById(id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      TextView btnShareCopy = (TextView) rootView.findViewById(id);
      if (btnShareCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      TextView btnShareQq = (TextView) rootView.findViewById(id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_qzone;
      TextView btnShareQzone = (TextView) rootView.findViewById(id);
      if (btnShareQzone == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      TextView btnShareWechat = (TextView) rootView.findViewById(id);
      if (btnShareWechat == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new LayoutDialogShareUrlPageBinding((LinearLayout) rootView, btnShareCircle,
          btnShareCopy, btnShareQq, btnShareQzone, btnShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message lets the missing view be located in the layout without
    // decoding the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
