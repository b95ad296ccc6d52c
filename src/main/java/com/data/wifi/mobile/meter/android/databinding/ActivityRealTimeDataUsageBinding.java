/*
 * Holds typed references to the real-time usage screen's eleven child views: eight TextViews, a
 * Switch, a CardView and a FrameLayout, all under a LinearLayout root. The inflate methods produce
 * the root view and pass it to bind, which checks the eleven ids one after another and, only when
 * all are found, calls the private constructor with the root cast to LinearLayout. Callers then
 * read the public final fields directly; nothing in the class changes after construction.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class ActivityRealTimeDataUsageBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final TextView dataUsagesTv;

  @NonNull
  public final TextView downUsagesTv;

  /**
   * The declared type decides the cast inside the generic lookup: a view of another class under
   * this id fails with ClassCastException at the lookup, not through the null branch.
   */
  @NonNull
  public final Switch realTimeNotificationSwitch;

  @NonNull
  public final TextView totalSpeedTv;

  @NonNull
  public final TextView tvEnableRealTimeNotificaton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upUsagesTv;

  @NonNull
  public final TextView wifiData;

  @NonNull
  public final TextView wifiUsagesTv;

  private ActivityRealTimeDataUsageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CardView btnBack,
      @NonNull TextView dataUsagesTv, @NonNull TextView downUsagesTv,
      @NonNull Switch realTimeNotificationSwitch, @NonNull TextView totalSpeedTv,
      @NonNull TextView tvEnableRealTimeNotificaton, @NonNull TextView tvTitle,
      @NonNull TextView upUsagesTv, @NonNull TextView wifiData, @NonNull TextView wifiUsagesTv) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnBack = btnBack;
    this.dataUsagesTv = dataUsagesTv;
    this.downUsagesTv = downUsagesTv;
    this.realTimeNotificationSwitch = realTimeNotificationSwitch;
    this.totalSpeedTv = totalSpeedTv;
    this.tvEnableRealTimeNotificaton = tvEnableRealTimeNotificaton;
    this.tvTitle = tvTitle;
    this.upUsagesTv = upUsagesTv;
    this.wifiData = wifiData;
    this.wifiUsagesTv = wifiUsagesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealTimeDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealTimeDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching is done
    // below with addView, which throws a NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_real_time_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRealTimeDataUsageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out on the first null leaves that lookup's id in id; later ids are never checked,
    // so with several absent views the message names only the earliest in this order.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dataUsagesTv;
      TextView dataUsagesTv = ViewBindings.findChildViewById(rootView, id);
      if (dataUsagesTv == null) {
        break missingId;
      }

      id = R.id.downUsagesTv;
      TextView downUsagesTv = ViewBindings.findChildViewById(rootView, id);
      if (downUsagesTv == null) {
        break missingId;
      }

      id = R.id.realTimeNotification_switch;
      Switch realTimeNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (realTimeNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.totalSpeedTv;
      TextView totalSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalSpeedTv == null) {
        break missingId;
      }

      // The id and field are spelled Notificaton; the layout must use that exact spelling for the
      // lookup to find the view.
      id = R.id.tv_enableRealTimeNotificaton;
      TextView tvEnableRealTimeNotificaton = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableRealTimeNotificaton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upUsagesTv;
      TextView upUsagesTv = ViewBindings.findChildViewById(rootView, id);
      if (upUsagesTv == null) {
        break missingId;
      }

      id = R.id.wifi_data;
      TextView wifiData = ViewBindings.findChildViewById(rootView, id);
      if (wifiData == null) {
        break missingId;
      }

      id = R.id.wifiUsagesTv;
      TextView wifiUsagesTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiUsagesTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though every child was found.
      return new ActivityRealTimeDataUsageBinding((LinearLayout) rootView, adContainerView, btnBack,
          dataUsagesTv, downUsagesTv, realTimeNotificationSwitch, totalSpeedTv,
          tvEnableRealTimeNotificaton, tvTitle, upUsagesTv, wifiData, wifiUsagesTv);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
