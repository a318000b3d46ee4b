/*
 * Inflates speed_fragment_home_connect and holds its root LinearLayout plus 21 child views as
 * final typed fields. Both inflate overloads end in bind, which searches the 21 ids in declaration
 * order below the root. bind either returns a complete binding or throws a NullPointerException
 * for the first id not found. The root itself is never matched by these lookups.
 */
package com.dorlarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.pro.R;
import com.solvafen.wifl.StringFog;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views of
 * one inflation; a new inflation needs a new binding.
 */
public final class SpeedFragmentHomeConnectBinding implements ViewBinding {
  /**
   * The view bind was given, returned by getRoot; bind searches only below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewTop;

  /**
   * Typed as LottieAnimationView, so its animation methods can be called without a cast.
   */
  @NonNull
  public final LottieAnimationView connectAccelerateInstantly;

  @NonNull
  public final LinearLayout connectAccelerateLayout;

  /**
   * Typed TextView, matching bind's lookup for connect_anti_rubbing_net_layout, so only TextView
   * members are reachable through it.
   */
  @NonNull
  public final TextView connectAntiRubbingNetLayout;

  /**
   * A RecyclerView field; it shows rows only once an adapter is set on it.
   */
  @NonNull
  public final RecyclerView connectRecyclerView;

  @NonNull
  public final TextView connectSecurityDetectionLayout;

  @NonNull
  public final LinearLayout connectStatus;

  @NonNull
  public final TextView connectThePhoneCoolsDownLayout;

  @NonNull
  public final TextView connectTransferRateNum;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout listData;

  /**
   * Keeps the id's leading capital because R.id.NetworkLatencyNum has no underscores to convert.
   * snake_case ids such as not_connect_status become camelCase fields such as notConnectStatus.
   */
  @NonNull
  public final TextView NetworkLatencyNum;

  @NonNull
  public final LinearLayout notConnectStatus;

  @NonNull
  public final TextView notText;

  @NonNull
  public final LinearLayout notTurnedStatus;

  @NonNull
  public final TextView openGps;

  @NonNull
  public final LinearLayout openGpsLayout;

  @NonNull
  public final TextView openPermissions;

  @NonNull
  public final LinearLayout openPermissionsLayout;

  @NonNull
  public final TextView openWifi;

  private SpeedFragmentHomeConnectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewTop,
      @NonNull LottieAnimationView connectAccelerateInstantly,
      @NonNull LinearLayout connectAccelerateLayout,
      @NonNull TextView connectAntiRubbingNetLayout,
      @NonNull RecyclerView connectRecyclerView,
      @NonNull TextView connectSecurityDetectionLayout,
      @NonNull LinearLayout connectStatus,
      @NonNull TextView connectThePhoneCoolsDownLayout,
      @NonNull TextView connectTransferRateNum,
      @NonNull TextView deviceName,
      @NonNull FrameLayout flAd,
      @NonNull LinearLayout listData,
      @NonNull TextView NetworkLatencyNum,
      @NonNull LinearLayout notConnectStatus,
      @NonNull TextView notText,
      @NonNull LinearLayout notTurnedStatus,
      @NonNull TextView openGps,
      @NonNull LinearLayout openGpsLayout,
      @NonNull TextView openPermissions,
      @NonNull LinearLayout openPermissionsLayout,
      @NonNull TextView openWifi) {
    this.rootView = rootView;
    this.cardViewTop = cardViewTop;
    this.connectAccelerateInstantly = connectAccelerateInstantly;
    this.connectAccelerateLayout = connectAccelerateLayout;
    this.connectAntiRubbingNetLayout = connectAntiRubbingNetLayout;
    this.connectRecyclerView = connectRecyclerView;
    this.connectSecurityDetectionLayout = connectSecurityDetectionLayout;
    this.connectStatus = connectStatus;
    this.connectThePhoneCoolsDownLayout = connectThePhoneCoolsDownLayout;
    this.connectTransferRateNum = connectTransferRateNum;
    this.deviceName = deviceName;
    this.flAd = flAd;
    this.listData = listData;
    this.NetworkLatencyNum = NetworkLatencyNum;
    this.notConnectStatus = notConnectStatus;
    this.notText = notText;
    this.notTurnedStatus = notTurnedStatus;
    this.openGps = openGps;
    this.openGpsLayout = openGpsLayout;
    this.openPermissions = openPermissions;
    this.openPermissionsLayout = openPermissionsLayout;
    this.openWifi = openWifi;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedFragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_width and layout_height are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedFragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root rather than parent, which
    // bind requires. If attachToParent is true the root is added afterwards, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.speed_fragment_home_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedFragmentHomeConnectBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Every break leaves this block and skips the return, landing on the exception below.
    missingId: {
      id = R.id.card_view_top;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but never rootView itself. If rootView is not a ViewGroup it returns null, so this first
      // check fails and the error names card_view_top.
      CardView cardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = R.id.connect_accelerate_instantly;
      // Each result is assigned to its declared type with no explicit cast. If the view with that
      // id is of another class, the generic return fails here with ClassCastException.
      LottieAnimationView connectAccelerateInstantly = ViewBindings.findChildViewById(rootView, id);
      if (connectAccelerateInstantly == null) {
        break missingId;
      }

      id = R.id.connect_accelerate_layout;
      LinearLayout connectAccelerateLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAccelerateLayout == null) {
        break missingId;
      }

      id = R.id.connect_anti_rubbing_net_layout;
      TextView connectAntiRubbingNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAntiRubbingNetLayout == null) {
        break missingId;
      }

      id = R.id.connect_recycler_view;
      RecyclerView connectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (connectRecyclerView == null) {
        break missingId;
      }

      id = R.id.connect_security_detection_layout;
      TextView connectSecurityDetectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectSecurityDetectionLayout == null) {
        break missingId;
      }

      id = R.id.connect_status;
      LinearLayout connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.connect_the_phone_cools_down_layout;
      TextView connectThePhoneCoolsDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectThePhoneCoolsDownLayout == null) {
        break missingId;
      }

      id = R.id.connect_transfer_rate_num;
      TextView connectTransferRateNum = ViewBindings.findChildViewById(rootView, id);
      if (connectTransferRateNum == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.list_data;
      LinearLayout listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.NetworkLatencyNum;
      TextView NetworkLatencyNum = ViewBindings.findChildViewById(rootView, id);
      if (NetworkLatencyNum == null) {
        break missingId;
      }

      id = R.id.not_connect_status;
      LinearLayout notConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (notConnectStatus == null) {
        break missingId;
      }

      id = R.id.not_text;
      TextView notText = ViewBindings.findChildViewById(rootView, id);
      if (notText == null) {
        break missingId;
      }

      id = R.id.not_turned_status;
      LinearLayout notTurnedStatus = ViewBindings.findChildViewById(rootView, id);
      if (notTurnedStatus == null) {
        break missingId;
      }

      // For example, if open_gps is absent, the sixteen earlier lookups pass, the break leaves id
      // as R.id.open_gps, and open_gps_layout onward are never searched.
      id = R.id.open_gps;
      TextView openGps = ViewBindings.findChildViewById(rootView, id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.open_gps_layout;
      LinearLayout openGpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openGpsLayout == null) {
        break missingId;
      }

      id = R.id.open_permissions;
      TextView openPermissions = ViewBindings.findChildViewById(rootView, id);
      if (openPermissions == null) {
        break missingId;
      }

      id = R.id.open_permissions_layout;
      LinearLayout openPermissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.open_wifi;
      TextView openWifi = ViewBindings.findChildViewById(rootView, id);
      if (openWifi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a LinearLayout
      // but still has all 21 ids below it.
      return new SpeedFragmentHomeConnectBinding((LinearLayout) rootView, cardViewTop, connectAccelerateInstantly, connectAccelerateLayout, connectAntiRubbingNetLayout, connectRecyclerView, connectSecurityDetectionLayout, connectStatus, connectThePhoneCoolsDownLayout, connectTransferRateNum, deviceName, flAd, listData, NetworkLatencyNum, notConnectStatus, notText, notTurnedStatus, openGps, openGpsLayout, openPermissions, openPermissionsLayout, openWifi);
    }
    // getResourceName turns the failing id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringFog.decrypt's result with that name appended. NullPointerException is
    // unchecked, so inflate and bind declare nothing.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
