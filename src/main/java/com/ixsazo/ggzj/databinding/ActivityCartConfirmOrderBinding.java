/*
 * Holds the confirm-order screen's views under a RelativeLayout root: the address block, the goods
 * container, three payment radio buttons, count and price texts, the footer and a title bar. Both
 * inflate overloads feed into bind. bind looks up the eighteen ids in a fixed order and constructs
 * the binding only when every one is present. The search stops at the first absent id, so only
 * that id is reported even if later ones are missing too.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityCartConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTipText;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout goodContainerLayout;

  /**
   * Typed as ImageView despite the Text in its name, so callers get image methods here, not text
   * ones.
   */
  @NonNull
  public final ImageView modifyAddressText;

  @NonNull
  public final TextView phoneText;

  /**
   * The title bar is a plain RelativeLayout found by id, not a nested binding. Its tvBack and
   * tvTitle children are therefore bound directly on this class.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView toPayText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * walletRB, aliRB and weiXinRB are three separate RadioButton fields. This class does not group
   * them, so any choose-one-of-three behaviour depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCartConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull TextView addressTipText, @NonNull RadioButton aliRB, @NonNull ImageView bgImage,
      @NonNull TextView countText, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout goodContainerLayout, @NonNull ImageView modifyAddressText,
      @NonNull TextView phoneText, @NonNull RelativeLayout titleLayout, @NonNull TextView toPayText,
      @NonNull TextView totalPriceText, @NonNull TextView totalTitle, @NonNull TextView tvBack,
      @NonNull TextView tvTitle, @NonNull RadioButton walletRB, @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.addressTipText = addressTipText;
    this.aliRB = aliRB;
    this.bgImage = bgImage;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.goodContainerLayout = goodContainerLayout;
    this.modifyAddressText = modifyAddressText;
    this.phoneText = phoneText;
    this.titleLayout = titleLayout;
    this.toPayText = toPayText;
    this.totalPriceText = totalPriceText;
    this.totalTitle = totalTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_cart_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartConfirmOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the field names in alphabetical order, and that order decides which id is
      // reported. For example, with both bgImage and phoneText missing, the message names bgImage.
      id = R.id.addressLayout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTipText;
      TextView addressTipText = rootView.findViewById(id);
      if (addressTipText == null) {
        break missingId;
      }

      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodContainerLayout;
      LinearLayout goodContainerLayout = rootView.findViewById(id);
      if (goodContainerLayout == null) {
        break missingId;
      }

      id = R.id.modifyAddressText;
      ImageView modifyAddressText = rootView.findViewById(id);
      if (modifyAddressText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // findViewById searches the whole tree under the root, so the title children below are found
      // whether or not they sit inside this RelativeLayout.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toPayText;
      TextView toPayText = rootView.findViewById(id);
      if (toPayText == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // The XML ids here are snake_case, tv_back and tv_title, while the fields are camelCase.
      // Renaming either id means changing this R.id reference.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.walletRB;
      RadioButton walletRB = rootView.findViewById(id);
      if (walletRB == null) {
        break missingId;
      }

      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as two TextViews, would compile but bind the wrong view. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ActivityCartConfirmOrderBinding((RelativeLayout) rootView, addressLayout,
          addressText, addressTipText, aliRB, bgImage, countText, footerLayout, goodContainerLayout,
          modifyAddressText, phoneText, titleLayout, toPayText, totalPriceText, totalTitle, tvBack,
          tvTitle, walletRB, weiXinRB);
    }
    // getResourceName turns the failing int id back into its package:type/name form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
