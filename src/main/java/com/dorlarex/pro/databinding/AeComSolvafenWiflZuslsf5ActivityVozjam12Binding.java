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

public final class AeComSolvafenWiflZuslsf5ActivityVozjam12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup in bind and final afterwards; never null, because bind throws before
   * construction if the child is absent.
   */
  @NonNull
  public final TextView tvTextGtcxpo;

  private AeComSolvafenWiflZuslsf5ActivityVozjam12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGtcxpo) {
    this.rootView = rootView;
    this.tvTextGtcxpo = tvTextGtcxpo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflZuslsf5ActivityVozjam12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflZuslsf5ActivityVozjam12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. Attaching
    // happens manually below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_zuslsf5_activity_vozjam12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflZuslsf5ActivityVozjam12Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_gtcxpo;
      TextView tvTextGtcxpo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGtcxpo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AeComSolvafenWiflZuslsf5ActivityVozjam12Binding((LinearLayout) rootView,
          tvTextGtcxpo);
    }
    String missingId = StringFog.a("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
