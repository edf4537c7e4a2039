/*
 * Wraps the invite-friend dialog layout, giving callers five share text views and a QR code image
 * view as typed fields. The three-argument inflate passes the inflated root to bind, which finds
 * the six children by id in a fixed order and throws on the first one that is absent. The root
 * LinearLayout is stored twice: privately for getRoot and in the public rootView field, and both
 * refer to the same object.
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
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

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

  @NonNull
  public final ImageView ivQrCode;

  /**
   * bind never looks this up by id; it receives the root itself, so for any instance built by bind
   * this is identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  private LayoutDialogInviteFriendBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView btnShareCircle, @NonNull TextView btnShareCopy,
      @NonNull TextView btnShareQq, @NonNull TextView btnShareQzone,
      @NonNull TextView btnShareWechat, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnShareCircle = btnShareCircle;
    this.btnShareCopy = btnShareCopy;
    this.btnShareQq = btnShareQq;
    this.btnShareQzone = btnShareQzone;
    this.btnShareWechat = btnShareWechat;
    this.ivQrCode = ivQrCode;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout's own root, which bind needs, and
    // the optional attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_dialog_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInviteFriendBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_share_circle;
      TextView btnShareCircle = rootView.findViewById(id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      TextView btnShareCopy = rootView.findViewById(id);
      if (btnShareCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      TextView btnShareQq = rootView.findViewById(id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_qzone;
      TextView btnShareQzone = rootView.findViewById(id);
      if (btnShareQzone == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      TextView btnShareWechat = rootView.findViewById(id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The root needs no lookup and so can never take the missing-id path; the cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutDialogInviteFriendBinding((LinearLayout) rootView, btnShareCircle,
          btnShareCopy, btnShareQq, btnShareQzone, btnShareWechat, ivQrCode, root);
    }
    // On a break, id is the first of the six ids that returned null, so a layout missing both
    // btn_share_qq and iv_qr_code reports only btn_share_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
