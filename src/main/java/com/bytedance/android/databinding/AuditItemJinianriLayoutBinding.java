/*
 * Inflates audit_item_jinianri_layout and binds its three text views (date, name, remaining days)
 * into final fields. The three-argument inflate has the static (LayoutInflater, ViewGroup,
 * boolean) signature that GenericAdapter finds by reflection, so this binding can serve as that
 * adapter's row type. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

/**
 * Typed references to the views of audit_item_jinianri_layout, one row of the anniversary list.
 */
public final class AuditItemJinianriLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView remainingDayTv;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private AuditItemJinianriLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView nameTv, @NonNull TextView remainingDayTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.remainingDayTv = remainingDayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditItemJinianriLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemJinianriLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with the row's parent and false, the root gets the parent's layout parameters without
    // being attached, because RecyclerView adds row views itself.
    View root = inflater.inflate(R.layout.audit_item_jinianri_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditItemJinianriLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order dateTv, nameTv, remainingDayTv. The first null stops the search, and
      // id then names that view in the exception.
      id = R.id.dateTv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remainingDayTv;
      TextView remainingDayTv = (TextView) rootView.findViewById(id);
      if (remainingDayTv == null) {
        break missingId;
      }

      return new AuditItemJinianriLayoutBinding((LinearLayout) rootView, dateTv, nameTv,
          remainingDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
