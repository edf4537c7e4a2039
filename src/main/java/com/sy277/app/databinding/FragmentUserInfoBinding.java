/*
 * Holds typed references to the views of the fragment_user_info layout, whose root is a
 * LinearLayout. Inflation goes through the inflate overloads, which create the view tree and then
 * delegate to bind, while bind alone handles a root inflated elsewhere. bind checks each of the
 * seventeen view IDs in a fixed order. It returns a fully populated instance only when all of them
 * are found, and otherwise throws an exception naming the first one missing. The fields are final,
 * so an instance keeps pointing at the same views for its whole life.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

/**
 * Every public field is guaranteed non-null, because the private constructor is called only from
 * bind after all lookups have passed.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other fields, this is the view instance found in the inflated hierarchy, so changes
   * made through it show directly on screen.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRedPacket;

  @NonNull
  public final ImageView ivArrowRealNameSystem;

  /**
   * Typed as ClipRoundImageView, so the view under iv_user_portrait must be of that class;
   * otherwise the assignment in bind throws a ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final ClipRoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llRealNameSystem;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserNickname;

  @NonNull
  public final LinearLayout llUserPortrait;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvRealNameSystem;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUnSave;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Copies the arguments into the final fields in declaration order without any checks; bind has
   * already rejected nulls.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnRedPacket, @NonNull ImageView ivArrowRealNameSystem,
      @NonNull ClipRoundImageView ivUserPortrait, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llModify,
      @NonNull LinearLayout llRealNameSystem, @NonNull LinearLayout llUserAccount,
      @NonNull LinearLayout llUserNickname, @NonNull LinearLayout llUserPortrait,
      @NonNull TextView tvBindPhone, @NonNull TextView tvRealNameSystem, @NonNull TextView tvTest,
      @NonNull TextView tvUnSave, @NonNull TextView tvUserAccount,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRedPacket = btnRedPacket;
    this.ivArrowRealNameSystem = ivArrowRealNameSystem;
    this.ivUserPortrait = ivUserPortrait;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llModify = llModify;
    this.llRealNameSystem = llRealNameSystem;
    this.llUserAccount = llUserAccount;
    this.llUserNickname = llUserNickname;
    this.llUserPortrait = llUserPortrait;
    this.tvBindPhone = tvBindPhone;
    this.tvRealNameSystem = tvRealNameSystem;
    this.tvTest = tvTest;
    this.tvUnSave = tvUnSave;
    this.tvUserAccount = tvUserAccount;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the view a fragment would return as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are dropped and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root instead of the parent; bind
    // needs that root both to search from and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    // Attaching happens only after inflation, and it requires a non-null parent whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Each lookup first stores its ID in id, so breaking out on a null result leaves the missing
    // ID there for the message. If btn_logout and tv_test were both absent, only btn_logout would
    // be named, since it is checked first.
    missingId: {
      id = R.id.btn_logout;
      // findViewById walks rootView and all its descendants, so nesting depth inside the layout
      // does not matter.
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_red_packet;
      Button btnRedPacket = rootView.findViewById(id);
      if (btnRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_arrow_real_name_system;
      ImageView ivArrowRealNameSystem = rootView.findViewById(id);
      if (ivArrowRealNameSystem == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      ClipRoundImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_real_name_system;
      LinearLayout llRealNameSystem = rootView.findViewById(id);
      if (llRealNameSystem == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      LinearLayout llUserAccount = rootView.findViewById(id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_nickname;
      LinearLayout llUserNickname = rootView.findViewById(id);
      if (llUserNickname == null) {
        break missingId;
      }

      id = R.id.ll_user_portrait;
      LinearLayout llUserPortrait = rootView.findViewById(id);
      if (llUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name_system;
      TextView tvRealNameSystem = rootView.findViewById(id);
      if (tvRealNameSystem == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_un_save;
      TextView tvUnSave = rootView.findViewById(id);
      if (tvUnSave == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = rootView.findViewById(id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded; a root that is not a LinearLayout still
      // fails here with a ClassCastException.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btnLogout, btnRedPacket,
          ivArrowRealNameSystem, ivUserPortrait, llBindPhone, llContentLayout, llModify,
          llRealNameSystem, llUserAccount, llUserNickname, llUserPortrait, tvBindPhone,
          tvRealNameSystem, tvTest, tvUnSave, tvUserAccount, tvUserNickname);
    }
    // Converts the stored ID into its full package:id/entry name, such as one ending in
    // id/tv_user_nickname, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so callers either get every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
