/*
 * Gives typed access to the root LinearLayout and five child views of the
 * audit_act_hanzizhuanpinyin_layout resource. Both inflate overloads end in bind, and bind looks
 * up every child by id before it calls the private constructor. An instance therefore only exists
 * once all five views were found. The final fields hold the same view references for the life of
 * the binding, and getRoot hands back the top view for use as a screen's content.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActHanzizhuanpinyinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText hanZiEdit;

  @NonNull
  public final TextView pinYinTv;

  private AuditActHanzizhuanpinyinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearBtn, @NonNull ImageView closeBtn, @NonNull TextView confirmBtn,
      @NonNull EditText hanZiEdit, @NonNull TextView pinYinTv) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.hanZiEdit = hanZiEdit;
    this.pinYinTv = pinYinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActHanzizhuanpinyinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActHanzizhuanpinyinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false so the returned view is the layout root rather than the parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.audit_act_hanzizhuanpinyin_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActHanzizhuanpinyinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view, in this order, that was not found.
    missingId: {
      id = R.id.clearBtn;
      TextView clearBtn = (TextView) rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.hanZiEdit;
      EditText hanZiEdit = (EditText) rootView.findViewById(id);
      if (hanZiEdit == null) {
        break missingId;
      }

      id = R.id.pinYinTv;
      TextView pinYinTv = (TextView) rootView.findViewById(id);
      if (pinYinTv == null) {
        break missingId;
      }

      return new AuditActHanzizhuanpinyinLayoutBinding((LinearLayout) rootView, clearBtn, closeBtn,
          confirmBtn, hanZiEdit, pinYinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
