/*
 * Inflates the item_message_main layout and binds its LinearLayout root and seven children, among
 * them a FrameLayout, a nested LinearLayout, two TextViews, a QMUIRoundButton from the QMUI
 * library and one view kept as plain View. inflate always goes through bind, which finds each
 * child by ID in order and throws on the first one missing. The constructor is private, so bind's
 * checked results are the only way to fill the fields.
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

public final class ItemMessageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLookOut;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout llItemView;

  /**
   * Declared as the QMUI round button type, so the view under this ID in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton qmuiNewMessage;

  @NonNull
  public final TextView tvMessageSubTitle;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Plain View type, so any view class with this ID is accepted.
   */
  @NonNull
  public final View viewUnread;

  private ItemMessageMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLookOut,
      @NonNull ImageView ivMessageType, @NonNull LinearLayout llItemView,
      @NonNull QMUIRoundButton qmuiNewMessage, @NonNull TextView tvMessageSubTitle,
      @NonNull TextView tvMessageTitle, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.flLookOut = flLookOut;
    this.ivMessageType = ivMessageType;
    this.llItemView = llItemView;
    this.qmuiNewMessage = qmuiNewMessage;
    this.tvMessageSubTitle = tvMessageSubTitle;
    this.tvMessageTitle = tvMessageTitle;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the new root; the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_message_main, parent, false);
    // With attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs all seven lookups before the root is cast, so a missing child is reported ahead of a
   * wrong root type.
   */
  @NonNull
  public static ItemMessageMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fl_look_out;
      FrameLayout flLookOut = rootView.findViewById(id);
      if (flLookOut == null) {
        break missingId;
      }

      id = R.id.iv_message_type;
      ImageView ivMessageType = rootView.findViewById(id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = rootView.findViewById(id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.qmuiNewMessage;
      QMUIRoundButton qmuiNewMessage = rootView.findViewById(id);
      if (qmuiNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_sub_title;
      TextView tvMessageSubTitle = rootView.findViewById(id);
      if (tvMessageSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // Both the cast and the constructor run only once every lookup has passed.
      return new ItemMessageMainBinding((LinearLayout) rootView, flLookOut, ivMessageType,
          llItemView, qmuiNewMessage, tvMessageSubTitle, tvMessageTitle, viewUnread);
    }
    // id holds the failed step's ID; if tv_message_sub_title is missing, the four earlier lookups
    // passed and its name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
