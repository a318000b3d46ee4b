/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Either
 * inflate method, or a caller with an already inflated view, reaches bind, which looks up the text
 * view and alone calls the private constructor, so instances always hold both views.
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

public final class AeComSolvafenWiflEjysid3ActivityHpgjxg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQdzytn;

  private AeComSolvafenWiflEjysid3ActivityHpgjxg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQdzytn) {
    this.rootView = rootView;
    this.tvTextQdzytn = tvTextQdzytn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityHpgjxg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityHpgjxg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_ejysid3_activity_hpgjxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityHpgjxg6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leads to the error path, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.tv_text_qdzytn;
      TextView tvTextQdzytn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQdzytn == null) {
        break missingId;
      }

      return new AeComSolvafenWiflEjysid3ActivityHpgjxg6Binding((LinearLayout) rootView, tvTextQdzytn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the string from StringFog.a with the missing id's full resource name.
    throw new NullPointerException(StringFog.a("","").concat(missingId));
  }
}
