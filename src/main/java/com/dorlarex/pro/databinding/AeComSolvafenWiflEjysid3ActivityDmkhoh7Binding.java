/*
 * Holds typed references to a LinearLayout root and the single TextView it must contain. The
 * one-argument inflate delegates to the three-argument one with no parent, which inflates the
 * layout and hands the root to bind; bind finds the text view by id and is the only caller of the
 * private constructor.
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

public final class AeComSolvafenWiflEjysid3ActivityDmkhoh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQrfldj;

  private AeComSolvafenWiflEjysid3ActivityDmkhoh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQrfldj) {
    this.rootView = rootView;
    this.tvTextQrfldj = tvTextQrfldj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityDmkhoh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityDmkhoh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, so bind below receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_ejysid3_activity_dmkhoh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflEjysid3ActivityDmkhoh7Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block separates success, which returns inside it, from a missing view, which
    // breaks out and keeps its id for the message.
    missingId: {
      id = R.id.tv_text_qrfldj;
      TextView tvTextQrfldj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQrfldj == null) {
        break missingId;
      }

      return new AeComSolvafenWiflEjysid3ActivityDmkhoh7Binding((LinearLayout) rootView, tvTextQrfldj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text from the string returned by StringFog.a and the missing id's full
    // resource name.
    throw new NullPointerException(StringFog.a("","").concat(missingId));
  }
}
