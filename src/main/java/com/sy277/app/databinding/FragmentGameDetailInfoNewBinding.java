/*
 * Binds the views of the fragment_game_detail_info_new layout to typed, final fields, so callers
 * reach each view without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required id in a fixed order and casts each result to its expected widget
 * type. It then hands all the views to the private constructor in one call. If any lookup returns
 * null, no binding is built and a NullPointerException naming the first absent id is thrown
 * instead.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.game277.btgame.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding always points into the view tree it was built from, and a freshly inflated tree needs
 * a fresh binding.
 */
public final class FragmentGameDetailInfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as swipeRefreshLayout, because
   * bind passes the root view for both arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final FrameLayout flTopDownload;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadManager;

  @NonNull
  public final ImageView ivServerEmpty;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * rlTab1 to rlTab4 come in four parallel groups with tvTab1 to tvTab4, tvTabCount1 to
   * tvTabCount4 and vTab1 to vTab4, sharing the same digit suffix. Code that changes one of these
   * groups should keep the digits matched across all four field families.
   */
  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rlvServer;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it can never be absent,
   * but the layout's outermost element must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TableRow trCoupon;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMore;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvGameDetailFavorite;

  @NonNull
  public final TextView tvGameDetailShare;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvServerEmpty;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTabCount1;

  @NonNull
  public final TextView tvTabCount2;

  @NonNull
  public final TextView tvTabCount3;

  @NonNull
  public final TextView tvTabCount4;

  @NonNull
  public final TextView tvTitle;

  /**
   * vServerLine, vTab1 to vTab4 and viewDownloadTip are typed as plain View, so bind does no cast
   * for them and any view class in the layout satisfies them.
   */
  @NonNull
  public final View vServerLine;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View viewDownloadTip;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only route to an instance. It only stores references and does no
   * checking of its own, relying on bind to have shown that every argument is non-null.
   */
  private FragmentGameDetailInfoNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull FrameLayout flStatusBar, @NonNull FrameLayout flTopDownload,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icon, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadManager,
      @NonNull ImageView ivServerEmpty, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llGameTitle, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3,
      @NonNull RelativeLayout rlTab4, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rlvServer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TableRow trCoupon, @NonNull TextView tvBook, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponCount, @NonNull TextView tvDiscount, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadMore, @NonNull TextView tvGameDes,
      @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailShare,
      @NonNull TextView tvGameName, @NonNull TextView tvGameSize, @NonNull TextView tvServerEmpty,
      @NonNull TextView tvServerTitle, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTabCount1,
      @NonNull TextView tvTabCount2, @NonNull TextView tvTabCount3, @NonNull TextView tvTabCount4,
      @NonNull TextView tvTitle, @NonNull View vServerLine, @NonNull View vTab1,
      @NonNull View vTab2, @NonNull View vTab3, @NonNull View vTab4,
      @NonNull View viewDownloadTip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.flStatusBar = flStatusBar;
    this.flTopDownload = flTopDownload;
    this.flexBoxLayout = flexBoxLayout;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivDownloadManager = ivDownloadManager;
    this.ivServerEmpty = ivServerEmpty;
    this.llContentLayout = llContentLayout;
    this.llDiscount = llDiscount;
    this.llDownload = llDownload;
    this.llGameTitle = llGameTitle;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.rlTitleBar = rlTitleBar;
    this.rlvServer = rlvServer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trCoupon = trCoupon;
    this.tvBook = tvBook;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCount = tvCouponCount;
    this.tvDiscount = tvDiscount;
    this.tvDownload = tvDownload;
    this.tvDownloadMore = tvDownloadMore;
    this.tvGameDes = tvGameDes;
    this.tvGameDetailFavorite = tvGameDetailFavorite;
    this.tvGameDetailShare = tvGameDetailShare;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvServerEmpty = tvServerEmpty;
    this.tvServerTitle = tvServerTitle;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTabCount1 = tvTabCount1;
    this.tvTabCount2 = tvTabCount2;
    this.tvTabCount3 = tvTabCount3;
    this.tvTabCount4 = tvTabCount4;
    this.tvTitle = tvTitle;
    this.vServerLine = vServerLine;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.viewDownloadTip = viewDownloadTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same SwipeRefreshLayout object that bind received, so changes made through
    // getRoot act on the live view tree.
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. Because no parent is given, the root gets no
    // layout params from one, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets LayoutInflater build layout params for the root from that parent. The explicit addView
    // below does the attaching, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_game_detail_info_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly and a null parent makes that call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any required id fails during inflation
    // rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailInfoNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A labeled block replaces a chain of early returns. Each step writes its id before the
    // lookup, so when a lookup yields null the break leaves id holding exactly the absent one, and
    // the code after the block turns it into the exception. Reordering the steps changes only
    // which id is reported when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches the root and all of its descendants and returns the first match. If
      // the view under this id is a different widget type, the cast throws ClassCastException, not
      // the NullPointerException below.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each following step repeats the same pattern: set id, look up, cast, and break on null.
      // Only the id, the widget type and the local name change.
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = (ProgressBar) rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = (FrameLayout) rootView.findViewById(id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = (FrameLayout) rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_top_download;
      FrameLayout flTopDownload = (FrameLayout) rootView.findViewById(id);
      if (flTopDownload == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      // Unlike every other lookup, this one reads its id from androidx.media.R instead of the
      // app's R class. Renaming or moving the icon view in the layout therefore has to be checked
      // against this reference too.
      id = androidx.media.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_manager;
      ImageView ivDownloadManager = (ImageView) rootView.findViewById(id);
      if (ivDownloadManager == null) {
        break missingId;
      }

      id = R.id.ivServerEmpty;
      ImageView ivServerEmpty = (ImageView) rootView.findViewById(id);
      if (ivServerEmpty == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = (LinearLayout) rootView.findViewById(id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = (LinearLayout) rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = (LinearLayout) rootView.findViewById(id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.rlTab1;
      RelativeLayout rlTab1 = (RelativeLayout) rootView.findViewById(id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      RelativeLayout rlTab2 = (RelativeLayout) rootView.findViewById(id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rlTab3;
      RelativeLayout rlTab3 = (RelativeLayout) rootView.findViewById(id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rlTab4;
      RelativeLayout rlTab4 = (RelativeLayout) rootView.findViewById(id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlvServer;
      RecyclerView rlvServer = (RecyclerView) rootView.findViewById(id);
      if (rlvServer == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. A root that is not a
      // SwipeRefreshLayout fails here with ClassCastException before any later id is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.trCoupon;
      TableRow trCoupon = (TableRow) rootView.findViewById(id);
      if (trCoupon == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = (TextView) rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = (TextView) rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = (TextView) rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_more;
      TextView tvDownloadMore = (TextView) rootView.findViewById(id);
      if (tvDownloadMore == null) {
        break missingId;
      }

      id = R.id.tvGameDes;
      TextView tvGameDes = (TextView) rootView.findViewById(id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_favorite;
      TextView tvGameDetailFavorite = (TextView) rootView.findViewById(id);
      if (tvGameDetailFavorite == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_share;
      TextView tvGameDetailShare = (TextView) rootView.findViewById(id);
      if (tvGameDetailShare == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameSize;
      TextView tvGameSize = (TextView) rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tvServerEmpty;
      TextView tvServerEmpty = (TextView) rootView.findViewById(id);
      if (tvServerEmpty == null) {
        break missingId;
      }

      id = R.id.tvServerTitle;
      TextView tvServerTitle = (TextView) rootView.findViewById(id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = (TextView) rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tvTabCount1;
      TextView tvTabCount1 = (TextView) rootView.findViewById(id);
      if (tvTabCount1 == null) {
        break missingId;
      }

      id = R.id.tvTabCount2;
      TextView tvTabCount2 = (TextView) rootView.findViewById(id);
      if (tvTabCount2 == null) {
        break missingId;
      }

      id = R.id.tvTabCount3;
      TextView tvTabCount3 = (TextView) rootView.findViewById(id);
      if (tvTabCount3 == null) {
        break missingId;
      }

      id = R.id.tvTabCount4;
      TextView tvTabCount4 = (TextView) rootView.findViewById(id);
      if (tvTabCount4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vServerLine;
      // No cast here, since the target field is typed as plain View.
      View vServerLine = rootView.findViewById(id);
      if (vServerLine == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTab3;
      View vTab3 = rootView.findViewById(id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.vTab4;
      View vTab4 = rootView.findViewById(id);
      if (vTab4 == null) {
        break missingId;
      }

      id = R.id.view_download_tip;
      View viewDownloadTip = rootView.findViewById(id);
      if (viewDownloadTip == null) {
        break missingId;
      }

      // Last lookup in the chain. Getting past its null check means every id above was found, so
      // construction below cannot see a null argument.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed twice, once as the private
      // rootView and once as swipeRefreshLayout, so both fields hold the same object.
      return new FragmentGameDetailInfoNewBinding((SwipeRefreshLayout) rootView, appBarLayout,
          collapsing, downloadProgress, flDownload, flStatusBar, flTopDownload, flexBoxLayout, icon,
          ivBack, ivDownload, ivDownloadManager, ivServerEmpty, llContentLayout, llDiscount,
          llDownload, llGameTitle, rlTab1, rlTab2, rlTab3, rlTab4, rlTitleBar, rlvServer,
          swipeRefreshLayout, trCoupon, tvBook, tvCouponAmount, tvCouponCount, tvDiscount,
          tvDownload, tvDownloadMore, tvGameDes, tvGameDetailFavorite, tvGameDetailShare, tvGameName,
          tvGameSize, tvServerEmpty, tvServerTitle, tvTab1, tvTab2, tvTab3, tvTab4, tvTabCount1,
          tvTabCount2, tvTabCount3, tvTabCount4, tvTitle, vServerLine, vTab1, vTab2, vTab3, vTab4,
          viewDownloadTip, viewpager);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if tv_title
    // were absent, the message would end with <package>:id/tv_title. The id must be a known
    // resource here, or getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so a caller of bind or inflate never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
