package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file R.layout.adapter_home_message
 */
public final class AdapterHomeMessageBinding implements ViewBinding {
  /**
   * Every public field is non-null once bind returns; a missing view makes bind throw instead of
   * leaving a null field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The UI element for the view with ID avatarImage.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * The UI element for the view with ID imageLayout.
   */
  @NonNull
  public final RCRelativeLayout imageLayout;

  /**
   * The UI element for the view with ID imageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The UI element for the view with ID nameText.
   */
  @NonNull
  public final TextView nameText;

  /**
   * The UI element for the view with ID playImage.
   */
  @NonNull
  public final ImageView playImage;

  /**
   * The UI element for the view with ID timeText.
   */
  @NonNull
  public final TextView timeText;

  /**
   * The UI element for the view with ID titleText.
   */
  @NonNull
  public final TextView titleText;

  private AdapterHomeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull RCRelativeLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView nameText, @NonNull ImageView playImage,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.playImage = playImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the exception names the first one,
      // avatarImage before the rest.
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // A view with this ID that is not an RCRelativeLayout fails the implicit cast with
      // ClassCastException, not the null check.
      id = R.id.imageLayout;
      RCRelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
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

      id = R.id.playImage;
      ImageView playImage = rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AdapterHomeMessageBinding((RelativeLayout) rootView, avatarImage, imageLayout,
          imageView, nameText, playImage, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
