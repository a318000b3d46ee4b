/*
 * Binds the activity_consumption_detection layout to typed view fields. inflate builds the view
 * tree from the layout and hands its root to bind, which finds ten descendant views by id in a set
 * order. bind returns a binding only when all ten exist, and throws with the resource name of the
 * first id it fails to find. The fields and getRoot() all refer into that single inflated tree.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.solvafen.wifl.StringFog;

public final class ActivityConsumptionDetectionBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout when the binding is constructed, so any
   * other root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView acceleration;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView consumptionRecycler;

  @NonNull
  public final TextView coolDown;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to obtain an instance is through bind with views it has already
   * checked.
   */
  private ActivityConsumptionDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView acceleration, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull RecyclerView consumptionRecycler,
      @NonNull TextView coolDown, @NonNull TextView description, @NonNull ConstraintLayout myTitle,
      @NonNull TextView text2, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.acceleration = acceleration;
    this.backImg = backImg;
    this.cardView = cardView;
    this.consumptionRecycler = consumptionRecycler;
    this.coolDown = coolDown;
    this.description = description;
    this.myTitle = myTitle;
    this.text2 = text2;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params generated from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root, and false stops the inflater from
    // attaching it, so attaching happens once below; a null parent together with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_consumption_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionDetectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this labeled block leaves id on the
    // view that was missing; lookups run in this order, so a layout lacking both cardView and
    // text2 reports cardView.
    missingId: {
      id = R.id.acceleration;
      // Searches only the root's descendants and yields null when the id is absent; the result is
      // cast to the declared type on assignment, so a mismatched view class for the id throws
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.consumption_recycler;
      RecyclerView consumptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecycler == null) {
        break missingId;
      }

      id = R.id.cool_down;
      TextView coolDown = ViewBindings.findChildViewById(rootView, id);
      if (coolDown == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      // Reached only when all ten lookups returned a view.
      return new ActivityConsumptionDetectionBinding((ConstraintLayout) rootView, acceleration,
          backImg, cardView, consumptionRecycler, coolDown, description, myTitle, text2, title,
          view);
    }
    // For example, a missing cool_down leaves id as R.id.cool_down, and getResourceName returns a
    // full name in package:type/entry form ending in id/cool_down, which is appended to the
    // StringFog.decrypt prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with empty
    // fields.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
