/*
 * Wraps the audit_fragment_assistant layout, whose root is a FrameLayout, with typed references to
 * a TextView, a NestedScrollView, a LinearLayout and a RecyclerView. inflate creates the view
 * tree, and bind finds each of the four children by id. bind builds the binding only after every
 * lookup succeeds and otherwise throws naming the missing id. getRoot returns the FrameLayout so
 * that a fragment can hand it back as its view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditFragmentAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private AuditFragmentAssistantBinding(@NonNull FrameLayout rootView, @NonNull TextView createBtn,
      @NonNull NestedScrollView dataLayout, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.dataLayout = dataLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it. This keeps the return value the root and not the container.
    View root = inflater.inflate(R.layout.audit_fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id gets reported when more than one is missing. For example, if
    // both dataLayout and recyclerView are absent, the message names dataLayout.
    missingId: {
      id = R.id.createBtn;
      TextView createBtn = (TextView) rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      NestedScrollView dataLayout = (NestedScrollView) rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = (LinearLayout) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the bound tree; a different root type
      // throws ClassCastException.
      return new AuditFragmentAssistantBinding((FrameLayout) rootView, createBtn, dataLayout,
          noDataLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, carrying the resource name of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
