/*
 * Binds the activity_shop_detail layout to typed references: nine plain views plus four included
 * sub-layouts, each wrapped in its own binding object. bind walks the ids in a fixed order. For an
 * included layout it first finds the include's root view and then hands that view to the
 * sub-layout's binding class, so views inside an include are reached through the nested binding,
 * not through fields here. The inflate overloads end in bind, and the finished object does not
 * change after construction.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final TextView followNumText;

  /**
   * One of three fields of the same binding type; each wraps a separate included copy of the
   * rating layout, found under its own include id.
   */
  @NonNull
  public final LayoutEvaluateRatingBinding goodRatingLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final LayoutEvaluateRatingBinding logisticsRatingLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView praiseRateText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final LayoutEvaluateRatingBinding serviceRatingLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Binding for the included title layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  /**
   * Takes the nested bindings, not their root views, so each nested bind has already run before
   * this object exists.
   */
  private ActivityShopDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView followImage, @NonNull TextView followNumText,
      @NonNull LayoutEvaluateRatingBinding goodRatingLayout, @NonNull ImageView imageView,
      @NonNull TextView introduceText, @NonNull LayoutEvaluateRatingBinding logisticsRatingLayout,
      @NonNull TextView nameText, @NonNull TextView praiseRateText, @NonNull TextView qualityText,
      @NonNull LayoutEvaluateRatingBinding serviceRatingLayout, @NonNull TextView timeText,
      @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.followImage = followImage;
    this.followNumText = followNumText;
    this.goodRatingLayout = goodRatingLayout;
    this.imageView = imageView;
    this.introduceText = introduceText;
    this.logisticsRatingLayout = logisticsRatingLayout;
    this.nameText = nameText;
    this.praiseRateText = praiseRateText;
    this.qualityText = qualityText;
    this.serviceRatingLayout = serviceRatingLayout;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot() in the
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = (TextView) rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.followImage;
      ImageView followImage = (ImageView) rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.followNumText;
      TextView followNumText = (TextView) rootView.findViewById(id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.goodRatingLayout;
      View goodRatingLayout = rootView.findViewById(id);
      if (goodRatingLayout == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind only ever receives a view that exists;
      // an exception thrown inside it propagates from here before any later id is checked.
      LayoutEvaluateRatingBinding binding_goodRatingLayout = LayoutEvaluateRatingBinding.bind(goodRatingLayout);

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.introduceText;
      TextView introduceText = (TextView) rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.logisticsRatingLayout;
      View logisticsRatingLayout = rootView.findViewById(id);
      if (logisticsRatingLayout == null) {
        break missingId;
      }
      LayoutEvaluateRatingBinding binding_logisticsRatingLayout = LayoutEvaluateRatingBinding.bind(logisticsRatingLayout);

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.praiseRateText;
      TextView praiseRateText = (TextView) rootView.findViewById(id);
      if (praiseRateText == null) {
        break missingId;
      }

      id = R.id.qualityText;
      TextView qualityText = (TextView) rootView.findViewById(id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.serviceRatingLayout;
      View serviceRatingLayout = rootView.findViewById(id);
      if (serviceRatingLayout == null) {
        break missingId;
      }
      LayoutEvaluateRatingBinding binding_serviceRatingLayout = LayoutEvaluateRatingBinding.bind(serviceRatingLayout);

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      return new ActivityShopDetailBinding((LinearLayout) rootView, addressText, followImage,
          followNumText, binding_goodRatingLayout, imageView, introduceText, binding_logisticsRatingLayout,
          nameText, praiseRateText, qualityText, binding_serviceRatingLayout, timeText,
          binding_titleLayout);
    }
    // Reached only through a break; the message carries the resource name of the missing id in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
