/*
 * Holds typed references to an inflated layout: its LinearLayout root and one TextView child. Both
 * inflate overloads end in bind, which finds the child by id once, so callers read fields instead
 * of searching the view tree again.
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

public final class AeComSolvafenWiflZuslsf5ActivityNxoodl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from bind and final afterwards; it is never null, because bind throws instead of
   * building a binding when the lookup fails.
   */
  @NonNull
  public final TextView tvTextGaaeka;

  private AeComSolvafenWiflZuslsf5ActivityNxoodl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGaaeka) {
    this.rootView = rootView;
    this.tvTextGaaeka = tvTextGaaeka;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflZuslsf5ActivityNxoodl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflZuslsf5ActivityNxoodl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The manual
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_zuslsf5_activity_nxoodl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflZuslsf5ActivityNxoodl11Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_gaaeka;
      TextView tvTextGaaeka = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGaaeka == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new AeComSolvafenWiflZuslsf5ActivityNxoodl11Binding((LinearLayout) rootView,
          tvTextGaaeka);
    }
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
