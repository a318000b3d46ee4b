/*
 * Holds the views of a layout whose root is a LinearLayout with a TextView of id tv_text_qecpqo.
 * The path is inflate, then bind, then the private constructor, so a held text view is always one
 * found under the held root; getRoot returns that root.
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

public final class AeComSolvafenWiflPaslvb1ActivityIszrfk10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQecpqo;

  private AeComSolvafenWiflPaslvb1ActivityIszrfk10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQecpqo) {
    this.rootView = rootView;
    this.tvTextQecpqo = tvTextQecpqo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflPaslvb1ActivityIszrfk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflPaslvb1ActivityIszrfk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, not parent, and bind can
    // cast it; addView performs any attachment afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_paslvb1_activity_iszrfk10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflPaslvb1ActivityIszrfk10Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qecpqo;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the view passed in is the layout's root; any other
      // view type throws ClassCastException here.
      return new AeComSolvafenWiflPaslvb1ActivityIszrfk10Binding((LinearLayout) rootView, textView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    // On a failed lookup, the message appends the missing id's resource name, such as its
    // package:type/entry form, to the StringFog.a result.
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
