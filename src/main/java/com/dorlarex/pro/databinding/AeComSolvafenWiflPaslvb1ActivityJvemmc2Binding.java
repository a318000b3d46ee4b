/*
 * Creates a typed holder for a layout whose LinearLayout root contains a TextView with id
 * tv_text_iagvzs. Both inflate overloads end in bind, the only caller of the private constructor,
 * so every instance has both views set, and getRoot gives back the bound root.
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

public final class AeComSolvafenWiflPaslvb1ActivityJvemmc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIagvzs;

  private AeComSolvafenWiflPaslvb1ActivityJvemmc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIagvzs) {
    this.rootView = rootView;
    this.tvTextIagvzs = tvTextIagvzs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflPaslvb1ActivityJvemmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout standalone, so the caller must
    // place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflPaslvb1ActivityJvemmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; the optional addView attaches
    // it once, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_paslvb1_activity_jvemmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflPaslvb1ActivityJvemmc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_iagvzs;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        // A null result breaks to the throw below, leaving id as the searched resource so the
        // message names it.
        break missingId;
      }

      return new AeComSolvafenWiflPaslvb1ActivityJvemmc2Binding((LinearLayout) rootView, textView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("", "").concat(missingId));
  }
}
