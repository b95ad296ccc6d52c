/*
 * Holds typed references to the rating dialog's views: cancel and done buttons, a RatingBar and a
 * title. inflate builds the tree from R.layout.rating_dialog and passes it to bind. bind resolves
 * the four children in order and throws for the first missing one. Callers read the rating from
 * ratingBar and wire the two buttons.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelRating;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvTitleD;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelRating,
      @NonNull Button btnDone, @NonNull RatingBar ratingBar, @NonNull TextView tvTitleD) {
    this.rootView = rootView;
    this.btnCancelRating = btnCancelRating;
    this.btnDone = btnDone;
    this.ratingBar = ratingBar;
    this.tvTitleD = tvTitleD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller places the returned root itself, typically as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attach is false here; attaching
    // happens below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancelRating;
      Button btnCancelRating = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRating == null) {
        break missingId;
      }

      // R.id.btn_done is also looked up by the privacy dialog binding; each bind searches only the
      // view tree it is given, so the shared id does not mix up the two dialogs.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_TitleD;
      TextView tvTitleD = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleD == null) {
        break missingId;
      }

      // All four children are non-null here, and the root must be a LinearLayout for the cast to
      // succeed.
      return new RatingDialogBinding((LinearLayout) rootView, btnCancelRating, btnDone, ratingBar,
          tvTitleD);
    }
    // The message names the first missing view, from the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
