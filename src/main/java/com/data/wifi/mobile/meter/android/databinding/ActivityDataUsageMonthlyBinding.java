/*
 * Wraps the monthly data-usage screen's layout so callers get typed, non-null references to its
 * views instead of repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods, which always end in bind, or passes an already inflated root to bind directly.
 * bind resolves every view once, in a fixed order, and the private constructor only stores what
 * bind found, so an instance never exists with a view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class ActivityDataUsageMonthlyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mobileDataThisMonth;

  @NonNull
  public final RecyclerView monthlyDataUsagesRv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wifiData;

  @NonNull
  public final TextView wifiDataThisMonth;

  private ActivityDataUsageMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CardView btnBack,
      @NonNull LinearLayout linearLayout, @NonNull TextView mobileDataThisMonth,
      @NonNull RecyclerView monthlyDataUsagesRv, @NonNull TextView tvTitle,
      @NonNull TextView wifiData, @NonNull TextView wifiDataThisMonth) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnBack = btnBack;
    this.linearLayout = linearLayout;
    this.mobileDataThisMonth = mobileDataThisMonth;
    this.monthlyDataUsagesRv = monthlyDataUsagesRv;
    this.tvTitle = tvTitle;
    this.wifiData = wifiData;
    this.wifiDataThisMonth = wifiDataThisMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataUsageMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent to resolve its layout
    // parameters against and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataUsageMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout parameters here, and attaching happens on the next lines. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_usage_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDataUsageMonthlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block and skips the constructor; id still holds the
    // failing lookup's id, so with several views absent only the first in this order is reported.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mobile_data_this_month;
      TextView mobileDataThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (mobileDataThisMonth == null) {
        break missingId;
      }

      id = R.id.monthlyDataUsagesRv;
      RecyclerView monthlyDataUsagesRv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDataUsagesRv == null) {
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

      id = R.id.wifi_data_this_month;
      TextView wifiDataThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (wifiDataThisMonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDataUsageMonthlyBinding((LinearLayout) rootView, adContainerView, btnBack,
          linearLayout, mobileDataThisMonth, monthlyDataUsagesRv, tvTitle, wifiData,
          wifiDataThisMonth);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
