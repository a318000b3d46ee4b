/*
 * Gives typed access to one inflated layout through its LinearLayout root and one TextView. The
 * one-argument inflate calls the three-argument one with no parent and no attaching; that method
 * inflates, optionally adds the root to the parent, and passes it to bind. bind resolves the
 * TextView by id beneath the root, returning a new instance or throwing a NullPointerException
 * with the id's resource name.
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

public final class AeComSolvafenWiflEapdze4ActivityTxolna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPndyuy;

  private AeComSolvafenWiflEapdze4ActivityTxolna0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPndyuy) {
    this.rootView = rootView;
    this.tvTextPndyuy = tvTextPndyuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflEapdze4ActivityTxolna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflEapdze4ActivityTxolna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; a given parent only shapes layout parameters,
    // and the one attach is the later addView.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_eapdze4_activity_txolna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflEapdze4ActivityTxolna0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_pndyuy;
      TextView tvTextPndyuy = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the labeled block, skipping the return and reaching the throw
      // with id unchanged.
      if (tvTextPndyuy == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; anything else makes this cast throw ClassCastException.
      return new AeComSolvafenWiflEapdze4ActivityTxolna0Binding((LinearLayout) rootView,
          tvTextPndyuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("",
            "").concat(missingId));
  }
}
