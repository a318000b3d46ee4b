/*
 * Keeps direct references to an inflated layout's LinearLayout root and its one required TextView.
 * Each inflate overload creates the view tree and hands it to bind, which also works on an already
 * inflated view and fails with a NullPointerException naming a missing id.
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

public final class AeComSolvafenWiflSrxsdc2ActivityLufkcg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFouadk;

  private AeComSolvafenWiflSrxsdc2ActivityLufkcg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFouadk) {
    this.rootView = rootView;
    this.tvTextFouadk = tvTextFouadk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivityLufkcg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivityLufkcg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent; a given parent
    // still shapes the layout params, and attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_srxsdc2_activity_lufkcg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivityLufkcg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fouadk;
      TextView tvTextFouadk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFouadk == null) {
        // Leaving the labeled block skips construction, and id still holds the identifier that was
        // not found.
        break missingId;
      }

      return new AeComSolvafenWiflSrxsdc2ActivityLufkcg6Binding((LinearLayout) rootView, tvTextFouadk);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
