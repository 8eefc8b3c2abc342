/*
 * Binds a search result card: a RelativeLayout root with a rounded avatar, a description text, a
 * LinearLayout footer, a plain image, a like text and a name text. inflate creates the tree,
 * attaches it only on request, then calls bind. bind resolves the six children in a fixed order
 * and returns a binding only when all are present; otherwise it throws, naming the first absent
 * id.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterShortVideoSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  private AdapterShortVideoSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull TextView descText,
      @NonNull LinearLayout footerLayout, @NonNull ImageView imageView,
      @NonNull TextView likeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.descText = descText;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.likeText = likeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the inflater never attaches. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_short_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortVideoSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root. A view with this id that is not a
      // RoundedImageView throws a ClassCastException on assignment.
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // footerLayout must be a LinearLayout or a subclass of it. Views nested inside it can still
      // be found by the later lookups, since the search covers every descendant of the root.
      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise a ClassCastException is
      // thrown.
      return new AdapterShortVideoSearchBinding((RelativeLayout) rootView, avatarImage, descText,
          footerLayout, imageView, likeText, nameText);
    }
    // Example: if avatarImage and likeText are both absent, the first check already breaks with id
    // equal to R.id.avatarImage. Only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
