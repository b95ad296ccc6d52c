/*
 * Gives typed access to the seven-days usage screen: a FrameLayout, a CardView and four TextViews
 * under a LinearLayout root. Either inflate method creates the layout and ends in bind, which
 * looks up the six children in a fixed order and calls the private constructor only when none is
 * null, so a returned instance always has every field set.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class ActivitySevenDaysBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the six public fields were all found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final TextView mobileDataThisWeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wifiData;

  @NonNull
  public final TextView wifiDataThisWeek;

  private ActivitySevenDaysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CardView btnBack,
      @NonNull TextView mobileDataThisWeek, @NonNull TextView tvTitle, @NonNull TextView wifiData,
      @NonNull TextView wifiDataThisWeek) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnBack = btnBack;
    this.mobileDataThisWeek = mobileDataThisWeek;
    this.tvTitle = tvTitle;
    this.wifiData = wifiData;
    this.wifiDataThisWeek = wifiDataThisWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevenDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created unattached and without a container to resolve
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below does the attaching and
    // throws a NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_seven_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing view breaks out with its id still in id, so only that one is reported and
    // the lookups after it are skipped.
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

      id = R.id.mobile_data_this_week;
      TextView mobileDataThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifi_data;
      TextView wifiData = ViewBindings.findChildViewById(rootView, id);
      if (wifiData == null) {
        break missingId;
      }

      id = R.id.wifi_data_this_week;
      TextView wifiDataThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataThisWeek == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have passed.
      return new ActivitySevenDaysBinding((LinearLayout) rootView, adContainerView, btnBack,
          mobileDataThisWeek, tvTitle, wifiData, wifiDataThisWeek);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message,
    // throwing Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
