/*
 * Holds a typed reference to the single title text view of the navigation header layout. inflate
 * creates the LinearLayout tree from R.layout.navigation_header, and bind checks for the title and
 * wraps the root with it.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleB;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleB) {
    this.rootView = rootView;
    this.tvTitleB = tvTitleB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // With only one required child, bind either returns a binding holding tv_titleB or throws
      // naming that id.
      id = R.id.tv_titleB;
      TextView tvTitleB = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleB == null) {
        break missingId;
      }

      return new NavigationHeaderBinding((LinearLayout) rootView, tvTitleB);
    }
    // Only tv_titleB can be missing here, so the exception always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
