/*
 * Holds the root of an inflated layout, cast to LinearLayout, and the TextView tvTextWdstiw under
 * it. Calls run from inflate into bind, which looks up the TextView by id and builds the instance,
 * or throws NullPointerException carrying the missing id's resource name.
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

public final class AeComSolvafenWiflVhjguh7ActivityPmagtj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWdstiw;

  private AeComSolvafenWiflVhjguh7ActivityPmagtj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWdstiw) {
    this.rootView = rootView;
    this.tvTextWdstiw = tvTextWdstiw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComSolvafenWiflVhjguh7ActivityPmagtj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComSolvafenWiflVhjguh7ActivityPmagtj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies the root's layout params; addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ae_com_solvafen_wifl_vhjguh7_activity_pmagtj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComSolvafenWiflVhjguh7ActivityPmagtj9Binding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw, with id still holding the
    // id not found.
    missingId: {
      id = R.id.tv_text_wdstiw;
      TextView tvTextWdstiw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWdstiw == null) {
        break missingId;
      }

      return new AeComSolvafenWiflVhjguh7ActivityPmagtj9Binding((LinearLayout) rootView,
          tvTextWdstiw);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the result of StringFog.a with the missing id's resource name appended.
    String missingId = StringFog.a("", "").concat(resourceName);
    throw new NullPointerException(missingId);
  }
}
