/*
 * Holds the eight views of the adapter_live_good_item layout under a RelativeLayout root. These
 * include an RCRelativeLayout from the gcssloop widget library and a RoundedImageView, both held
 * with their exact types. inflate produces the tree, attaching it to the parent only on request,
 * and bind then resolves the children. bind checks each child in declaration order, builds the
 * object only when all eight exist, and otherwise throws with the first missing ID. The fields are
 * final, so a binding instance always refers to the tree it was created from.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class AdapterLiveGoodItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so any other root type
   * ends bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final RCRelativeLayout imageLayout;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView stateText;

  private AdapterLiveGoodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView explainText,
      @NonNull RCRelativeLayout imageLayout, @NonNull RoundedImageView imageView,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView sortText,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.explainText = explainText;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.sortText = sortText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attach still gives the root layout params built for that
    // parent. The addView below then does the attaching, and it throws if attachToParent is true
    // with no parent.
    View root = inflater.inflate(R.layout.adapter_live_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveGoodItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order arrowImage, explainText, imageLayout, imageView, nameText,
    // priceText, sortText, stateText. Each failure breaks out with id pointing at the failing
    // view.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.explainText;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // The result is assigned to RCRelativeLayout, so a view with this ID that is not an
      // RCRelativeLayout throws ClassCastException rather than counting as missing.
      RCRelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // This lookup is typed as RoundedImageView, not plain ImageView, so a view of another class
      // with this ID fails here on the cast.
      RoundedImageView imageView = rootView.findViewById(id);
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

      id = R.id.sortText;
      TextView sortText = rootView.findViewById(id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new AdapterLiveGoodItemBinding((RelativeLayout) rootView, arrowImage, explainText,
          imageLayout, imageView, nameText, priceText, sortText, stateText);
    }
    // For example, if sortText is missing, the first six lookups pass, id holds R.id.sortText, and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
