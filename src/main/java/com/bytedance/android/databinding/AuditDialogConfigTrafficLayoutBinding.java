/*
 * Inflates audit_dialog_config_traffic_layout and gathers its two buttons, two EditText fields and
 * two unit labels into final fields. Each inflate overload ends in bind, which looks up the six
 * ids in a fixed order. It either builds the binding from all six or throws a NullPointerException
 * naming the first id not found, so a partial binding is never returned.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

/**
 * Typed references to the views of audit_dialog_config_traffic_layout, the traffic limit dialog.
 */
public final class AuditDialogConfigTrafficLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText monthEdit;

  @NonNull
  public final TextView monthUnitTv;

  @NonNull
  public final EditText todayEdit;

  @NonNull
  public final TextView todayUnitTv;

  /**
   * Reachable only from bind, after each of the six views was found, so none of the fields can be
   * null.
   */
  private AuditDialogConfigTrafficLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull EditText monthEdit,
      @NonNull TextView monthUnitTv, @NonNull EditText todayEdit, @NonNull TextView todayUnitTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.monthEdit = monthEdit;
    this.monthUnitTv = monthUnitTv;
    this.todayEdit = todayEdit;
    this.todayUnitTv = todayUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditDialogConfigTrafficLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditDialogConfigTrafficLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than parent;
    // parent, when given, only supplies layout parameters. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.audit_dialog_config_traffic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditDialogConfigTrafficLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancelBtn, confirmBtn, monthEdit, monthUnitTv, todayEdit,
    // todayUnitTv. For example, if monthEdit and todayEdit were both absent, the break at
    // monthEdit leaves id set to R.id.monthEdit, and todayEdit is never searched.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.monthEdit;
      EditText monthEdit = (EditText) rootView.findViewById(id);
      if (monthEdit == null) {
        break missingId;
      }

      id = R.id.monthUnitTv;
      TextView monthUnitTv = (TextView) rootView.findViewById(id);
      if (monthUnitTv == null) {
        break missingId;
      }

      id = R.id.todayEdit;
      EditText todayEdit = (EditText) rootView.findViewById(id);
      if (todayEdit == null) {
        break missingId;
      }

      id = R.id.todayUnitTv;
      TextView todayUnitTv = (TextView) rootView.findViewById(id);
      if (todayUnitTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all six ids were found under it.
      return new AuditDialogConfigTrafficLayoutBinding((LinearLayout) rootView, cancelBtn,
          confirmBtn, monthEdit, monthUnitTv, todayEdit, todayUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
