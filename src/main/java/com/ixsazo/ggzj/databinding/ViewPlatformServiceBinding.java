/*
 * Wraps the LinearLayout from R.layout.view_platform_service and exposes three labels: about-us,
 * feedback and official-service. inflate produces the root and optionally adds it to a parent, and
 * bind resolves the three labels by ID into a fixed holder. The holder either holds all three
 * labels or is not created.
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

public final class ViewPlatformServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView officialServiceText;

  /**
   * Receives the labels in the same order as bind finds them; keep the two in step when editing.
   */
  private ViewPlatformServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutUsText, @NonNull TextView feedbackText,
      @NonNull TextView officialServiceText) {
    this.rootView = rootView;
    this.aboutUsText = aboutUsText;
    this.feedbackText = feedbackText;
    this.officialServiceText = officialServiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlatformServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlatformServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step; attaching is controlled by the
    // flag.
    View root = inflater.inflate(R.layout.view_platform_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlatformServiceBinding bind(@NonNull View rootView) {
    int id;
    // Checks aboutUsText, then feedbackText, then officialServiceText; if both of the last two are
    // absent, the message names feedbackText.
    missingId: {
      id = R.id.aboutUsText;
      TextView aboutUsText = rootView.findViewById(id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.officialServiceText;
      TextView officialServiceText = rootView.findViewById(id);
      if (officialServiceText == null) {
        break missingId;
      }

      // Built only once all three labels are present; the root must be a LinearLayout for this
      // cast to succeed.
      return new ViewPlatformServiceBinding((LinearLayout) rootView, aboutUsText, feedbackText,
          officialServiceText);
    }
    // Turns the ID of the failed lookup into its entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
