/*
 * Binds the view_im_other_side_red_packet layout, a RelativeLayout with a text and an image, to
 * typed fields. inflate creates the tree and calls bind. bind resolves contentText before
 * imageView and throws on the first absent one, naming its resource ID.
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

public final class ViewImOtherSideRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  private ViewImOtherSideRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImOtherSideRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImOtherSideRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. Attaching
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_im_other_side_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImOtherSideRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached once both lookups return non-null views. The cast needs the root to be a
      // RelativeLayout.
      return new ViewImOtherSideRedPacketBinding((RelativeLayout) rootView, contentText, imageView);
    }
    // Turns the failing ID into its resource name. With contentText missing, the message names
    // contentText even if imageView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
