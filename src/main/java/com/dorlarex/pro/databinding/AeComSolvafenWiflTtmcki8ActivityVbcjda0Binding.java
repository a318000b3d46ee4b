/*
 * Pairs the LinearLayout root of one inflated layout with the TextView tvTextPggbkx under it. Both
 * inflate overloads end in bind, which looks the TextView up by id and returns a new instance, or
 * throws NullPointerException with the missing id's name if the lookup gives null.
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

public final class AeComSolvafenWiflTtmcki8ActivityVbcjda0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPggbkx;

  private AeComSolvafenWiflTtmcki8ActivityVbcjda0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPggbkx) {
    this.rootView = rootView;
    this.tvTextPggbkx = tvTextPggbkx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityVbcjda0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityVbcjda0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only shaping its layout params; addView below
    // does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_ttmcki8_activity_vbcjda0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityVbcjda0Binding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this block so the code after it can name the id whose lookup failed.
    missingId: {
      id = R.id.tv_text_pggbkx;
      TextView tvTextPggbkx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPggbkx == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new AeComSolvafenWiflTtmcki8ActivityVbcjda0Binding((LinearLayout) rootView, tvTextPggbkx);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    String missingId = StringFog.a("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
