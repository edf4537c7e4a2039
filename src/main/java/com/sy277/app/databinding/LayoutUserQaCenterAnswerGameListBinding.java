/*
 * Binds the layout_user_qa_center_answer_game_list tree, exposing its LinearLayout root, an inner
 * LinearLayout and a title TextView as final fields. Callers either inflate, which inflates
 * detached and optionally adds the root to a parent, or bind a view they already have. Both paths
 * end in bind, which checks every child before the private constructor runs.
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

public final class LayoutUserQaCenterAnswerGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemList;

  @NonNull
  public final TextView tvListTitle;

  private LayoutUserQaCenterAnswerGameListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemList, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.llItemList = llItemList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_qa_center_answer_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_item_list;
      // findViewById searches the root and all of its descendants. The first null lookup stops
      // binding, so only the earliest missing id is reported; for example, ll_item_list is
      // reported before tv_list_title.
      LinearLayout llItemList = (LinearLayout) rootView.findViewById(id);
      if (llItemList == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = (TextView) rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new LayoutUserQaCenterAnswerGameListBinding((LinearLayout) rootView, llItemList,
          tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
