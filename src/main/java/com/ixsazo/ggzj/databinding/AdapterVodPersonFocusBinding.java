/*
 * Wraps the adapter_vod_person_focus layout, exposing its cancel text, description, rounded image
 * and name as final fields. Callers create it through inflate, which inflates the layout and
 * passes the root to bind, or they call bind on a view they already hold. bind fills the fields
 * only when all four ids resolve. Otherwise it throws, naming the missing id, and no instance is
 * built.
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

public final class AdapterVodPersonFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  /**
   * Private so that only bind, after its null checks, can construct an instance.
   */
  private AdapterVodPersonFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView descText, @NonNull RoundedImageView imageView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.descText = descText;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVodPersonFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVodPersonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params but is never attached here; attaching
    // through addView afterwards keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.adapter_vod_person_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVodPersonFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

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

      // The cast means the layout's top element must be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new AdapterVodPersonFocusBinding((RelativeLayout) rootView, cancelText, descText,
          imageView, nameText);
    }
    // Only reached through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
