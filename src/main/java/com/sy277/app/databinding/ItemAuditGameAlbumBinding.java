/*
 * Wraps an inflated item_audit_game_album layout rooted in a LinearLayout and holds eleven
 * descendant views: a frame, two images, two inner LinearLayouts and six text views. inflate
 * produces the tree and passes it to bind. bind requires every one of the eleven ids to be present
 * with the expected type. The resulting holder is immutable, so it stays valid only as long as the
 * caller keeps using that same view tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAuditGameAlbumBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; it is distinct from the llRootview field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLookOut;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final ImageView ivCollectionButton;

  /**
   * Found by the id ll_rootview and never returned by getRoot. If the root itself carried that id,
   * findViewById would return the root, and this field and rootView would refer to one view.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final LinearLayout llTagCollection;

  @NonNull
  public final TextView tvGameIntro;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLookOut;

  /**
   * The three tag views each have their own id and all are required, so a layout that drops one
   * tag slot fails bind instead of leaving a null field.
   */
  @NonNull
  public final TextView tvTagCollection1;

  @NonNull
  public final TextView tvTagCollection2;

  @NonNull
  public final TextView tvTagCollection3;

  private ItemAuditGameAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLookOut, @NonNull ImageView gameIconIV,
      @NonNull ImageView ivCollectionButton, @NonNull LinearLayout llRootview,
      @NonNull LinearLayout llTagCollection, @NonNull TextView tvGameIntro,
      @NonNull TextView tvGameName, @NonNull TextView tvLookOut,
      @NonNull TextView tvTagCollection1, @NonNull TextView tvTagCollection2,
      @NonNull TextView tvTagCollection3) {
    this.rootView = rootView;
    this.flLookOut = flLookOut;
    this.gameIconIV = gameIconIV;
    this.ivCollectionButton = ivCollectionButton;
    this.llRootview = llRootview;
    this.llTagCollection = llTagCollection;
    this.tvGameIntro = tvGameIntro;
    this.tvGameName = tvGameName;
    this.tvLookOut = tvLookOut;
    this.tvTagCollection1 = tvTagCollection1;
    this.tvTagCollection2 = tvTagCollection2;
    this.tvTagCollection3 = tvTagCollection3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is handled by addView after inflation rather than by the inflater, so bind always
   * gets the inflated root. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemAuditGameAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_game_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven lookups share one id variable. Whichever check fails last assigned it, so the
   * exception below always describes the view that stopped the chain.
   */
  @NonNull
  public static ItemAuditGameAlbumBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names that view.
    int id;
    missingId: {
      id = R.id.fl_look_out;
      FrameLayout flLookOut = rootView.findViewById(id);
      if (flLookOut == null) {
        break missingId;
      }

      // The id is spelled gameIconIV rather than in snake case, so the R constant and the field
      // share that exact spelling.
      id = R.id.gameIconIV;
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_collection_button;
      ImageView ivCollectionButton = rootView.findViewById(id);
      if (ivCollectionButton == null) {
        break missingId;
      }

      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.ll_tag_collection;
      LinearLayout llTagCollection = rootView.findViewById(id);
      if (llTagCollection == null) {
        break missingId;
      }

      id = R.id.tv_game_intro;
      TextView tvGameIntro = rootView.findViewById(id);
      if (tvGameIntro == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_look_out;
      TextView tvLookOut = rootView.findViewById(id);
      if (tvLookOut == null) {
        break missingId;
      }

      // The tag views are checked in order 1, 2, 3. If only tv_tag_collection_3 is missing, ten
      // lookups succeed and id ends at R.id.tv_tag_collection_3.
      id = R.id.tv_tag_collection_1;
      TextView tvTagCollection1 = rootView.findViewById(id);
      if (tvTagCollection1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_collection_2;
      TextView tvTagCollection2 = rootView.findViewById(id);
      if (tvTagCollection2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_collection_3;
      TextView tvTagCollection3 = rootView.findViewById(id);
      if (tvTagCollection3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all eleven lookups have already succeeded.
      return new ItemAuditGameAlbumBinding((LinearLayout) rootView, flLookOut, gameIconIV,
          ivCollectionButton, llRootview, llTagCollection, tvGameIntro, tvGameName, tvLookOut,
          tvTagCollection1, tvTagCollection2, tvTagCollection3);
    }
    // getResourceName maps the failing id to its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
