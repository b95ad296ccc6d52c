/*
 * Holds typed references to the privacy dialog's views: eight text views for headings and body
 * text, and a done button in a LinearLayout. inflate creates the tree from R.layout.privacy_dialog
 * and passes it to bind. bind resolves all nine children in a fixed order, from
 * Children_policy_Text through btn_done. It builds the binding only when none is null. If any is
 * missing, it throws a NullPointerException naming the first such id. Callers then fill the text
 * fields and attach a listener to btnDone.
 */
package com.data.wifi.mobile.meter.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.data.wifi.mobile.meter.android.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ChildrenPolicyText;

  @NonNull
  public final TextView IntroductionText;

  @NonNull
  public final TextView PPChildrenPolicy;

  @NonNull
  public final TextView PPIntroduction;

  @NonNull
  public final TextView PPStoragePermissionText;

  @NonNull
  public final TextView PPStoragePermissionText2;

  @NonNull
  public final TextView PPStoragePermissoin;

  @NonNull
  public final TextView PPStoragePermissoin2;

  @NonNull
  public final Button btnDone;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ChildrenPolicyText, @NonNull TextView IntroductionText,
      @NonNull TextView PPChildrenPolicy, @NonNull TextView PPIntroduction,
      @NonNull TextView PPStoragePermissionText, @NonNull TextView PPStoragePermissionText2,
      @NonNull TextView PPStoragePermissoin, @NonNull TextView PPStoragePermissoin2,
      @NonNull Button btnDone) {
    this.rootView = rootView;
    this.ChildrenPolicyText = ChildrenPolicyText;
    this.IntroductionText = IntroductionText;
    this.PPChildrenPolicy = PPChildrenPolicy;
    this.PPIntroduction = PPIntroduction;
    this.PPStoragePermissionText = PPStoragePermissionText;
    this.PPStoragePermissionText2 = PPStoragePermissionText2;
    this.PPStoragePermissoin = PPStoragePermissoin;
    this.PPStoragePermissoin2 = PPStoragePermissoin2;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which fits a dialog where the returned root is handed to the dialog
    // rather than added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the manual addView runs only with
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these nine lookups decides which id is reported: when Introduction_text and
      // btn_done are both missing, only Introduction_text appears in the message.
      id = R.id.Children_policy_Text;
      TextView ChildrenPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (ChildrenPolicyText == null) {
        break missingId;
      }

      id = R.id.Introduction_text;
      TextView IntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (IntroductionText == null) {
        break missingId;
      }

      id = R.id.PP_Children_Policy;
      TextView PPChildrenPolicy = ViewBindings.findChildViewById(rootView, id);
      if (PPChildrenPolicy == null) {
        break missingId;
      }

      id = R.id.PP_Introduction;
      TextView PPIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (PPIntroduction == null) {
        break missingId;
      }

      id = R.id.PP_Storage_Permission_Text;
      TextView PPStoragePermissionText = ViewBindings.findChildViewById(rootView, id);
      if (PPStoragePermissionText == null) {
        break missingId;
      }

      id = R.id.PP_Storage_Permission_Text2;
      TextView PPStoragePermissionText2 = ViewBindings.findChildViewById(rootView, id);
      if (PPStoragePermissionText2 == null) {
        break missingId;
      }

      // The field names follow the layout ids exactly, including the spelling, so renaming an id
      // in the layout changes both the R.id constant and the field name used by callers.
      id = R.id.PP_Storage_Permissoin;
      TextView PPStoragePermissoin = ViewBindings.findChildViewById(rootView, id);
      if (PPStoragePermissoin == null) {
        break missingId;
      }

      id = R.id.PP_Storage_Permissoin2;
      TextView PPStoragePermissoin2 = ViewBindings.findChildViewById(rootView, id);
      if (PPStoragePermissoin2 == null) {
        break missingId;
      }

      // The done button is found last, so a layout missing only this button still passes all eight
      // text lookups before failing here.
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found; a different root type
      // throws ClassCastException instead of the missing-view error.
      return new PrivacyDialogBinding((LinearLayout) rootView, ChildrenPolicyText, IntroductionText,
          PPChildrenPolicy, PPIntroduction, PPStoragePermissionText, PPStoragePermissionText2,
          PPStoragePermissoin, PPStoragePermissoin2, btnDone);
    }
    // id still holds the lookup that failed, so the exception message gives that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
