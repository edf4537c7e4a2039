/*
 * Gives typed access to eight buttons, five AppCompatEditText inputs, four text views and a
 * content LinearLayout, all inside a LinearLayout root. Callers either inflate fragment_test
 * through one of the two inflate methods or wrap an existing view with bind, and both paths end in
 * bind, which looks up all eighteen child ids in turn. The object is created only if every lookup
 * succeeds; otherwise bind throws a NullPointerException carrying the resource name of the first
 * missing id. The fields are final and set once, so they keep pointing at the old views if the
 * hierarchy is replaced, and the binding must then be rebuilt.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, which is what callers pass to
   * setContentView or return as a fragment's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCalendarEvent;

  @NonNull
  public final Button btnApiActivation;

  @NonNull
  public final Button btnApiPay;

  @NonNull
  public final Button btnApiRegister;

  @NonNull
  public final Button btnDeleteCalendarEvent;

  @NonNull
  public final Button btnGetApkFiles;

  @NonNull
  public final Button btnImei1;

  @NonNull
  public final Button btnImei2;

  /**
   * Held as AppCompatEditText, so the layout must use that class or a subclass at et_delete_title
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etDeleteTitle;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etPreviousDate;

  @NonNull
  public final AppCompatEditText etReminderTime;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvAlipayVersion;

  @NonNull
  public final TextView tvUmengDeviceInfo;

  @NonNull
  public final TextView tvValueImei1;

  @NonNull
  public final TextView tvValueImei2;

  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCalendarEvent,
      @NonNull Button btnApiActivation, @NonNull Button btnApiPay, @NonNull Button btnApiRegister,
      @NonNull Button btnDeleteCalendarEvent, @NonNull Button btnGetApkFiles,
      @NonNull Button btnImei1, @NonNull Button btnImei2, @NonNull AppCompatEditText etDeleteTitle,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etPreviousDate,
      @NonNull AppCompatEditText etReminderTime, @NonNull AppCompatEditText etTitle,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvAlipayVersion,
      @NonNull TextView tvUmengDeviceInfo, @NonNull TextView tvValueImei1,
      @NonNull TextView tvValueImei2) {
    this.rootView = rootView;
    this.btnAddCalendarEvent = btnAddCalendarEvent;
    this.btnApiActivation = btnApiActivation;
    this.btnApiPay = btnApiPay;
    this.btnApiRegister = btnApiRegister;
    this.btnDeleteCalendarEvent = btnDeleteCalendarEvent;
    this.btnGetApkFiles = btnGetApkFiles;
    this.btnImei1 = btnImei1;
    this.btnImei2 = btnImei2;
    this.etDeleteTitle = etDeleteTitle;
    this.etDescription = etDescription;
    this.etPreviousDate = etPreviousDate;
    this.etReminderTime = etReminderTime;
    this.etTitle = etTitle;
    this.llContentLayout = llContentLayout;
    this.tvAlipayVersion = tvAlipayVersion;
    this.tvUmengDeviceInfo = tvUmengDeviceInfo;
    this.tvValueImei1 = tvValueImei1;
    this.tvValueImei2 = tvValueImei2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent from which to build layout
    // params for the top view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the LinearLayout itself rather than the parent,
    // keeping the cast in bind valid; the manual addView below throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left id names exactly the
      // view that was not found; lookups after it are never tried.
      id = R.id.btn_add_calendar_event;
      Button btnAddCalendarEvent = rootView.findViewById(id);
      if (btnAddCalendarEvent == null) {
        break missingId;
      }

      id = R.id.btn_api_activation;
      Button btnApiActivation = rootView.findViewById(id);
      if (btnApiActivation == null) {
        break missingId;
      }

      id = R.id.btn_api_pay;
      Button btnApiPay = rootView.findViewById(id);
      if (btnApiPay == null) {
        break missingId;
      }

      id = R.id.btn_api_register;
      Button btnApiRegister = rootView.findViewById(id);
      if (btnApiRegister == null) {
        break missingId;
      }

      id = R.id.btn_delete_calendar_event;
      Button btnDeleteCalendarEvent = rootView.findViewById(id);
      if (btnDeleteCalendarEvent == null) {
        break missingId;
      }

      id = R.id.btn_get_apk_files;
      Button btnGetApkFiles = rootView.findViewById(id);
      if (btnGetApkFiles == null) {
        break missingId;
      }

      id = R.id.btn_imei_1;
      Button btnImei1 = rootView.findViewById(id);
      if (btnImei1 == null) {
        break missingId;
      }

      id = R.id.btn_imei_2;
      Button btnImei2 = rootView.findViewById(id);
      if (btnImei2 == null) {
        break missingId;
      }

      id = R.id.et_delete_title;
      AppCompatEditText etDeleteTitle = rootView.findViewById(id);
      if (etDeleteTitle == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_previous_date;
      AppCompatEditText etPreviousDate = rootView.findViewById(id);
      if (etPreviousDate == null) {
        break missingId;
      }

      id = R.id.et_reminder_time;
      AppCompatEditText etReminderTime = rootView.findViewById(id);
      if (etReminderTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      // The search starts at the root and covers every descendant, so a view with this id anywhere
      // below it satisfies the lookup; if several carry it, the first one found is used.
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_alipay_version;
      TextView tvAlipayVersion = rootView.findViewById(id);
      if (tvAlipayVersion == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_info;
      TextView tvUmengDeviceInfo = rootView.findViewById(id);
      if (tvUmengDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_value_imei_1;
      TextView tvValueImei1 = rootView.findViewById(id);
      if (tvValueImei1 == null) {
        break missingId;
      }

      id = R.id.tv_value_imei_2;
      TextView tvValueImei2 = rootView.findViewById(id);
      if (tvValueImei2 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found a view; the root itself is cast without an
      // id check, so a layout whose top view is not a LinearLayout throws ClassCastException here.
      return new FragmentTestBinding((LinearLayout) rootView, btnAddCalendarEvent, btnApiActivation,
          btnApiPay, btnApiRegister, btnDeleteCalendarEvent, btnGetApkFiles, btnImei1, btnImei2,
          etDeleteTitle, etDescription, etPreviousDate, etReminderTime, etTitle, llContentLayout,
          tvAlipayVersion, tvUmengDeviceInfo, tvValueImei1, tvValueImei2);
    }
    // Converts the numeric id into its resource name for the message; for example, if only
    // tv_value_imei_2 is missing, the message ends in id/tv_value_imei_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
