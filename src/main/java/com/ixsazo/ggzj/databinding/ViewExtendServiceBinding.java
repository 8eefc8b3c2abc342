/*
 * Binds the view_extend_service layout to five TextViews under a LinearLayout root. The inflate
 * overloads create the root, optionally add it to a parent, and then hand it to bind. bind looks
 * up each TextView by ID in a fixed order. It either returns a binding with all five set or throws
 * a NullPointerException that names the first ID it could not find.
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

public final class ViewExtendServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView entranceText;

  @NonNull
  public final TextView publishManageText;

  @NonNull
  public final TextView publishRequirementText;

  @NonNull
  public final TextView redEnvelopeText;

  /**
   * Only bind calls this, so each field is known to be non-null once an instance exists.
   */
  private ViewExtendServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView adText,
      @NonNull TextView entranceText, @NonNull TextView publishManageText,
      @NonNull TextView publishRequirementText, @NonNull TextView redEnvelopeText) {
    this.rootView = rootView;
    this.adText = adText;
    this.entranceText = entranceText;
    this.publishManageText = publishManageText;
    this.publishRequirementText = publishRequirementText;
    this.redEnvelopeText = redEnvelopeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the layout's root. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_extend_service, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtendServiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on a break, which is how the error path
    // learns the failing ID.
    int id;
    missingId: {
      // The five lookups run in the order written. For example, if adText is present but
      // entranceText is missing, the error names entranceText, whatever else is missing after it.
      id = R.id.adText;
      TextView adText = rootView.findViewById(id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.entranceText;
      TextView entranceText = rootView.findViewById(id);
      if (entranceText == null) {
        break missingId;
      }

      id = R.id.publishManageText;
      TextView publishManageText = rootView.findViewById(id);
      if (publishManageText == null) {
        break missingId;
      }

      id = R.id.publishRequirementText;
      TextView publishRequirementText = rootView.findViewById(id);
      if (publishRequirementText == null) {
        break missingId;
      }

      id = R.id.redEnvelopeText;
      TextView redEnvelopeText = rootView.findViewById(id);
      if (redEnvelopeText == null) {
        break missingId;
      }

      // Reached only when no break fired. A root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ViewExtendServiceBinding((LinearLayout) rootView, adText, entranceText,
          publishManageText, publishRequirementText, redEnvelopeText);
    }
    // Converts the failed ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
