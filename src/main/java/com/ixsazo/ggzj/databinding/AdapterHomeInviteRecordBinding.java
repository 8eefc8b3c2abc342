/*
 * Binds the invite record row layout: a LinearLayout root that holds two TextViews under the
 * phoneText and stateText IDs. The inflate overloads create the view and hand it to bind. bind
 * looks up each ID in turn and either returns a holder whose fields are all non-null or throws
 * with the name of the view it could not find.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * A view binding class for the layout file R.layout.adapter_home_invite_record
 */
public final class AdapterHomeInviteRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The UI element for the view with ID phoneText.
   */
  @NonNull
  public final TextView phoneText;

  /**
   * The UI element for the view with ID stateText.
   */
  @NonNull
  public final TextView stateText;

  private AdapterHomeInviteRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.phoneText = phoneText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while attachment
    // stays under the flag below, where true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeInviteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // IDs are checked in the order phoneText, then stateText; if both are absent, the error
      // names phoneText, because the first miss exits the block.
      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the code after the block report exactly
      // which view failed.
      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new AdapterHomeInviteRecordBinding((LinearLayout) rootView, phoneText, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
