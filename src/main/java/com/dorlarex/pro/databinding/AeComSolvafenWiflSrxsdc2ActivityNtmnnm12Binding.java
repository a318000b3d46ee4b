/*
 * Wraps an inflated layout whose root is a LinearLayout containing one required TextView, held in
 * final fields. Inflate overloads create the tree and call bind, which resolves the TextView by id
 * and stops with a NullPointerException carrying the missing id's name.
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

public final class AeComSolvafenWiflSrxsdc2ActivityNtmnnm12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUxiqeq;

  private AeComSolvafenWiflSrxsdc2ActivityNtmnnm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUxiqeq) {
    this.rootView = rootView;
    this.tvTextUxiqeq = tvTextUxiqeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivityNtmnnm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivityNtmnnm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so the returned view is the layout root and not parent; parent, when
    // present, still provides layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_srxsdc2_activity_ntmnnm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivityNtmnnm12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_uxiqeq;
      TextView tvTextUxiqeq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUxiqeq == null) {
        // Breaking out skips the constructor call; id keeps the identifier whose lookup returned
        // null.
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast throws ClassCastException.
      return new AeComSolvafenWiflSrxsdc2ActivityNtmnnm12Binding((LinearLayout) rootView, tvTextUxiqeq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
