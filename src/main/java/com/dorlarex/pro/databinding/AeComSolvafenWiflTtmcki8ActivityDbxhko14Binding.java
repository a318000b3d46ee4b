/*
 * Holds the LinearLayout root of an inflated layout together with its single required TextView.
 * Either inflate overload creates the tree and passes it to bind, which can also wrap an existing
 * view, finds the TextView by id and throws a NullPointerException naming a missing id.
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

public final class AeComSolvafenWiflTtmcki8ActivityDbxhko14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBhaelf;

  private AeComSolvafenWiflTtmcki8ActivityDbxhko14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBhaelf) {
    this.rootView = rootView;
    this.tvTextBhaelf = tvTextBhaelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityDbxhko14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityDbxhko14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the layout root and not parent; a supplied parent
    // still sets layout params, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_ttmcki8_activity_dbxhko14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflTtmcki8ActivityDbxhko14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bhaelf;
      TextView tvTextBhaelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBhaelf == null) {
        // Exiting the labeled block skips construction and leaves id at the identifier whose
        // lookup returned null.
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout.
      return new AeComSolvafenWiflTtmcki8ActivityDbxhko14Binding((LinearLayout) rootView, tvTextBhaelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
