/*
 * Binds the adapter_time_purchase layout into a holder with one RoundedImageView and three
 * TextViews under a RelativeLayout root. Both inflate overloads always hand the inflated root to
 * bind. bind resolves the four children in the order they are declared, and either returns the
 * holder or throws a NullPointerException naming the first absent ID.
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

public final class AdapterTimePurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so a view of another class at R.id.goodImage fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView newPriceText;

  @NonNull
  public final TextView oldPriceText;

  private AdapterTimePurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView goodImage, @NonNull TextView nameText,
      @NonNull TextView newPriceText, @NonNull TextView oldPriceText) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.nameText = nameText;
    this.newPriceText = newPriceText;
    this.oldPriceText = oldPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attaching is done by hand below so that the
    // inflater still returns the layout root for bind.
    View root = inflater.inflate(R.layout.adapter_time_purchase, parent, false);
    // attachToParent set to true with a null parent is not allowed, since addView is invoked on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimePurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss: with goodImage and nameText present but newPriceText absent,
    // id holds R.id.newPriceText when the block is left, and oldPriceText is never searched.
    missingId: {
      id = R.id.goodImage;
      RoundedImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.newPriceText;
      TextView newPriceText = rootView.findViewById(id);
      if (newPriceText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root has to be a RelativeLayout for this
      // cast to succeed.
      return new AdapterTimePurchaseBinding((RelativeLayout) rootView, goodImage, nameText,
          newPriceText, oldPriceText);
    }
    // getResourceName turns the failing integer ID into its "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
