/*
 * Binds the activity_garbage_cleanup layout to typed view fields. inflate turns the layout into a
 * view tree and passes its root to bind, which looks up eleven descendant views by id in a fixed
 * sequence. bind constructs the binding only once every lookup has succeeded, and otherwise throws
 * with the resource name of the first missing id. All fields and getRoot() refer to views inside
 * the single tree that was bound.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.solvafen.wifl.StringFog;

public final class ActivityGarbageCleanupBinding implements ViewBinding {
  /**
   * Holds the root given to bind after a cast to ConstraintLayout, so a layout whose root is
   * another type throws ClassCastException during construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cleanUpNow;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only through bind, with arguments it has null-checked.
   */
  private ActivityGarbageCleanupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView acceleration, @NonNull ImageView backImg,
      @NonNull TextView cleanUpNow, @NonNull RelativeLayout dataLayout,
      @NonNull ConstraintLayout myTitle, @NonNull TextView num, @NonNull RelativeLayout relative,
      @NonNull TextView suffix, @NonNull TextView text, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.acceleration = acceleration;
    this.backImg = backImg;
    this.cleanUpNow = cleanUpNow;
    this.dataLayout = dataLayout;
    this.myTitle = myTitle;
    this.num = num;
    this.relative = relative;
    this.suffix = suffix;
    this.text = text;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarbageCleanupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarbageCleanupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and false keeps the inflater from attaching
    // it so the root is added exactly once below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_garbage_cleanup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbageCleanupBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break out of this labeled block leaves id naming
    // the view not found; with num and suffix both missing, num is reported because it is checked
    // first.
    missingId: {
      id = R.id.acceleration;
      // Looks only among the root's descendants, returning null when the id is absent; the generic
      // result is cast to the declared type here, so a different view class for the id fails with
      // ClassCastException.
      LottieAnimationView acceleration = ViewBindings.findChildViewById(rootView, id);
      if (acceleration == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clean_up_now;
      TextView cleanUpNow = ViewBindings.findChildViewById(rootView, id);
      if (cleanUpNow == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views.
      return new ActivityGarbageCleanupBinding((ConstraintLayout) rootView, acceleration, backImg,
          cleanUpNow, dataLayout, myTitle, num, relative, suffix, text, title, view);
    }
    // For a missing relative, id is R.id.relative, and getResourceName returns a full name in
    // package:type/entry form ending in id/relative, which is appended to the StringFog.decrypt
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps partly bound objects out of callers' hands.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
