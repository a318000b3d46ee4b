/*
 * Keeps the LinearLayout root of an inflated layout and the TextView tvTextFirhci looked up under
 * it. Either inflate overload inflates the layout and calls bind, which returns an instance when
 * the lookup succeeds and otherwise throws NullPointerException naming the id that was missing.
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

public final class AeComSolvafenWiflTtmcki8ActivityZwqifh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFirhci;

  private AeComSolvafenWiflTtmcki8ActivityZwqifh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFirhci) {
    this.rootView = rootView;
    this.tvTextFirhci = tvTextFirhci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityZwqifh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityZwqifh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the root is not yet attached, though parent still sets its layout
    // params; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_ttmcki8_activity_zwqifh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityZwqifh7Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched so that, after a break, the exception can name it.
    missingId: {
      id = R.id.tv_text_firhci;
      TextView tvTextFirhci = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFirhci == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new AeComSolvafenWiflTtmcki8ActivityZwqifh7Binding((LinearLayout) rootView, tvTextFirhci);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringFog.a("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
