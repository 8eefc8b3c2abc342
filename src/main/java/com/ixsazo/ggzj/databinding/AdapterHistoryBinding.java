/*
 * Binds the adapter_history row, a RelativeLayout holding an ImageView and two TextViews, so
 * callers fill it through three final fields. Both inflate overloads end in bind, which looks up
 * imageView, nameText and priceText by id in that order. The first one missing stops bind with a
 * NullPointerException naming its id, and a root other than a RelativeLayout fails the cast.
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

public final class AdapterHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Only bind calls this, after all three views are found.
   */
  private AdapterHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the XML root's layout params are not applied and the row is left
   * unattached.
   */
  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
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

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new AdapterHistoryBinding((RelativeLayout) rootView, imageView, nameText, priceText);
    }
    // If, say, nameText is absent, the message ends with com.ixsazo.ggzj:id/nameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
