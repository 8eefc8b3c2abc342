/*
 * Binds the adaper_message_fans_item layout, a RelativeLayout root with a rounded image, a name
 * text, a description text and a follow text. inflate creates the tree and passes it to bind,
 * which finds the four ids in order and throws an error naming the first one missing. The
 * resulting fields are final and never null.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdaperMessageFansItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  /**
   * Private so that an instance exists only after bind's checks have passed.
   */
  private AdaperMessageFansItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView descText,
      @NonNull TextView followText, @NonNull RoundedImageView imageView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.followText = followText;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperMessageFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperMessageFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with attachToParent true it is added to parent
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adaper_message_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperMessageFansItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor and fall through to the
    // single error path. For example, a missing nameText passes three lookups, sets id to
    // R.id.nameText and breaks.
    missingId: {
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new AdaperMessageFansItemBinding((RelativeLayout) rootView, descText, followText,
          imageView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
