/*
 * Holds typed references to one day's row in the usage list: a date and the mobile and wifi
 * amounts inside a CardView. inflate builds the row from R.layout.day_usages_item and passes it to
 * bind. bind finds the three text views and throws for the first missing one. The root card is
 * exposed both through getRoot and through btnBack.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class DayUsagesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final TextView mobileData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView wifiData;

  private DayUsagesItemBinding(@NonNull CardView rootView, @NonNull CardView btnBack,
      @NonNull TextView mobileData, @NonNull TextView tvDate, @NonNull TextView wifiData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mobileData = mobileData;
    this.tvDate = tvDate;
    this.wifiData = wifiData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayUsagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout params from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayUsagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the row is attached by addView
    // only when attachToParent is true, so adapters can pass false and leave attachment to the
    // list.
    View root = inflater.inflate(R.layout.day_usages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayUsagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // btnBack is the root card itself and needs no lookup, so it can never trigger a break, and
      // id is always assigned by a later lookup before any break.
      CardView btnBack = (CardView) rootView;

      id = R.id.mobile_data;
      TextView mobileData = ViewBindings.findChildViewById(rootView, id);
      if (mobileData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.wifi_data;
      TextView wifiData = ViewBindings.findChildViewById(rootView, id);
      if (wifiData == null) {
        break missingId;
      }

      // rootView is cast twice to CardView, so the constructor receives the same object as both
      // rootView and btnBack.
      return new DayUsagesItemBinding((CardView) rootView, btnBack, mobileData, tvDate, wifiData);
    }
    // id holds whichever of mobile_data, tv_date or wifi_data was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
