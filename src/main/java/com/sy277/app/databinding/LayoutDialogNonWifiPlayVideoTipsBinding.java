/*
 * Holds typed references to the title, message, cancel and continue text views of a dialog layout,
 * so callers need no per-view lookups. Both inflate overloads create the view tree and hand it to
 * bind. Bind finds the four children by id and builds the instance, and callers that already have
 * an inflated tree can call bind directly. The fields are final and set only in the private
 * constructor, and bind calls that constructor only after every lookup has succeeded.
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

public final class LayoutDialogNonWifiPlayVideoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogNonWifiPlayVideoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContinue, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNonWifiPlayVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the XML root are not applied and the
    // returned root is left detached; the caller must place it, for example as a dialog's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNonWifiPlayVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so that the parent, if given,
    // only supplies layout params here. The attach happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_non_wifi_play_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNonWifiPlayVideoTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutDialogNonWifiPlayVideoTipsBinding((LinearLayout) rootView, tvCancel,
          tvContinue, tvMessage, tvTitle);
    }
    // Example: if tv_cancel is found but tv_continue is not, id still holds R.id.tv_continue, so
    // the message names that entry in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
