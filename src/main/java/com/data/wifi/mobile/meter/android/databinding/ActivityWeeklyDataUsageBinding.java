/*
 * Holds typed references to the weekly usage screen's views: an ad container, a back control, four
 * mobile-data text fields, four wifi-data text fields and a title. inflate builds the tree from
 * R.layout.activity_weekly_data_usage and hands it to bind. bind resolves all eleven children in a
 * fixed order and builds the binding only if every lookup succeeds. Otherwise it throws for the
 * first id that is missing. Callers fill the numbered text fields through the public final fields
 * and show getRoot as the screen content.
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

public final class ActivityWeeklyDataUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final TextView mobileDataThisWeek;

  @NonNull
  public final TextView mobileDataThisWeek2;

  @NonNull
  public final TextView mobileDataThisWeek3;

  @NonNull
  public final TextView mobileDataThisWeek4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wifiDataThisWeek;

  @NonNull
  public final TextView wifiDataThisWeek2;

  @NonNull
  public final TextView wifiDataThisWeek3;

  @NonNull
  public final TextView wifiDataThisWeek4;

  private ActivityWeeklyDataUsageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CardView btnBack,
      @NonNull TextView mobileDataThisWeek, @NonNull TextView mobileDataThisWeek2,
      @NonNull TextView mobileDataThisWeek3, @NonNull TextView mobileDataThisWeek4,
      @NonNull TextView tvTitle, @NonNull TextView wifiDataThisWeek,
      @NonNull TextView wifiDataThisWeek2, @NonNull TextView wifiDataThisWeek3,
      @NonNull TextView wifiDataThisWeek4) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnBack = btnBack;
    this.mobileDataThisWeek = mobileDataThisWeek;
    this.mobileDataThisWeek2 = mobileDataThisWeek2;
    this.mobileDataThisWeek3 = mobileDataThisWeek3;
    this.mobileDataThisWeek4 = mobileDataThisWeek4;
    this.tvTitle = tvTitle;
    this.wifiDataThisWeek = wifiDataThisWeek;
    this.wifiDataThisWeek2 = wifiDataThisWeek2;
    this.wifiDataThisWeek3 = wifiDataThisWeek3;
    this.wifiDataThisWeek4 = wifiDataThisWeek4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the root is added by hand, so the method returns the
    // inflated root rather than the parent; a true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_weekly_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyDataUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first null is reported: if btn_back and
      // wifi_data_this_week4 are both absent, the exception names btn_back, because the block
      // exits before the later lookup runs.
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // The back control is typed as a CardView, so a layout that uses another widget under this
      // id would fail with ClassCastException inside findChildViewById rather than with the
      // missing-view error.
      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The four mobile fields and the four wifi fields are separate ids, each checked on its own,
      // so removing any one of them from the layout makes bind throw even if the other seven are
      // present.
      id = R.id.mobile_data_this_week;
      TextView mobileDataThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataThisWeek == null) {
        break missingId;
      }

      id = R.id.mobile_data_this_week2;
      TextView mobileDataThisWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataThisWeek2 == null) {
        break missingId;
      }

      id = R.id.mobile_data_this_week3;
      TextView mobileDataThisWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataThisWeek3 == null) {
        break missingId;
      }

      id = R.id.mobile_data_this_week4;
      TextView mobileDataThisWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataThisWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifi_data_this_week;
      TextView wifiDataThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataThisWeek == null) {
        break missingId;
      }

      id = R.id.wifi_data_this_week2;
      TextView wifiDataThisWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataThisWeek2 == null) {
        break missingId;
      }

      id = R.id.wifi_data_this_week3;
      TextView wifiDataThisWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataThisWeek3 == null) {
        break missingId;
      }

      id = R.id.wifi_data_this_week4;
      TextView wifiDataThisWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataThisWeek4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is a different ViewGroup throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActivityWeeklyDataUsageBinding((LinearLayout) rootView, adContainerView, btnBack,
          mobileDataThisWeek, mobileDataThisWeek2, mobileDataThisWeek3, mobileDataThisWeek4,
          tvTitle, wifiDataThisWeek, wifiDataThisWeek2, wifiDataThisWeek3, wifiDataThisWeek4);
    }
    // id keeps the value of the lookup that broke out of the block, so the message names that
    // view, for example the resource name of tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
