/*
 * Collects typed references to the twelve required views of the feedback layout into one immutable
 * object: text fields, four radio buttons and a radio group, labels, an input row and a submit
 * view. inflate passes the freshly inflated root to bind. bind searches the root's tree in the
 * order the fields are declared and stops at the first id that finds nothing, reporting it by
 * resource name. So bind either returns a binding with all twelve references set or throws.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view inflate may attach to the parent and the one every
   * lookup in bind searches from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserFeedback;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llInputQq;

  @NonNull
  public final RadioButton rbFeedback1;

  @NonNull
  public final RadioButton rbFeedback2;

  @NonNull
  public final RadioButton rbFeedback3;

  @NonNull
  public final RadioButton rbFeedback4;

  @NonNull
  public final RadioGroup rgFeedback;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHowToSuggest;

  /**
   * Declared as EditText, so the lookup in bind needs the view with id tv_input_qq to be an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvInputQq;

  @NonNull
  public final TextView tvSubmit;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserFeedback,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llInputQq,
      @NonNull RadioButton rbFeedback1, @NonNull RadioButton rbFeedback2,
      @NonNull RadioButton rbFeedback3, @NonNull RadioButton rbFeedback4,
      @NonNull RadioGroup rgFeedback, @NonNull TextView tvFeedback,
      @NonNull TextView tvHowToSuggest, @NonNull EditText tvInputQq, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etUserFeedback = etUserFeedback;
    this.llContentLayout = llContentLayout;
    this.llInputQq = llInputQq;
    this.rbFeedback1 = rbFeedback1;
    this.rbFeedback2 = rbFeedback2;
    this.rbFeedback3 = rbFeedback3;
    this.rbFeedback4 = rbFeedback4;
    this.rgFeedback = rgFeedback;
    this.tvFeedback = tvFeedback;
    this.tvHowToSuggest = tvHowToSuggest;
    this.tvInputQq = tvInputQq;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the layout's root element are not
    // generated during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_user_feedback;
      // findViewById is generic, so this assignment casts the found view. A view with this id but
      // of another class raises ClassCastException rather than the NullPointerException below.
      EditText etUserFeedback = rootView.findViewById(id);
      if (etUserFeedback == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_qq;
      LinearLayout llInputQq = rootView.findViewById(id);
      if (llInputQq == null) {
        break missingId;
      }

      id = R.id.rb_feedback_1;
      RadioButton rbFeedback1 = rootView.findViewById(id);
      if (rbFeedback1 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_2;
      RadioButton rbFeedback2 = rootView.findViewById(id);
      if (rbFeedback2 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_3;
      RadioButton rbFeedback3 = rootView.findViewById(id);
      if (rbFeedback3 == null) {
        break missingId;
      }

      id = R.id.rb_feedback_4;
      RadioButton rbFeedback4 = rootView.findViewById(id);
      if (rbFeedback4 == null) {
        break missingId;
      }

      id = R.id.rg_feedback;
      RadioGroup rgFeedback = rootView.findViewById(id);
      if (rgFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_how_to_suggest;
      TextView tvHowToSuggest = rootView.findViewById(id);
      if (tvHowToSuggest == null) {
        break missingId;
      }

      id = R.id.tv_input_qq;
      EditText tvInputQq = rootView.findViewById(id);
      if (tvInputQq == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast assumes the layout's
      // top-level element is a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, etUserFeedback, llContentLayout,
          llInputQq, rbFeedback1, rbFeedback2, rbFeedback3, rbFeedback4, rgFeedback, tvFeedback,
          tvHowToSuggest, tvInputQq, tvSubmit);
    }
    // For example, if the four radio buttons exist but rg_feedback does not, id was last set to
    // R.id.rg_feedback before the break. The message then names it, and the views after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
