/*
 * Binds the adapter_watch_exhibition layout, a RelativeLayout with a rounded image, a name text
 * and a see-count text, to final fields. The inflate overloads inflate the layout detached and
 * pass it to bind, which looks up the three views by id in declaration order. Any id that is not
 * found aborts binding with a NullPointerException naming it, so a returned object never holds a
 * null view.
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

public final class AdapterWatchExhibitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView seeCountText;

  private AdapterWatchExhibitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull TextView nameText,
      @NonNull TextView seeCountText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.seeCountText = seeCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWatchExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWatchExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_watch_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWatchExhibitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block; the variable id carries the failing identifier
    // to the throw after it.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.seeCountText;
      TextView seeCountText = (TextView) rootView.findViewById(id);
      if (seeCountText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AdapterWatchExhibitionBinding((RelativeLayout) rootView, imageView, nameText,
          seeCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
