/*
 * Binds a server history list dialog with a FrameLayout root to a complete button, a top bar, a
 * RecyclerView and a title. Inflate builds the tree without attaching it, adds it to the parent
 * only when attachToParent is true, then calls bind. Bind finds the four views in field order and
 * constructs the binding once all exist; otherwise it throws naming the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutDialogRebateServerHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnComplete;

  /**
   * A LinearLayout inside the layout, exposed as a whole so callers can act on that section, for
   * example by changing its visibility.
   */
  @NonNull
  public final LinearLayout llDialogTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRebateServerHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnComplete, @NonNull LinearLayout llDialogTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llDialogTop = llDialogTop;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is deferred to the next lines so that
    // it happens exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_rebate_server_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateServerHistoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is btn_complete, ll_dialog_top, recyclerView, tv_title, so if both ll_dialog_top and
    // tv_title are missing, only ll_dialog_top is reported.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = (TextView) rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_dialog_top;
      LinearLayout llDialogTop = (LinearLayout) rootView.findViewById(id);
      if (llDialogTop == null) {
        break missingId;
      }

      // The same id name may appear in other layouts; the lookup only searches under this root, so
      // it finds this dialog's list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new LayoutDialogRebateServerHistoryListBinding((FrameLayout) rootView, btnComplete,
          llDialogTop, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means the non-null fields are never left unset on a returned instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
