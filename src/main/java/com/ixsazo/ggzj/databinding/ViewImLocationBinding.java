/*
 * Binds the view_im_location layout, a LinearLayout holding a title, a description and a
 * RoundedImageView, to typed fields. Either inflate overload builds the tree and hands it to bind.
 * bind looks up descText, mapImage and titleText in that order and throws on the first missing
 * view. bind can also wrap a view inflated elsewhere, as long as its root is a LinearLayout.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewImLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundedImageView mapImage;

  @NonNull
  public final TextView titleText;

  private ViewImLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull RoundedImageView mapImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.mapImage = mapImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_im_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.mapImage;
      // findViewById takes its return type from the variable. A view with this ID of another type
      // throws ClassCastException rather than taking the missing-ID path.
      RoundedImageView mapImage = rootView.findViewById(id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewImLocationBinding((LinearLayout) rootView, descText, mapImage, titleText);
    }
    // id is the last ID tried, for example R.id.mapImage if descText was found and mapImage was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
