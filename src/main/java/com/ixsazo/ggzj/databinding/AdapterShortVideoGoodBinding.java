/*
 * Wraps a product row with a RelativeLayout root holding an add text, a plain ImageView, a name
 * text and a price text. inflate produces the tree, attaches it only when asked, and calls bind.
 * bind finds each child once in a fixed order, so callers set content through the fields, and a
 * missing child stops binding with an exception naming its id.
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

public final class AdapterShortVideoGoodBinding implements ViewBinding {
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

  private AdapterShortVideoGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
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
  public static AdapterShortVideoGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortVideoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater uses the parent only for layout
    // params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_short_video_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortVideoGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // addText is checked first, so if it and later views are all missing, only addText is named.
      id = R.id.addText;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Here imageView only has to be an ImageView, so a RoundedImageView, which is assigned to
      // ImageView elsewhere in these bindings, would also be accepted.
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

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException.
      return new AdapterShortVideoGoodBinding((RelativeLayout) rootView, addText, imageView,
          nameText, priceText);
    }
    // Example: a layout without priceText passes three checks, leaves the block with id equal to
    // R.id.priceText, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
