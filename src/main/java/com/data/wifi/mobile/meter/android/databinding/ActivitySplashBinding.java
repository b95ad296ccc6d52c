/*
 * Holds typed references to the views of the splash layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the tree from R.layout.activity_splash and pass
 * it to bind. bind looks up each required child by id, stops at the first one that is absent, and
 * passes them all to the private constructor. getRoot returns the ConstraintLayout that the caller
 * displays.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCont;

  @NonNull
  public final ConstraintLayout mainLayoutSplash;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView tvTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCont,
      @NonNull ConstraintLayout mainLayoutSplash, @NonNull ProgressBar pbProcessing,
      @NonNull ImageView splashIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCont = btnCont;
    this.mainLayoutSplash = mainLayoutSplash;
    this.pbProcessing = pbProcessing;
    this.splashIcon = splashIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards still returns the inflated root rather
    // than the parent, while a non-null parent still supplies layout params; with attachToParent
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cont;
      Button btnCont = ViewBindings.findChildViewById(rootView, id);
      if (btnCont == null) {
        break missingId;
      }

      // The root view itself serves as mainLayoutSplash, so that field and getRoot return the same
      // object; the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mainLayoutSplash = (ConstraintLayout) rootView;

      id = R.id.pbProcessing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, btnCont, mainLayoutSplash,
          pbProcessing, splashIcon, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
