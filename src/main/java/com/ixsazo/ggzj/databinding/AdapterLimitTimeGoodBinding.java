package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * A view binding class for the layout file R.layout.adapter_limit_time_good
 */
public final class AdapterLimitTimeGoodBinding implements ViewBinding {
  /**
   * The four views are non-null once bind returns; any absent one makes bind throw instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The UI element for the view with ID checkImage.
   */
  @NonNull
  public final ImageView checkImage;

  /**
   * The UI element for the view with ID containerLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The UI element for the view with ID goodImageView.
   */
  @NonNull
  public final ImageView goodImageView;

  /**
   * The UI element for the view with ID titleText.
   */
  @NonNull
  public final TextView titleText;

  private AdapterLimitTimeGoodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull LinearLayout containerLayout,
      @NonNull ImageView goodImageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.containerLayout = containerLayout;
    this.goodImageView = goodImageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLimitTimeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLimitTimeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_limit_time_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLimitTimeGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkImage;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      // containerLayout has the same type as the root. findViewById checks the root itself first,
      // so a root carrying this ID is returned here.
      id = R.id.containerLayout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.goodImageView;
      ImageView goodImageView = rootView.findViewById(id);
      if (goodImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdapterLimitTimeGoodBinding((LinearLayout) rootView, checkImage, containerLayout,
          goodImageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
