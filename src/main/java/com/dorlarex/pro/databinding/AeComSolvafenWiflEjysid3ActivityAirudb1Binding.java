/*
 * Holds the LinearLayout root of an inflated layout plus one TextView inside it. The one-argument
 * inflate calls the three-argument inflate with a null parent and false, which inflates, adds the
 * root to the parent only if attachToParent is set, and passes it to bind. bind resolves the
 * TextView by id under the root, building the instance or throwing a NullPointerException that
 * names the missing id.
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

public final class AeComSolvafenWiflEjysid3ActivityAirudb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXpoxnf;

  private AeComSolvafenWiflEjysid3ActivityAirudb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXpoxnf) {
    this.rootView = rootView;
    this.tvTextXpoxnf = tvTextXpoxnf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityAirudb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityAirudb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater does not attach; the parent only supplies layout parameters,
    // and attaching is left to addView.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_ejysid3_activity_airudb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityAirudb1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_xpoxnf;
      TextView tvTextXpoxnf = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out past the return, reaching the throw with id still set to the id
      // that failed.
      if (tvTextXpoxnf == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other view type throws ClassCastException.
      return new AeComSolvafenWiflEjysid3ActivityAirudb1Binding((LinearLayout) rootView,
          tvTextXpoxnf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.a("",
            "").concat(missingId));
  }
}
