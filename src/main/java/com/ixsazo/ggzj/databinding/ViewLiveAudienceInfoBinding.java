/*
 * Binds view_live_audience_info, whose LinearLayout root must contain a RoundedImageView
 * avatarImage, the TextViews countText and nameText, and an ImageView followImage. Both inflate
 * overloads inflate the layout and call bind, which checks every id before the private constructor
 * stores the views. A binding therefore never has a null field. A layout that lacks any of the
 * four ids fails at bind time with an exception naming that id.
 */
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
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ViewLiveAudienceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so the view under avatarImage in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView nameText;

  private ViewLiveAudienceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView countText,
      @NonNull ImageView followImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.followImage = followImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAudienceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAudienceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_audience_info, parent, false);
    // When true, parent receives the root, which needs parent to be non-null; until now parent was
    // only used for layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAudienceInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order avatarImage, countText, followImage, nameText; the first one absent
    // decides the reported id.
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ViewLiveAudienceInfoBinding((LinearLayout) rootView, avatarImage, countText,
          followImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
