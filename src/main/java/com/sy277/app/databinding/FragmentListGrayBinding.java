/*
 * Inflates the fragment_list_gray layout and binds typed references to ten id-tagged views plus
 * the root. The fields match the list layout's binding, with one more: a TableRow under trMyBook.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks each id up
 * in field order and returns a fully populated binding, or throws an exception that names the
 * first id it could not find. The root LinearLayout is reachable through both getRoot and
 * llRootview, which refer to the same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.widget.InterceptFrameLayout;

public final class FragmentListGrayBinding implements ViewBinding {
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
   * bind casts to InterceptFrameLayout, so the view with this id must be of that class or a
   * subclass, otherwise a ClassCastException is raised.
   */
  @NonNull
  public final InterceptFrameLayout flListFixTop;

  @NonNull
  public final FrameLayout flTitleRight;

  @NonNull
  public final ImageView ivListAction1;

  /**
   * Set to the root itself in bind, with no lookup, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * The lookup for this field runs last in bind, so a missing trMyBook is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final TableRow trMyBook;

  private FragmentListGrayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout flContentLayout,
      @NonNull FrameLayout flLayoutTitle, @NonNull FrameLayout flListBottom,
      @NonNull FrameLayout flListContent, @NonNull InterceptFrameLayout flListFixTop,
      @NonNull FrameLayout flTitleRight, @NonNull ImageView ivListAction1,
      @NonNull LinearLayout llRootview, @NonNull XRecyclerView recyclerView,
      @NonNull TableRow trMyBook) {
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
    this.trMyBook = trMyBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params, and false defers attaching. When attachToParent
    // is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_list_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListGrayBinding bind(@NonNull View rootView) {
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

      // The root is cast directly rather than searched for, so no id is set and a missing-id
      // report cannot come from this step. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.recycler_view;
      XRecyclerView recyclerView = (XRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trMyBook;
      // A view under this id that is not a TableRow throws ClassCastException at this cast instead
      // of reaching the null check.
      TableRow trMyBook = (TableRow) rootView.findViewById(id);
      if (trMyBook == null) {
        break missingId;
      }

      return new FragmentListGrayBinding((LinearLayout) rootView, contentLayout, flContentLayout,
          flLayoutTitle, flListBottom, flListContent, flListFixTop, flTitleRight, ivListAction1,
          llRootview, recyclerView, trMyBook);
    }
    // id holds the value from the last assignment before the break, which is the first lookup that
    // returned null. For example, if only trMyBook is absent, all nine earlier lookups succeed and
    // the message names trMyBook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
