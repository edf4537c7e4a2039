/*
 * Binds the item_qa_answer layout: a LinearLayout root with a nested LinearLayout, a
 * ClipRoundImageView and five text views. These are stored as public final fields for callers that
 * fill one answer row. Both inflate overloads produce the tree from the layout resource and call
 * bind. bind searches the seven ids in a fixed order and either constructs the binding with all of
 * them or throws, naming the first one it could not find. The returned binding owns no state
 * beyond these view references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemQaAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIntegralGain;

  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvGameUserAnswer;

  @NonNull
  public final TextView tvIntegralGain;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private, and reached only from bind after all seven lookups returned non-null views.
   */
  private ItemQaAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntegralGain, @NonNull ClipRoundImageView profileImage,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvGameUserAnswer,
      @NonNull TextView tvIntegralGain, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.llIntegralGain = llIntegralGain;
    this.profileImage = profileImage;
    this.tvAnswerTime = tvAnswerTime;
    this.tvGameUserAnswer = tvGameUserAnswer;
    this.tvIntegralGain = tvIntegralGain;
    this.tvLikeCount = tvLikeCount;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not reach the inflater; the view is inflated detached with the parent's
    // LayoutParams, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaAnswerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run from ll_integral_gain to tv_user_nickname. Each failure breaks to the throw with
    // id still set, so if only tv_like_count were missing, the error names tv_like_count and
    // tv_user_nickname is never searched.
    missingId: {
      id = R.id.ll_integral_gain;
      LinearLayout llIntegralGain = rootView.findViewById(id);
      if (llIntegralGain == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The assignment checks the found view against ClipRoundImageView, so a view of another
      // class under profile_image throws ClassCastException instead of taking the missing-view
      // path.
      ClipRoundImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_game_user_answer;
      TextView tvGameUserAnswer = rootView.findViewById(id);
      if (tvGameUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_integral_gain;
      TextView tvIntegralGain = rootView.findViewById(id);
      if (tvIntegralGain == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, after all children are found, so a wrong
      // root class is only detected when every child is present.
      return new ItemQaAnswerBinding((LinearLayout) rootView, llIntegralGain, profileImage,
          tvAnswerTime, tvGameUserAnswer, tvIntegralGain, tvLikeCount, tvUserNickname);
    }
    // id holds the value set just before the failed lookup, and getResourceName formats it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
