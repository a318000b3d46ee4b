/*
 * Inflates audit_act_main_layout and resolves its four views into final fields in one pass. Both
 * inflate overloads end in bind, which looks up each id with findViewById. bind stops at the first
 * id not found and throws a NullPointerException naming it. The root must be a LinearLayout, since
 * bind casts it.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

/**
 * Typed references to the views of audit_act_main_layout: the fragment container and the three
 * tabs under it.
 */
public final class AuditActMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistantTab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final TextView toolTab;

  private AuditActMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView assistantTab,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView homeTab,
      @NonNull TextView toolTab) {
    this.rootView = rootView;
    this.assistantTab = assistantTab;
    this.fragmentContainer = fragmentContainer;
    this.homeTab = homeTab;
    this.toolTab = toolTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs.
    // When attachToParent is true the root is then added by hand, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.audit_act_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.assistantTab;
      TextView assistantTab = (TextView) rootView.findViewById(id);
      if (assistantTab == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeTab;
      TextView homeTab = (TextView) rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.toolTab;
      TextView toolTab = (TextView) rootView.findViewById(id);
      if (toolTab == null) {
        break missingId;
      }

      return new AuditActMainLayoutBinding((LinearLayout) rootView, assistantTab,
          fragmentContainer, homeTab, toolTab);
    }
    // getResourceName gives the full package:type/entry name. For example, if only toolTab is
    // absent, the first three lookups pass and the message names toolTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
