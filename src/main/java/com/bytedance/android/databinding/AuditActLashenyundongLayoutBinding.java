/*
 * Binds the audit_act_lashenyundong_layout resource to typed fields: a root LinearLayout, an
 * ImageView, a LottieAnimationView and four TextViews. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each id in a fixed order and builds the binding only
 * when all six are present. If one is absent, bind reports the first missing id through a
 * NullPointerException.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.android.R;

public final class AuditActLashenyundongLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private AuditActLashenyundongLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LottieAnimationView lottieAnimView,
      @NonNull TextView startBtn, @NonNull TextView timerTv, @NonNull TextView tipTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.lottieAnimView = lottieAnimView;
    this.startBtn = startBtn;
    this.timerTv = timerTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActLashenyundongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination where the null parent is never
    // used by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActLashenyundongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the inflated root itself.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.audit_act_lashenyundong_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActLashenyundongLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      // The cast to the Lottie library's LottieAnimationView means the view with this id must be
      // that class or a subclass of it. A plain ImageView there would throw ClassCastException.
      LottieAnimationView lottieAnimView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = (TextView) rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = (TextView) rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new AuditActLashenyundongLayoutBinding((LinearLayout) rootView, closeBtn,
          lottieAnimView, startBtn, timerTv, tipTv, titleTv);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
