/*
 * Wraps an inflated item_audit_game layout rooted in a LinearLayout and holds an icon, an inner
 * LinearLayout found by the id rootView, and five text views. inflate creates the tree and passes
 * it to bind, which requires all seven descendants. The holder keeps two LinearLayout references:
 * the bound root, which getRoot returns, and the descendant named rootView.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class ItemAuditGameBinding implements ViewBinding {
  /**
   * Holds the bound root and is what getRoot returns. The trailing underscore keeps it apart from
   * the public rootView field, which is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Looked up by R.id.rootView. Callers reading this field get that view, not the object getRoot
   * returns, unless the root itself carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvParticipate;

  private ItemAuditGameBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameDetail, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTag, @NonNull TextView tvGameType, @NonNull TextView tvParticipate) {
    this.rootView_ = rootView_;
    this.ivGameIcon = ivGameIcon;
    this.rootView = rootView;
    this.tvGameDetail = tvGameDetail;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvGameType = tvGameType;
    this.tvParticipate = tvParticipate;
  }

  /**
   * Returns rootView_, not the public rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuditGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens only through addView after inflation, so bind sees the inflated root. A
   * true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemAuditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // Inside bind the parameter is already called rootView, so the looked-up child is held as
      // rootView1. findViewById checks the view itself before its descendants, so if the root has
      // this id, both constructor arguments get the same view.
      id = R.id.rootView;
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = rootView.findViewById(id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = rootView.findViewById(id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = rootView.findViewById(id);
      if (tvParticipate == null) {
        break missingId;
      }

      // Argument order matters: the cast parameter fills rootView_, and rootView1 fills the public
      // rootView field. Swapping them would change what getRoot returns.
      return new ItemAuditGameBinding((LinearLayout) rootView, ivGameIcon, rootView1, tvGameDetail,
          tvGameName, tvGameTag, tvGameType, tvParticipate);
    }
    // getResourceName reports the failing id, such as tv_participate, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
