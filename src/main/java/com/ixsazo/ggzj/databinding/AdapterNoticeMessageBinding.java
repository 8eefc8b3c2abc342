/*
 * Gives typed fields for the adapter_notice_message layout: four TextViews and an ImageView inside
 * a RelativeLayout root. inflate creates the layout without letting the inflater attach it,
 * optionally adds it to the parent, and hands it to bind, which resolves each id and either
 * returns a full holder or throws.
 */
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

import com.ixsazo.ggzj.R;

public final class AdapterNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView typeImage;

  private AdapterNoticeMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView dotText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dotText = dotText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflated root, not the parent, is returned; attaching happens below.
    View root = inflater.inflate(R.layout.adapter_notice_message, parent, false);
    // parent is used without a null check, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The ImageView typeImage is checked last; if only it is missing, the four TextViews are found
    // first and the error names typeImage.
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dotText;
      TextView dotText = rootView.findViewById(id);
      if (dotText == null) {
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

      id = R.id.typeImage;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null; rootView must be a
      // RelativeLayout for the cast.
      return new AdapterNoticeMessageBinding((RelativeLayout) rootView, contentText, dotText,
          timeText, titleText, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
