/*
 * Binds the main selection screen, whose root LinearLayout holds a DrawerLayout, a NavigationView,
 * four CardViews with their ImageViews and TextViews, a FrameLayout, a title and an ImageView
 * button. inflate creates the layout and ends in bind; bind resolves each child by id in a fixed
 * order and passes everything to the private constructor, so a returned instance has all nineteen
 * public view fields filled. One field, drawerLayout1, is not looked up at all but is the root
 * itself, so the same object is reachable through both getRoot and that field.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainselectionBinding implements ViewBinding {
  /**
   * The same object as drawerLayout1; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final CardView btnMonthly;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final CardView btnRealTime;

  @NonNull
  public final CardView btnWeekly;

  @NonNull
  public final CardView btnlast7days;

  /**
   * A child found by id, not the root; the root of this layout is the LinearLayout held in
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the same object as rootView, because bind assigns it from the root directly instead of
   * by lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout1;

  @NonNull
  public final ImageView icMonthImg;

  @NonNull
  public final ImageView icRealImg;

  @NonNull
  public final ImageView icSevenImg;

  @NonNull
  public final ImageView icWeekImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvLast7Usage;

  @NonNull
  public final TextView tvMonthlyUsage;

  @NonNull
  public final TextView tvRealTimeUsage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekUsage;

  private ActivityMainselectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CardView btnMonthly,
      @NonNull ImageView btnNavigation, @NonNull CardView btnRealTime,
      @NonNull CardView btnWeekly, @NonNull CardView btnlast7days,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout drawerLayout1,
      @NonNull ImageView icMonthImg, @NonNull ImageView icRealImg, @NonNull ImageView icSevenImg,
      @NonNull ImageView icWeekImg, @NonNull LinearLayout linearLayout,
      @NonNull NavigationView navigationView, @NonNull TextView tvLast7Usage,
      @NonNull TextView tvMonthlyUsage, @NonNull TextView tvRealTimeUsage,
      @NonNull TextView tvTitle, @NonNull TextView tvWeekUsage) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnMonthly = btnMonthly;
    this.btnNavigation = btnNavigation;
    this.btnRealTime = btnRealTime;
    this.btnWeekly = btnWeekly;
    this.btnlast7days = btnlast7days;
    this.drawerLayout = drawerLayout;
    this.drawerLayout1 = drawerLayout1;
    this.icMonthImg = icMonthImg;
    this.icRealImg = icRealImg;
    this.icSevenImg = icSevenImg;
    this.icWeekImg = icWeekImg;
    this.linearLayout = linearLayout;
    this.navigationView = navigationView;
    this.tvLast7Usage = tvLast7Usage;
    this.tvMonthlyUsage = tvMonthlyUsage;
    this.tvRealTimeUsage = tvRealTimeUsage;
    this.tvTitle = tvTitle;
    this.tvWeekUsage = tvWeekUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainselectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by addView below, which
    // throws a NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_mainselection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still leaves the root added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMainselectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with its id still in id; later views are not checked, so
    // only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      CardView btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      // The id is btn_Navigation, with a capital N; the id name in the layout, not the field name,
      // must match for this lookup to succeed.
      id = R.id.btn_Navigation;
      ImageView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btnRealTime;
      CardView btnRealTime = ViewBindings.findChildViewById(rootView, id);
      if (btnRealTime == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      CardView btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.btnlast7days;
      CardView btnlast7days = ViewBindings.findChildViewById(rootView, id);
      if (btnlast7days == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast and reused, and id is not updated, so this
      // step can never be the one named in the exception. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout drawerLayout1 = (LinearLayout) rootView;

      id = R.id.ic_month_img;
      ImageView icMonthImg = ViewBindings.findChildViewById(rootView, id);
      if (icMonthImg == null) {
        break missingId;
      }

      id = R.id.ic_real_img;
      ImageView icRealImg = ViewBindings.findChildViewById(rootView, id);
      if (icRealImg == null) {
        break missingId;
      }

      id = R.id.ic_seven_img;
      ImageView icSevenImg = ViewBindings.findChildViewById(rootView, id);
      if (icSevenImg == null) {
        break missingId;
      }

      id = R.id.ic_week_img;
      ImageView icWeekImg = ViewBindings.findChildViewById(rootView, id);
      if (icWeekImg == null) {
        break missingId;
      }

      // Both linearLayout and drawerLayout1 are LinearLayouts, but only this one is a child found
      // by id; the other is the root.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_last7Usage;
      TextView tvLast7Usage = ViewBindings.findChildViewById(rootView, id);
      if (tvLast7Usage == null) {
        break missingId;
      }

      id = R.id.tv_monthlyUsage;
      TextView tvMonthlyUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyUsage == null) {
        break missingId;
      }

      id = R.id.tv_realTimeUsage;
      TextView tvRealTimeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeUsage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekUsage;
      TextView tvWeekUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekUsage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is passed twice, once
      // as rootView and once as drawerLayout1.
      return new ActivityMainselectionBinding((LinearLayout) rootView, adContainerView, btnMonthly,
          btnNavigation, btnRealTime, btnWeekly, btnlast7days, drawerLayout, drawerLayout1,
          icMonthImg, icRealImg, icSevenImg, icWeekImg, linearLayout, navigationView, tvLast7Usage,
          tvMonthlyUsage, tvRealTimeUsage, tvTitle, tvWeekUsage);
    }
    // getResourceName gives the package:type/entry name of the failing id, or throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
