/*
 * Holds typed references to the progress layout, a ProgressBar and a text view in a LinearLayout.
 * inflate creates the tree from R.layout.infinite_progress_layout and passes it to bind. bind
 * resolves the two children in order and throws for the first one that is missing.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class InfiniteProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final TextView tvTitleDelete;

  private InfiniteProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProcessing, @NonNull TextView tvTitleDelete) {
    this.rootView = rootView;
    this.pbProcessing = pbProcessing;
    this.tvTitleDelete = tvTitleDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfiniteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes,
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfiniteProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root; when attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.infinite_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfiniteProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // pbProcessing is looked up first, so if both views are absent the error names pbProcessing,
      // not tv_titleDelete.
      id = R.id.pbProcessing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.tv_titleDelete;
      TextView tvTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDelete == null) {
        break missingId;
      }

      return new InfiniteProgressLayoutBinding((LinearLayout) rootView, pbProcessing,
          tvTitleDelete);
    }
    // The message names the view that was missing, taken from the id left over when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
