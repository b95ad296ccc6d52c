/*
 * Holds typed references to the views of the custom push layout: accept and reject buttons, an
 * image, and title and body text. inflate creates the tree from R.layout.custom_push and passes it
 * to bind. bind resolves the five children in order and throws for the first one that is missing.
 * The RelativeLayout root from getRoot is the view the caller uses or attaches.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class CustomPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn02Accept;

  @NonNull
  public final Button btn02Reject;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textNoti;

  @NonNull
  public final TextView titleNoti;

  private CustomPushBinding(@NonNull RelativeLayout rootView, @NonNull Button btn02Accept,
      @NonNull Button btn02Reject, @NonNull ImageView image, @NonNull TextView textNoti,
      @NonNull TextView titleNoti) {
    this.rootView = rootView;
    this.btn02Accept = btn02Accept;
    this.btn02Reject = btn02Reject;
    this.image = image;
    this.textNoti = textNoti;
    this.titleNoti = titleNoti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from its own layout attributes, with
    // no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of the parent; the root is then
    // attached manually when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id always names the view that
      // came back null, never an earlier one that succeeded.
      id = R.id.btn_02_accept;
      Button btn02Accept = ViewBindings.findChildViewById(rootView, id);
      if (btn02Accept == null) {
        break missingId;
      }

      id = R.id.btn_02_reject;
      Button btn02Reject = ViewBindings.findChildViewById(rootView, id);
      if (btn02Reject == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textNoti;
      TextView textNoti = ViewBindings.findChildViewById(rootView, id);
      if (textNoti == null) {
        break missingId;
      }

      id = R.id.titleNoti;
      TextView titleNoti = ViewBindings.findChildViewById(rootView, id);
      if (titleNoti == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast requires the layout's
      // root to be a RelativeLayout.
      return new CustomPushBinding((RelativeLayout) rootView, btn02Accept, btn02Reject, image,
          textNoti, titleNoti);
    }
    // Turns the numeric id of the first missing view into its resource name, so the
    // NullPointerException message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
