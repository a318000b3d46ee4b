/*
 * Gives typed access to the audit_fragment_tool layout: a root LinearLayout and two LinearLayout
 * children found by id. inflate builds the tree and delegates to bind. bind returns a binding only
 * when both children exist and throws naming the first missing id otherwise.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditFragmentToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hanZiZhuanPinYinLayout;

  @NonNull
  public final LinearLayout laShenYunDongLayout;

  private AuditFragmentToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hanZiZhuanPinYinLayout, @NonNull LinearLayout laShenYunDongLayout) {
    this.rootView = rootView;
    this.hanZiZhuanPinYinLayout = hanZiZhuanPinYinLayout;
    this.laShenYunDongLayout = laShenYunDongLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false is the only safe pairing here, since a true flag would call addView
    // on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are looked up in this order, so if both are missing the error names
      // hanZiZhuanPinYinLayout.
      id = R.id.hanZiZhuanPinYinLayout;
      LinearLayout hanZiZhuanPinYinLayout = (LinearLayout) rootView.findViewById(id);
      if (hanZiZhuanPinYinLayout == null) {
        break missingId;
      }

      id = R.id.laShenYunDongLayout;
      LinearLayout laShenYunDongLayout = (LinearLayout) rootView.findViewById(id);
      if (laShenYunDongLayout == null) {
        break missingId;
      }

      // The root, like both children, must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new AuditFragmentToolBinding((LinearLayout) rootView, hanZiZhuanPinYinLayout,
          laShenYunDongLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
