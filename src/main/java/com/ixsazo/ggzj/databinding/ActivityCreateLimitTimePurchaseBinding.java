/*
 * Binds the limit-time-purchase creation layout: six plain views plus an included title bar
 * wrapped in a LayoutTitleWhiteBinding. inflate builds the layout detached, attaches it to parent
 * only on request and passes the root to bind. bind looks up each id in order and stops at the
 * first missing one with a NullPointerException naming it; otherwise it calls the private
 * constructor.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityCreateLimitTimePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final Button submitButton;

  /**
   * Holds a nested binding object, not a View: whatever LayoutTitleWhiteBinding.bind produced from
   * the view with id titleLayout.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  private ActivityCreateLimitTimePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView periodText, @NonNull TextView startTimeText,
      @NonNull Button submitButton, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.periodText = periodText;
    this.startTimeText = startTimeText;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLimitTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLimitTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // top view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_limit_time_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLimitTimePurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = rootView.findViewById(id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its presence is checked here; the found view goes
      // to LayoutTitleWhiteBinding.bind, and only that call's result is stored.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This is the last step before construction, so the nested bind runs only after all six
      // other views were found.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      return new ActivityCreateLimitTimePurchaseBinding((LinearLayout) rootView, containerLayout,
          imageView, nameText, periodText, startTimeText, submitButton, binding_titleLayout);
    }
    // Example: if submitButton is absent, the five earlier lookups succeed and id equals
    // R.id.submitButton here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
