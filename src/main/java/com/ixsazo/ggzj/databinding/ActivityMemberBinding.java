/*
 * Gives typed access to the activity_member layout, rooted at a LinearLayout, through sixteen
 * fields: images, text views, a RelativeLayout, a ProgressBar and a nested binding for the
 * included title layout. inflate creates the tree and passes it to bind. bind resolves each id
 * under the root in field order and creates the instance only if every view exists. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id. The titleLayout
 * entry is wrapped by LayoutTitleWhiteBinding.bind, so that field holds a binding rather than a
 * raw view.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * This is the root handed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sevenTitle;

  @NonNull
  public final ImageView submitImage;

  /**
   * This holds a binding over the included view with id titleLayout, not the view itself; the
   * included layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toCollectBill;

  @NonNull
  public final ImageView twoImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * This is private and called only from bind, with every argument already checked for null.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView bgImage,
      @NonNull RelativeLayout cartLayout, @NonNull TextView countText, @NonNull TextView descText,
      @NonNull TextView memberTitle, @NonNull TextView openText, @NonNull TextView priceText,
      @NonNull ProgressBar progressBar, @NonNull TextView sevenTitle,
      @NonNull ImageView submitImage, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView titleText, @NonNull TextView toCollectBill, @NonNull ImageView twoImage,
      @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.cartLayout = cartLayout;
    this.countText = countText;
    this.descText = descText;
    this.memberTitle = memberTitle;
    this.openText = openText;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.sevenTitle = sevenTitle;
    this.submitImage = submitImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.toCollectBill = toCollectBill;
    this.twoImage = twoImage;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument form with a null parent and attachToParent
   * false.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater means parent only supplies the root's layout params. Attachment
   * happens afterwards through addView when attachToParent is true, and that case needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast assumes the layout declares that id with a matching view type; a mismatch throws
   * ClassCastException rather than the missing-view error. rootView must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = (ImageView) rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      RelativeLayout cartLayout = (RelativeLayout) rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.memberTitle;
      TextView memberTitle = (TextView) rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.openText;
      TextView openText = (TextView) rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sevenTitle;
      TextView sevenTitle = (TextView) rootView.findViewById(id);
      if (sevenTitle == null) {
        break missingId;
      }

      id = R.id.submitImage;
      ImageView submitImage = (ImageView) rootView.findViewById(id);
      if (submitImage == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // This is kept as a plain View because only its presence is checked here; reading its
      // contents is left to the nested binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind escapes this
      // method and the later ids are never checked.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toCollectBill;
      TextView toCollectBill = (TextView) rootView.findViewById(id);
      if (toCollectBill == null) {
        break missingId;
      }

      id = R.id.twoImage;
      ImageView twoImage = (ImageView) rootView.findViewById(id);
      if (twoImage == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = (ImageView) rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      return new ActivityMemberBinding((LinearLayout) rootView, avatarImage, bgImage, cartLayout,
          countText, descText, memberTitle, openText, priceText, progressBar, sevenTitle,
          submitImage, binding_titleLayout, titleText, toCollectBill, twoImage, vipImage);
    }
    // id still holds the failed lookup, so getResourceName gives the full resource name that the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
