/*
 * Holds typed references to the root LinearLayout of audit_act_jinianri_layout and nine views
 * inside it, among them an EditText, two FrameLayouts and several TextViews. Callers get an
 * instance either by inflating the layout through one of the inflate overloads or by passing an
 * already inflated tree to bind. bind checks each id in turn and throws on the first one missing.
 * The constructor is private, so every instance comes from bind with all nine references set.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActJinianriLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout dateSelector;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final FrameLayout updateDataLayout;

  private AuditActJinianriLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull FrameLayout dateSelector, @NonNull TextView dateTv,
      @NonNull TextView deleteBtn, @NonNull EditText nameEdit, @NonNull TextView saveBtn,
      @NonNull TextView titleTv, @NonNull TextView updateBtn,
      @NonNull FrameLayout updateDataLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dateSelector = dateSelector;
    this.dateTv = dateTv;
    this.deleteBtn = deleteBtn;
    this.nameEdit = nameEdit;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
    this.updateBtn = updateBtn;
    this.updateDataLayout = updateDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActJinianriLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActJinianriLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_act_jinianri_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout file lacking one of the ids fails here
    // rather than later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static AuditActJinianriLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any null lookup jumps past the return to the code
    // that reports the missing id.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dateSelector;
      // The cast requires the view with this id to be a FrameLayout; any other view type throws
      // ClassCastException instead of the missing-id error.
      FrameLayout dateSelector = (FrameLayout) rootView.findViewById(id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = (TextView) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = (TextView) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = (TextView) rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateDataLayout;
      FrameLayout updateDataLayout = (FrameLayout) rootView.findViewById(id);
      if (updateDataLayout == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayout for this cast to succeed. The arguments must
      // follow the constructor's parameter order, and several of them are TextViews, so two
      // swapped TextViews would still compile.
      return new AuditActJinianriLayoutBinding((LinearLayout) rootView, closeBtn, dateSelector,
          dateTv, deleteBtn, nameEdit, saveBtn, titleTv, updateBtn, updateDataLayout);
    }
    // getResourceName converts the numeric id to its package:type/name form, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
