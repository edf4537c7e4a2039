/*
 * Connects the fragment_transaction_sell layout to eighteen typed views. These are a confirm
 * Button, two EditText fields for game server and price, two arrow ImageViews, six LinearLayout
 * rows and containers, a thumbnail RecyclerView, and six TextViews. inflate builds the tree from
 * the layout and passes it to bind. bind finds each view by id and constructs the binding only
 * when every one is present, so all public fields are non-null after a successful call. getRoot
 * returns the LinearLayout the layout was bound from, which callers place on screen.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentTransactionSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmSell;

  @NonNull
  public final EditText etTransactionGameServer;

  @NonNull
  public final EditText etTransactionPrice;

  @NonNull
  public final ImageView ivArrowGame;

  @NonNull
  public final ImageView ivArrowXhName;

  @NonNull
  public final LinearLayout llAddGame;

  @NonNull
  public final LinearLayout llAddXhName;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llWriteDescription;

  @NonNull
  public final LinearLayout llWriteSecondaryPassword;

  @NonNull
  public final LinearLayout llWriteTitle;

  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  @NonNull
  public final TextView tvTransactionDescription;

  @NonNull
  public final TextView tvTransactionGamename;

  @NonNull
  public final TextView tvTransactionGotGold;

  @NonNull
  public final TextView tvTransactionSecondaryPassword;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhName;

  /**
   * Only bind calls this private constructor, after checking every argument for null, so the
   * NonNull annotations on the fields hold for every instance.
   */
  private FragmentTransactionSellBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmSell, @NonNull EditText etTransactionGameServer,
      @NonNull EditText etTransactionPrice, @NonNull ImageView ivArrowGame,
      @NonNull ImageView ivArrowXhName, @NonNull LinearLayout llAddGame,
      @NonNull LinearLayout llAddXhName, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llWriteDescription, @NonNull LinearLayout llWriteSecondaryPassword,
      @NonNull LinearLayout llWriteTitle, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvTransactionDescription, @NonNull TextView tvTransactionGamename,
      @NonNull TextView tvTransactionGotGold, @NonNull TextView tvTransactionSecondaryPassword,
      @NonNull TextView tvTransactionTitle, @NonNull TextView tvTransactionXhName) {
    this.rootView = rootView;
    this.btnConfirmSell = btnConfirmSell;
    this.etTransactionGameServer = etTransactionGameServer;
    this.etTransactionPrice = etTransactionPrice;
    this.ivArrowGame = ivArrowGame;
    this.ivArrowXhName = ivArrowXhName;
    this.llAddGame = llAddGame;
    this.llAddXhName = llAddXhName;
    this.llContentLayout = llContentLayout;
    this.llWriteDescription = llWriteDescription;
    this.llWriteSecondaryPassword = llWriteSecondaryPassword;
    this.llWriteTitle = llWriteTitle;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionGamename = tvTransactionGamename;
    this.tvTransactionGotGold = tvTransactionGotGold;
    this.tvTransactionSecondaryPassword = tvTransactionSecondaryPassword;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhName = tvTransactionXhName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout parameters suited to it; the
    // view is not added here. When attachToParent is true the branch below adds it, so a parent
    // must be supplied in that case.
    View root = inflater.inflate(R.layout.fragment_transaction_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSellBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups share this labeled block. The first one to return null stores its id and
    // breaks to the throw, and the remaining lookups are skipped.
    missingId: {
      // The checks run alphabetically by field name, from btnConfirmSell to tvTransactionXhName.
      // For example, if iv_arrow_game and ll_add_game are both missing, the exception names
      // iv_arrow_game, which is checked fourth, before ll_add_game, which is checked sixth.
      Button btnConfirmSell = rootView.findViewById(R.id.btn_confirm_sell);
      if (btnConfirmSell == null) {
        id = R.id.btn_confirm_sell;
        break missingId;
      }
      EditText etTransactionGameServer = rootView.findViewById(R.id.et_transaction_game_server);
      if (etTransactionGameServer == null) {
        id = R.id.et_transaction_game_server;
        break missingId;
      }
      EditText etTransactionPrice = rootView.findViewById(R.id.et_transaction_price);
      if (etTransactionPrice == null) {
        id = R.id.et_transaction_price;
        break missingId;
      }
      ImageView ivArrowGame = rootView.findViewById(R.id.iv_arrow_game);
      if (ivArrowGame == null) {
        id = R.id.iv_arrow_game;
        break missingId;
      }
      ImageView ivArrowXhName = rootView.findViewById(R.id.iv_arrow_xh_name);
      if (ivArrowXhName == null) {
        id = R.id.iv_arrow_xh_name;
        break missingId;
      }
      LinearLayout llAddGame = rootView.findViewById(R.id.ll_add_game);
      if (llAddGame == null) {
        id = R.id.ll_add_game;
        break missingId;
      }
      LinearLayout llAddXhName = rootView.findViewById(R.id.ll_add_xh_name);
      if (llAddXhName == null) {
        id = R.id.ll_add_xh_name;
        break missingId;
      }
      LinearLayout llContentLayout = rootView.findViewById(R.id.ll_content_layout);
      if (llContentLayout == null) {
        id = R.id.ll_content_layout;
        break missingId;
      }
      LinearLayout llWriteDescription = rootView.findViewById(R.id.ll_write_description);
      if (llWriteDescription == null) {
        id = R.id.ll_write_description;
        break missingId;
      }
      // findViewById searches the root and all its descendants, so these rows may sit at any depth
      // in the layout as long as their ids are unique enough to be found first.
      LinearLayout llWriteSecondaryPassword = rootView.findViewById(R.id.ll_write_secondary_password);
      if (llWriteSecondaryPassword == null) {
        id = R.id.ll_write_secondary_password;
        break missingId;
      }
      LinearLayout llWriteTitle = rootView.findViewById(R.id.ll_write_title);
      if (llWriteTitle == null) {
        id = R.id.ll_write_title;
        break missingId;
      }
      // The thumbnail list is typed as an AndroidX RecyclerView. If the view with this id has an
      // incompatible class, the assignment fails with a ClassCastException rather than the
      // missing-view exception below.
      RecyclerView recyclerViewThumbnail = rootView.findViewById(R.id.recyclerView_thumbnail);
      if (recyclerViewThumbnail == null) {
        id = R.id.recyclerView_thumbnail;
        break missingId;
      }
      TextView tvTransactionDescription = rootView.findViewById(R.id.tv_transaction_description);
      if (tvTransactionDescription == null) {
        id = R.id.tv_transaction_description;
        break missingId;
      }
      TextView tvTransactionGamename = rootView.findViewById(R.id.tv_transaction_gamename);
      if (tvTransactionGamename == null) {
        id = R.id.tv_transaction_gamename;
        break missingId;
      }
      TextView tvTransactionGotGold = rootView.findViewById(R.id.tv_transaction_got_gold);
      if (tvTransactionGotGold == null) {
        id = R.id.tv_transaction_got_gold;
        break missingId;
      }
      TextView tvTransactionSecondaryPassword = rootView.findViewById(R.id.tv_transaction_secondary_password);
      if (tvTransactionSecondaryPassword == null) {
        id = R.id.tv_transaction_secondary_password;
        break missingId;
      }
      TextView tvTransactionTitle = rootView.findViewById(R.id.tv_transaction_title);
      if (tvTransactionTitle == null) {
        id = R.id.tv_transaction_title;
        break missingId;
      }
      TextView tvTransactionXhName = rootView.findViewById(R.id.tv_transaction_xh_name);
      if (tvTransactionXhName == null) {
        id = R.id.tv_transaction_xh_name;
        break missingId;
      }
      // This is reached only when all eighteen lookups succeed. The root is cast to LinearLayout,
      // so a layout with a different root type fails here even though every child was found.
      return new FragmentTransactionSellBinding((LinearLayout) rootView, btnConfirmSell,
          etTransactionGameServer, etTransactionPrice, ivArrowGame, ivArrowXhName, llAddGame,
          llAddXhName, llContentLayout, llWriteDescription, llWriteSecondaryPassword, llWriteTitle,
          recyclerViewThumbnail, tvTransactionDescription, tvTransactionGamename,
          tvTransactionGotGold, tvTransactionSecondaryPassword, tvTransactionTitle,
          tvTransactionXhName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the
    // NullPointerException message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
