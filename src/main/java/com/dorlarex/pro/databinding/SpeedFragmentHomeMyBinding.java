/*
 * Binds the six TextViews of R.layout.speed_fragment_home_my to typed fields under a LinearLayout
 * root. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, and then pass the root to bind. bind looks up each child by id and builds the
 * binding. Callers reach the views through the public fields and the whole layout through getRoot.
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

public final class SpeedFragmentHomeMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView cancelYourAccountLayout;

  @NonNull
  public final TextView helpAndFeedbackLayout;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final TextView privacyPolicyLayout;

  @NonNull
  public final TextView userServiceAgreementLayout;

  private SpeedFragmentHomeMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsLayout,
      @NonNull TextView cancelYourAccountLayout,
      @NonNull TextView helpAndFeedbackLayout,
      @NonNull TextView myTitle,
      @NonNull TextView privacyPolicyLayout,
      @NonNull TextView userServiceAgreementLayout) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.cancelYourAccountLayout = cancelYourAccountLayout;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
    this.myTitle = myTitle;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedFragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not resolved against any container,
    // and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedFragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and attaching is done by hand, so the returned
    // root is the layout's own LinearLayout and not the parent. The parent is still passed so that
    // the XML layout params are built for it.
    View root = inflater.inflate(R.layout.speed_fragment_home_my, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because the parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedFragmentHomeMyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a view is missing, the labeled block
    // is left and id still names the lookup that failed. The views are checked in the order below,
    // and the first missing one stops the search.
    missingId: {
      id = R.id.about_us_layout;
      TextView aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_your_account_layout;
      TextView cancelYourAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelYourAccountLayout == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      TextView helpAndFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      TextView myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      TextView privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      TextView userServiceAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view of another type throws
      // ClassCastException.
      return new SpeedFragmentHomeMyBinding((LinearLayout) rootView, aboutUsLayout, cancelYourAccountLayout, helpAndFeedbackLayout, myTitle, privacyPolicyLayout, userServiceAgreementLayout);
    }
    // Only a break reaches this line. The exception message ends with the full resource name of
    // the missing id, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
