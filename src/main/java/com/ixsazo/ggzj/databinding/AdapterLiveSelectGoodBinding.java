/*
 * Holds the root and four child views of the adapter_live_select_good layout, so a caller can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each child
 * under the root and only then calls the private constructor, so every instance has all four views
 * set.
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

public final class AdapterLiveSelectGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private AdapterLiveSelectGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull ImageView imageView, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.addText = addText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveSelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // and bind must receive the layout root. A given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_live_select_good, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveSelectGoodBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress. For example, if addText is found but imageView is not, the
    // break leaves id as R.id.imageView and the message names imageView.
    missingId: {
      id = R.id.addText;
      TextView addText = (TextView) rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new AdapterLiveSelectGoodBinding((RelativeLayout) rootView, addText, imageView,
          nameText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
