/*
 * Binds the audit_fragment_home layout, rooted at a NestedScrollView, to seventeen typed child
 * views: TextViews, three ProgressBars, a FrameLayout and a second NestedScrollView. Creation
 * always runs through bind, either directly on an existing tree or after one of the inflate
 * overloads inflates the layout. bind resolves the seventeen ids one by one in a fixed order. It
 * reaches the private constructor only if every lookup returned a view, and otherwise throws with
 * the name of the first missing id. Holders read the public final fields, and the references never
 * change after construction.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView availableTodayTv;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final TextView dailyLimitTv;

  @NonNull
  public final NestedScrollView jokeContentLayout;

  @NonNull
  public final TextView loadJokeBtn;

  @NonNull
  public final TextView monthLimitTv;

  @NonNull
  public final ProgressBar monthUseProgress;

  @NonNull
  public final TextView monthUseTv;

  @NonNull
  public final FrameLayout noConfigSetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar todayUseProgress;

  @NonNull
  public final TextView todayUseTv;

  @NonNull
  public final TextView trafficConfigBtn;

  @NonNull
  public final TextView trafficConfigBtn2;

  @NonNull
  public final TextView tvJoke;

  @NonNull
  public final TextView tvMonthUsed;

  @NonNull
  public final TextView tvTodayUsed;

  /**
   * The parameter list mixes many views of one type, so the positions in the call inside bind are
   * what tie each view to its field. Swapping two TextView arguments would compile and silently
   * cross the fields.
   */
  private AuditFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView availableTodayTv, @NonNull TextView btnEnable,
      @NonNull TextView dailyLimitTv, @NonNull NestedScrollView jokeContentLayout,
      @NonNull TextView loadJokeBtn, @NonNull TextView monthLimitTv,
      @NonNull ProgressBar monthUseProgress, @NonNull TextView monthUseTv,
      @NonNull FrameLayout noConfigSetLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar todayUseProgress, @NonNull TextView todayUseTv,
      @NonNull TextView trafficConfigBtn, @NonNull TextView trafficConfigBtn2,
      @NonNull TextView tvJoke, @NonNull TextView tvMonthUsed, @NonNull TextView tvTodayUsed) {
    this.rootView = rootView;
    this.availableTodayTv = availableTodayTv;
    this.btnEnable = btnEnable;
    this.dailyLimitTv = dailyLimitTv;
    this.jokeContentLayout = jokeContentLayout;
    this.loadJokeBtn = loadJokeBtn;
    this.monthLimitTv = monthLimitTv;
    this.monthUseProgress = monthUseProgress;
    this.monthUseTv = monthUseTv;
    this.noConfigSetLayout = noConfigSetLayout;
    this.progressBar = progressBar;
    this.todayUseProgress = todayUseProgress;
    this.todayUseTv = todayUseTv;
    this.trafficConfigBtn = trafficConfigBtn;
    this.trafficConfigBtn2 = trafficConfigBtn2;
    this.tvJoke = tvJoke;
    this.tvMonthUsed = tvMonthUsed;
    this.tvTodayUsed = tvTodayUsed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. The result is
    // therefore the NestedScrollView root, which bind then casts.
    View root = inflater.inflate(R.layout.audit_fragment_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the first id, in this order,
    // that was not found. For example, if progressBar and tvJoke were both missing, progressBar
    // would be reported because it is looked up first.
    missingId: {
      id = R.id.availableTodayTv;
      TextView availableTodayTv = (TextView) rootView.findViewById(id);
      if (availableTodayTv == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      TextView btnEnable = (TextView) rootView.findViewById(id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.dailyLimitTv;
      TextView dailyLimitTv = (TextView) rootView.findViewById(id);
      if (dailyLimitTv == null) {
        break missingId;
      }

      id = R.id.jokeContentLayout;
      // This child is a NestedScrollView nested inside the NestedScrollView root. findViewById
      // searches the whole subtree from the root down, so its depth in the layout does not matter.
      NestedScrollView jokeContentLayout = (NestedScrollView) rootView.findViewById(id);
      if (jokeContentLayout == null) {
        break missingId;
      }

      id = R.id.loadJokeBtn;
      TextView loadJokeBtn = (TextView) rootView.findViewById(id);
      if (loadJokeBtn == null) {
        break missingId;
      }

      id = R.id.monthLimitTv;
      TextView monthLimitTv = (TextView) rootView.findViewById(id);
      if (monthLimitTv == null) {
        break missingId;
      }

      id = R.id.monthUseProgress;
      // Each of the three ProgressBar lookups requires the view with that id to be a ProgressBar
      // or a subclass. Another widget type throws ClassCastException instead of the missing-id
      // error.
      ProgressBar monthUseProgress = (ProgressBar) rootView.findViewById(id);
      if (monthUseProgress == null) {
        break missingId;
      }

      id = R.id.monthUseTv;
      TextView monthUseTv = (TextView) rootView.findViewById(id);
      if (monthUseTv == null) {
        break missingId;
      }

      id = R.id.noConfigSetLayout;
      FrameLayout noConfigSetLayout = (FrameLayout) rootView.findViewById(id);
      if (noConfigSetLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.todayUseProgress;
      ProgressBar todayUseProgress = (ProgressBar) rootView.findViewById(id);
      if (todayUseProgress == null) {
        break missingId;
      }

      id = R.id.todayUseTv;
      TextView todayUseTv = (TextView) rootView.findViewById(id);
      if (todayUseTv == null) {
        break missingId;
      }

      id = R.id.trafficConfigBtn;
      TextView trafficConfigBtn = (TextView) rootView.findViewById(id);
      if (trafficConfigBtn == null) {
        break missingId;
      }

      id = R.id.trafficConfigBtn2;
      // trafficConfigBtn2 is an id separate from trafficConfigBtn, and both must be present; the
      // binding fails if either one is absent.
      TextView trafficConfigBtn2 = (TextView) rootView.findViewById(id);
      if (trafficConfigBtn2 == null) {
        break missingId;
      }

      id = R.id.tvJoke;
      TextView tvJoke = (TextView) rootView.findViewById(id);
      if (tvJoke == null) {
        break missingId;
      }

      id = R.id.tvMonthUsed;
      TextView tvMonthUsed = (TextView) rootView.findViewById(id);
      if (tvMonthUsed == null) {
        break missingId;
      }

      id = R.id.tvTodayUsed;
      TextView tvTodayUsed = (TextView) rootView.findViewById(id);
      if (tvTodayUsed == null) {
        break missingId;
      }

      // The root cast needs the bound view itself to be a NestedScrollView. A tree with another
      // root type throws ClassCastException here, after all seventeen lookups have already
      // succeeded.
      return new AuditFragmentHomeBinding((NestedScrollView) rootView, availableTodayTv, btnEnable,
          dailyLimitTv, jokeContentLayout, loadJokeBtn, monthLimitTv, monthUseProgress, monthUseTv,
          noConfigSetLayout, progressBar, todayUseProgress, todayUseTv, trafficConfigBtn,
          trafficConfigBtn2, tvJoke, tvMonthUsed, tvTodayUsed);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
