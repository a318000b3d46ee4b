/*
 * Binds the layout ae_com_solvafen_wifl_vtzkcg6_activity_bdrgle4 to typed fields for its
 * LinearLayout root and its single TextView. The inflate overloads create the view tree and hand
 * it to bind, which is the only place an instance is constructed.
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

public final class AeComSolvafenWiflVtzkcg6ActivityBdrgle4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private AeComSolvafenWiflVtzkcg6ActivityBdrgle4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflVtzkcg6ActivityBdrgle4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflVtzkcg6ActivityBdrgle4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with the parent only shaping its layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_vtzkcg6_activity_bdrgle4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflVtzkcg6ActivityBdrgle4Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block to the error path, with id left set to
    // R.id.tv_text_osgqcp for the message.
    missingId: {
      id = R.id.tv_text_osgqcp;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AeComSolvafenWiflVtzkcg6ActivityBdrgle4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringFog.a joined with the full resource name of the missing
    // id.
    throw new NullPointerException(StringFog.a("","").concat(missingId));
  }
}
