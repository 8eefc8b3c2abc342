/*
 * Binds a layout with a RelativeLayout root to ten named children: an ImageView, a
 * RoundedImageView from an external library, and eight TextViews. inflate creates the tree and
 * delegates to bind. bind looks up each ID in a fixed order and returns a populated instance only
 * when every lookup succeeds. Otherwise it throws, naming the first missing ID. The fields are
 * final and public, so callers update the views directly but cannot replace them.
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
import com.rishabhharit.roundedimageview.RoundedImageView;

/**
 * Contains binding logic for view_cart_child_good.xml. Provides fields for views with an ID.
 */
public final class ViewCartChildGoodBinding implements ViewBinding {
  /**
   * The root RelativeLayout, handed back by getRoot. bind's cast assumes the layout's root has
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView extraPriceText;

  /**
   * The one field typed with a class from outside the platform, so bind's lookup for it needs that
   * class to be the one in the layout.
   */
  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView increaseText;

  @NonNull
  public final TextView nonSpecText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specificationsText;

  @NonNull
  public final TextView subtractText;

  /**
   * Called only from bind after all ten lookups succeeded, so every stored reference is non-null.
   */
  private ViewCartChildGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView extraPriceText, @NonNull RoundedImageView goodImage,
      @NonNull TextView goodNameText, @NonNull TextView increaseText,
      @NonNull TextView nonSpecText, @NonNull TextView numText, @NonNull TextView priceText,
      @NonNull TextView specificationsText, @NonNull TextView subtractText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.extraPriceText = extraPriceText;
    this.goodImage = goodImage;
    this.goodNameText = goodNameText;
    this.increaseText = increaseText;
    this.nonSpecText = nonSpecText;
    this.numText = numText;
    this.priceText = priceText;
    this.specificationsText = specificationsText;
    this.subtractText = subtractText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartChildGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartChildGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated RelativeLayout rather than the parent,
    // which is attached on its own below.
    View root = inflater.inflate(R.layout.view_cart_child_good, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartChildGoodBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // The ten lookups stop at the first null. For example, if goodImage is missing, checkBox and
    // extraPriceText were found, id holds R.id.goodImage, and the seven later lookups are skipped.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.extraPriceText;
      TextView extraPriceText = rootView.findViewById(id);
      if (extraPriceText == null) {
        break missingId;
      }

      id = R.id.goodImage;
      // findViewById casts to the assigned type, so a view of a different class under this ID
      // throws ClassCastException here rather than breaking to the missing-view error.
      RoundedImageView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.increaseText;
      TextView increaseText = rootView.findViewById(id);
      if (increaseText == null) {
        break missingId;
      }

      id = R.id.nonSpecText;
      TextView nonSpecText = rootView.findViewById(id);
      if (nonSpecText == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.specificationsText;
      TextView specificationsText = rootView.findViewById(id);
      if (specificationsText == null) {
        break missingId;
      }

      id = R.id.subtractText;
      TextView subtractText = rootView.findViewById(id);
      if (subtractText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ViewCartChildGoodBinding((RelativeLayout) rootView, checkBox, extraPriceText,
          goodImage, goodNameText, increaseText, nonSpecText, numText, priceText, specificationsText,
          subtractText);
    }
    // The missing ID is turned into its resource name, e.g. "com.ixsazo.ggzj:id/numText".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's NonNull return promise when a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
