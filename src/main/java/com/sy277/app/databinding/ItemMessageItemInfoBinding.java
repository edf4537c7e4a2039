/*
 * Inflates the item_message_item_info layout and binds its LinearLayout root and eight children:
 * an ImageView, a nested LinearLayout, five TextViews and one view kept as plain View. Both
 * inflate overloads call bind, which resolves the children by ID in a fixed order and stops at the
 * first one that is missing. The private constructor only stores what bind found, so a returned
 * binding has every field set and reading a field costs no further lookup.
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

public final class ItemMessageItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessageAction;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup and no cast to a
   * subtype is made.
   */
  @NonNull
  public final View viewUnread;

  private ItemMessageItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageType, @NonNull LinearLayout llContainer,
      @NonNull TextView tvMessageAction, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTips, @NonNull TextView tvMessageTitle, @NonNull TextView tvTime,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivMessageType = ivMessageType;
    this.llContainer = llContainer;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTips = tvMessageTips;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attach stays false so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_message_item_info, parent, false);
    // Requires a non-null parent when true; otherwise addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks the root itself, so a required ID sitting on the root view would be
   * found too; every lookup must succeed before an instance is built.
   */
  @NonNull
  public static ItemMessageItemInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_message_type;
      ImageView ivMessageType = rootView.findViewById(id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_message_action;
      TextView tvMessageAction = rootView.findViewById(id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_tips;
      TextView tvMessageTips = rootView.findViewById(id);
      if (tvMessageTips == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight were found.
      id = R.id.view_unread;
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than as a missing ID.
      return new ItemMessageItemInfoBinding((LinearLayout) rootView, ivMessageType, llContainer,
          tvMessageAction, tvMessageContent, tvMessageTips, tvMessageTitle, tvTime, viewUnread);
    }
    // id names the step that broke out; if tv_message_tips is absent, the four earlier lookups
    // passed and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
