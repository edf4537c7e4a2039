/*
 * Binds the item_game_list_server layout to a LinearLayout root, two TextViews and one plain View.
 * The inflate overloads create the tree and pass it to bind, which checks the three ids in order
 * and throws NullPointerException with the resource name of the first one it cannot find.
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

public final class ItemGameListServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so its lookup has no cast and any view class under view_tag is accepted.
   */
  @NonNull
  public final View viewTag;

  private ItemGameListServerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServer,
      @NonNull TextView tvTime, @NonNull View viewTag) {
    this.rootView = rootView;
    this.tvServer = tvServer;
    this.tvTime = tvTime;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with NullPointerException at addView, after the
    // inflation has already run.
    View root = inflater.inflate(R.layout.item_game_list_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_server;
      TextView tvServer = (TextView) rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new ItemGameListServerBinding((LinearLayout) rootView, tvServer, tvTime, viewTag);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
