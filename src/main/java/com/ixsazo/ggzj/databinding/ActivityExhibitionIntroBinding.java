/*
 * Binds the activity_exhibition_intro layout, rooted in a FrameLayout, to its two required child
 * views, imageView and tvBack. inflate delegates to bind, which returns an instance only when both
 * IDs resolve and otherwise throws a NullPointerException naming the missing one.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityExhibitionIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBack;

  private ActivityExhibitionIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the FrameLayout that bind casts. Attaching
    // with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_exhibition_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionIntroBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing view's ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityExhibitionIntroBinding((FrameLayout) rootView, imageView, tvBack);
    }
    // Example: if tv_back is absent but imageView exists, id holds R.id.tv_back here and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
