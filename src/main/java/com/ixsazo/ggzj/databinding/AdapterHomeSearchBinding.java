package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file R.layout.adapter_home_search
 */
public final class AdapterHomeSearchBinding implements ViewBinding {
  /**
   * Each of the nine views is non-null once bind returns; bind throws rather than build a binding
   * with a view absent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The UI element for the view with ID commentText.
   */
  @NonNull
  public final TextView commentText;

  /**
   * The UI element for the view with ID descText.
   */
  @NonNull
  public final TextView descText;

  /**
   * The UI element for the view with ID distanceText.
   */
  @NonNull
  public final TextView distanceText;

  /**
   * The UI element for the view with ID flagLayout.
   */
  @NonNull
  public final LinearLayout flagLayout;

  /**
   * The UI element for the view with ID imageView.
   */
  @NonNull
  public final RoundedImageView imageView;

  /**
   * The UI element for the view with ID oldPriceText.
   */
  @NonNull
  public final TextView oldPriceText;

  /**
   * The UI element for the view with ID priceLayout.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * The UI element for the view with ID priceText.
   */
  @NonNull
  public final TextView priceText;

  /**
   * The UI element for the view with ID titleText.
   */
  @NonNull
  public final TextView titleText;

  private AdapterHomeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentText, @NonNull TextView descText, @NonNull TextView distanceText,
      @NonNull LinearLayout flagLayout, @NonNull RoundedImageView imageView,
      @NonNull TextView oldPriceText, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.descText = descText;
    this.distanceText = distanceText;
    this.flagLayout = flagLayout;
    this.imageView = imageView;
    this.oldPriceText = oldPriceText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below then attaches, and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.adapter_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent ID, so the message names only that
      // one. For example, with descText and priceText both absent it names descText.
      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.flagLayout;
      LinearLayout flagLayout = rootView.findViewById(id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view with this ID that is not a RoundedImageView fails the implicit cast with
      // ClassCastException before the null check.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AdapterHomeSearchBinding((RelativeLayout) rootView, commentText, descText,
          distanceText, flagLayout, imageView, oldPriceText, priceLayout, priceText, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
