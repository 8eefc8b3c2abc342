/*
 * Binds the adapter_see_similarity layout, whose RelativeLayout root holds six TextViews, two
 * LinearLayouts and a RoundedImageView. inflate turns the layout into views and forwards the root
 * to bind. bind resolves all nine ids in a fixed order, stops at the first one that is missing,
 * and throws with its resource name. When every view is present, it stores them in public final
 * fields through the private constructor.
 */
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

public final class AdapterSeeSimilarityBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with its concrete RelativeLayout type, so callers can use
   * it as a RelativeLayout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout flagLayout;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  private AdapterSeeSimilarityBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterSeeSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeeSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching, if requested, happens
    // through addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_see_similarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeeSimilarityBinding bind(@NonNull View rootView) {
    // Each of the nine lookups records its id first. After a break, id holds the one that failed,
    // and later ids in the order are not checked.
    int id;
    missingId: {
      id = R.id.commentText;
      TextView commentText = (TextView) rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = (TextView) rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.flagLayout;
      // flagLayout and priceLayout are resolved as LinearLayout; a view of another type under
      // either id raises ClassCastException, not the missing-id error.
      LinearLayout flagLayout = (LinearLayout) rootView.findViewById(id);
      if (flagLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast requires this id to point to a RoundedImageView, not just any ImageView.
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = (TextView) rootView.findViewById(id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = (LinearLayout) rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast also requires that
      // rootView itself is a RelativeLayout.
      return new AdapterSeeSimilarityBinding((RelativeLayout) rootView, commentText, descText,
          distanceText, flagLayout, imageView, oldPriceText, priceLayout, priceText, titleText);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
