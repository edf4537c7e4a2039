/*
 * Inflates the fragment_list layout and binds typed references to nine id-tagged views plus the
 * root itself. inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind
 * looks the views up by id in field order. It either returns a binding whose fields are all
 * non-null or throws an exception that names the first missing id. The root LinearLayout is
 * exposed both through getRoot and through the llRootview field, and the two are the same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.widget.InterceptFrameLayout;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flContentLayout;

  @NonNull
  public final FrameLayout flLayoutTitle;

  @NonNull
  public final FrameLayout flListBottom;

  @NonNull
  public final FrameLayout flListContent;

  /**
   * Because bind casts to this custom type, the view under fl_list_fix_top must be an
   * InterceptFrameLayout or a subclass of it. Any other class throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final InterceptFrameLayout flListFixTop;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final ImageView ivListAction1;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final XRecyclerView recyclerView;

  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout flContentLayout, @NonNull FrameLayout flLayoutTitle,
      @NonNull FrameLayout flListBottom, @NonNull FrameLayout flListContent,
      @NonNull InterceptFrameLayout flListFixTop, @NonNull FrameLayout flTitleRight,
      @NonNull ImageView ivListAction1, @NonNull LinearLayout llRootview,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flContentLayout = flContentLayout;
    this.flLayoutTitle = flLayoutTitle;
    this.flListBottom = flListBottom;
    this.flListContent = flListContent;
    this.flListFixTop = flListFixTop;
    this.flTitleRight = flTitleRight;
    this.ivListAction1 = ivListAction1;
    this.llRootview = llRootview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; false keeps the inflater from attaching
    // the root. Adding is done below, so a null parent combined with attachToParent set to true
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = (FrameLayout) rootView.findViewById(id);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout_title;
      FrameLayout flLayoutTitle = (FrameLayout) rootView.findViewById(id);
      if (flLayoutTitle == null) {
        break missingId;
      }

      id = R.id.fl_list_bottom;
      FrameLayout flListBottom = (FrameLayout) rootView.findViewById(id);
      if (flListBottom == null) {
        break missingId;
      }

      id = R.id.fl_list_content;
      FrameLayout flListContent = (FrameLayout) rootView.findViewById(id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.fl_list_fix_top;
      // A view that exists but has the wrong class fails at this cast, before the null check can
      // catch it, so the error is ClassCastException and not the named missing-view message.
      InterceptFrameLayout flListFixTop = (InterceptFrameLayout) rootView.findViewById(id);
      if (flListFixTop == null) {
        break missingId;
      }

      id = R.id.fl_title_right;
      FrameLayout flTitleRight = (FrameLayout) rootView.findViewById(id);
      if (flTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_list_action_1;
      ImageView ivListAction1 = (ImageView) rootView.findViewById(id);
      if (ivListAction1 == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so no id is recorded and this step can never
      // send control to the missing-id report. A non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.recycler_view;
      XRecyclerView recyclerView = (XRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as llRootview.
      return new FragmentListBinding((LinearLayout) rootView, contentLayout, flContentLayout,
          flLayoutTitle, flListBottom, flListContent, flListFixTop, flTitleRight, ivListAction1,
          llRootview, recyclerView);
    }
    // id still holds the first id whose lookup returned null. For example, if fl_list_bottom and
    // recycler_view are both missing, only fl_list_bottom is named, because the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
