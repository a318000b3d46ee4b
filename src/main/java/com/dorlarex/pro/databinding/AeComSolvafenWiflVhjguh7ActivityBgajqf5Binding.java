/*
 * Ties the LinearLayout root of an inflated layout to the TextView tvTextQncrov found under it.
 * Each inflate overload inflates and then calls bind, which looks up the TextView by id and
 * returns a new instance, or throws NullPointerException naming the missing id.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.pro.R;
import com.solvafen.wifl.StringFog;

public final class AeComSolvafenWiflVhjguh7ActivityBgajqf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQncrov;

  private AeComSolvafenWiflVhjguh7ActivityBgajqf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQncrov) {
    this.rootView = rootView;
    this.tvTextQncrov = tvTextQncrov;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflVhjguh7ActivityBgajqf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflVhjguh7ActivityBgajqf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, parent only giving it layout params; addView below performs
    // the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_vhjguh7_activity_bgajqf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflVhjguh7ActivityBgajqf5Binding bind(@NonNull View rootView) {
    int id;
    // Declaring id before the block lets the failure path after it report which id was not found.
    missingId: {
      id = R.id.tv_text_qncrov;
      TextView tvTextQncrov = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQncrov == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else this cast throws ClassCastException.
      return new AeComSolvafenWiflVhjguh7ActivityBgajqf5Binding((LinearLayout) rootView, tvTextQncrov);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringFog.a("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
