/*
 * Holds an inflated layout's LinearLayout root and one required TextView for direct access. Both
 * inflate overloads produce the tree and pass it to bind, which can also wrap an existing view,
 * finds the TextView by id and throws a NullPointerException naming any missing id.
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

public final class AeComSolvafenWiflSrxsdc2ActivitySuizik10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVmiyzd;

  private AeComSolvafenWiflSrxsdc2ActivitySuizik10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVmiyzd) {
    this.rootView = rootView;
    this.tvTextVmiyzd = tvTextVmiyzd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivitySuizik10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivitySuizik10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root instead of parent;
    // attachToParent true then adds it by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_srxsdc2_activity_suizik10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflSrxsdc2ActivitySuizik10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vmiyzd;
      TextView tvTextVmiyzd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVmiyzd == null) {
        // The break skips construction; id still names the lookup that failed for the error below.
        break missingId;
      }

      return new AeComSolvafenWiflSrxsdc2ActivitySuizik10Binding((LinearLayout) rootView, tvTextVmiyzd);
    }
    // The numeric id is resolved to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
