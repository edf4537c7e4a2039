/*
 * Binds the fragment_submit_comment layout, exposing its edit field, image and text views, content
 * container and RecyclerView as typed fields under a LinearLayout root. Callers inflate it,
 * optionally attaching it to a parent, and inflate passes the new root to bind. bind fetches each
 * of the six children in order and throws naming the first id it cannot find. Otherwise it builds
 * the binding, whose fields stay fixed afterwards.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentSubmitCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText found under et_comment; the binding only holds the reference and reads nothing
   * from it.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView icActionbarBack;

  @NonNull
  public final TextView icActionbarTitle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  @NonNull
  public final TextView tvPostComment;

  private FragmentSubmitCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView icActionbarBack, @NonNull TextView icActionbarTitle,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvPostComment) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.icActionbarBack = icActionbarBack;
    this.icActionbarTitle = icActionbarTitle;
    this.llContentLayout = llContentLayout;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
    this.tvPostComment = tvPostComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the attach flag is handled by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_submit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // et_comment is looked up first, so its absence is reported ahead of any other missing
      // child.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = rootView.findViewById(id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_title;
      TextView icActionbarTitle = rootView.findViewById(id);
      if (icActionbarTitle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_thumbnail;
      RecyclerView recyclerViewThumbnail = rootView.findViewById(id);
      if (recyclerViewThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = rootView.findViewById(id);
      if (tvPostComment == null) {
        break missingId;
      }

      // Every child has passed its null check by here, so each @NonNull field of the new binding
      // refers to a found view.
      return new FragmentSubmitCommentBinding((LinearLayout) rootView, etComment, icActionbarBack,
          icActionbarTitle, llContentLayout, recyclerViewThumbnail, tvPostComment);
    }
    // The message ends with the resource name, for example id/tv_post_comment when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
