/*
 * Wraps an inflated item_audit_game_album_list layout rooted in a LinearLayout and holds a
 * horizontal scroller, a background image, an inner list container, a frame and a title. inflate
 * builds the tree and defers to bind. bind resolves all five views in a fixed order and fails fast
 * on the first one it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAuditGameAlbumListBinding implements ViewBinding {
  /**
   * The bound root, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView gameBoutiqueList;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final LinearLayout llBoutiqueGamesList;

  /**
   * Despite the name, the view under ll_rootview here must be a FrameLayout. The field of the same
   * name in ItemAuditGameAlbumBinding is a LinearLayout, so the two layouts cannot swap that
   * view's type.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final TextView tvGameCollectionTitle;

  private ItemAuditGameAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView gameBoutiqueList, @NonNull ImageView ivImgBg,
      @NonNull LinearLayout llBoutiqueGamesList, @NonNull FrameLayout llRootview,
      @NonNull TextView tvGameCollectionTitle) {
    this.rootView = rootView;
    this.gameBoutiqueList = gameBoutiqueList;
    this.ivImgBg = ivImgBg;
    this.llBoutiqueGamesList = llBoutiqueGamesList;
    this.llRootview = llRootview;
    this.tvGameCollectionTitle = tvGameCollectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ItemAuditGameAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_game_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover the root and all its descendants. The first null result exits the block with id
   * naming that view, for example R.id.iv_img_bg when only the background image is absent.
   */
  @NonNull
  public static ItemAuditGameAlbumListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names that view.
    int id;
    missingId: {
      id = R.id.game_boutique_list;
      HorizontalScrollView gameBoutiqueList = rootView.findViewById(id);
      if (gameBoutiqueList == null) {
        break missingId;
      }

      id = R.id.iv_img_bg;
      ImageView ivImgBg = rootView.findViewById(id);
      if (ivImgBg == null) {
        break missingId;
      }

      id = R.id.ll_boutique_games_list;
      LinearLayout llBoutiqueGamesList = rootView.findViewById(id);
      if (llBoutiqueGamesList == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      // findViewById is generic, so a non-FrameLayout under ll_rootview throws ClassCastException
      // here rather than reaching the missing-view message.
      FrameLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_game_collection_title;
      TextView tvGameCollectionTitle = rootView.findViewById(id);
      if (tvGameCollectionTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; this is checked only by this cast.
      return new ItemAuditGameAlbumListBinding((LinearLayout) rootView, gameBoutiqueList, ivImgBg,
          llBoutiqueGamesList, llRootview, tvGameCollectionTitle);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
