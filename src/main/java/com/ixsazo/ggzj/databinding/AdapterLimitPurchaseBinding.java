package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * A view binding class for the layout file R.layout.adapter_limit_purchase
 */
public final class AdapterLimitPurchaseBinding implements ViewBinding {
  /**
   * All nine views are non-null once bind returns; any absent one makes bind throw instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The UI element for the view with ID descText.
   */
  @NonNull
  public final TextView descText;

  /**
   * The UI element for the view with ID imageView.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The UI element for the view with ID nameText.
   */
  @NonNull
  public final TextView nameText;

  /**
   * The UI element for the view with ID newPriceText.
   */
  @NonNull
  public final TextView newPriceText;

  /**
   * The UI element for the view with ID oldPriceText.
   */
  @NonNull
  public final TextView oldPriceText;

  /**
   * The UI element for the view with ID progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The UI element for the view with ID progressText.
   */
  @NonNull
  public final TextView progressText;

  /**
   * The UI element for the view with ID rightNowLayout.
   */
  @NonNull
  public final RelativeLayout rightNowLayout;

  /**
   * The UI element for the view with ID rightNowText.
   */
  @NonNull
  public final TextView rightNowText;

  private AdapterLimitPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descText, @NonNull ImageView imageView, @NonNull TextView nameText,
      @NonNull TextView newPriceText, @NonNull TextView oldPriceText,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull RelativeLayout rightNowLayout, @NonNull TextView rightNowText) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageView = imageView;
    this.nameText = nameText;
    this.newPriceText = newPriceText;
    this.oldPriceText = oldPriceText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rightNowLayout = rightNowLayout;
    this.rightNowText = rightNowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_limit_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLimitPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first absent ID. With nameText and rightNowText
      // both absent, the message names nameText.
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      // A view with this ID that is not a ProgressBar fails the implicit cast with
      // ClassCastException before the null check.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // rightNowLayout has the same type as the root. findViewById checks the root itself first,
      // so a root carrying this ID is returned here.
      id = R.id.rightNowLayout;
      RelativeLayout rightNowLayout = rootView.findViewById(id);
      if (rightNowLayout == null) {
        break missingId;
      }

      id = R.id.rightNowText;
      TextView rightNowText = rootView.findViewById(id);
      if (rightNowText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AdapterLimitPurchaseBinding((RelativeLayout) rootView, descText, imageView,
          nameText, newPriceText, oldPriceText, progressBar, progressText, rightNowLayout,
          rightNowText);
    }
    // getResourceName gives the ID as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
