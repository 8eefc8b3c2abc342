/*
 * Binds the open-shop form to typed fields for its 28 child views, covering text, image, checkbox,
 * edit and InputItemView items plus a nested binding for the title bar. inflate creates the layout
 * and passes its root to bind, which looks up each id in a fixed sequence and stops at the first
 * one not found, throwing an exception that names it. Only when all 28 are present is the private
 * constructor called, so every field of a built binding is non-null.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.view.InputItemView;

/**
 * Instances are immutable: every field is final and set once by the constructor.
 */
public final class ActivityOpenShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final CheckBox cbRegisterAgreement;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final InputItemView headIdCardItem;

  @NonNull
  public final InputItemView headPhoneItem;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFrontImage;

  @NonNull
  public final ImageView idCardHandFrontImage;

  @NonNull
  public final InputItemView idCardItem;

  @NonNull
  public final InputItemView latLngItem;

  @NonNull
  public final InputItemView legalManItem;

  @NonNull
  public final EditText legalPhoneEdit;

  @NonNull
  public final ImageView licenseImage;

  @NonNull
  public final RelativeLayout licenseLayout;

  @NonNull
  public final TextView licenseTitle;

  /**
   * Kept as a plain View, so only View members are usable on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout locationItem;

  @NonNull
  public final InputItemView recommendPersonItem;

  @NonNull
  public final InputItemView recommendPhoneItem;

  @NonNull
  public final ImageView shopAdImage;

  @NonNull
  public final RelativeLayout shopAdLayout;

  @NonNull
  public final InputItemView shopNameItem;

  @NonNull
  public final InputItemView shopTypeItem;

  @NonNull
  public final Button submitButton;

  /**
   * Not a View: bind passes the view under the titleLayout id to LayoutTitleMainColorBinding.bind
   * and stores the resulting binding, so the title bar's children are reached through this object.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  /**
   * Parameters must stay in the same order as the arguments in bind's return; many neighbours
   * share a type, such as idCardBackImage and idCardFrontImage, so a swap would compile and
   * silently cross the fields.
   */
  private ActivityOpenShopBinding(@NonNull LinearLayout rootView, @NonNull TextView adTitle,
      @NonNull TextView addressText, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout avatarLayout, @NonNull CheckBox cbRegisterAgreement,
      @NonNull EditText descriptionEdit, @NonNull InputItemView headIdCardItem,
      @NonNull InputItemView headPhoneItem, @NonNull ImageView idCardBackImage,
      @NonNull ImageView idCardFrontImage, @NonNull ImageView idCardHandFrontImage,
      @NonNull InputItemView idCardItem, @NonNull InputItemView latLngItem,
      @NonNull InputItemView legalManItem, @NonNull EditText legalPhoneEdit,
      @NonNull ImageView licenseImage, @NonNull RelativeLayout licenseLayout,
      @NonNull TextView licenseTitle, @NonNull View line, @NonNull LinearLayout locationItem,
      @NonNull InputItemView recommendPersonItem, @NonNull InputItemView recommendPhoneItem,
      @NonNull ImageView shopAdImage, @NonNull RelativeLayout shopAdLayout,
      @NonNull InputItemView shopNameItem, @NonNull InputItemView shopTypeItem,
      @NonNull Button submitButton, @NonNull LayoutTitleMainColorBinding titleLayout) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.addressText = addressText;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.cbRegisterAgreement = cbRegisterAgreement;
    this.descriptionEdit = descriptionEdit;
    this.headIdCardItem = headIdCardItem;
    this.headPhoneItem = headPhoneItem;
    this.idCardBackImage = idCardBackImage;
    this.idCardFrontImage = idCardFrontImage;
    this.idCardHandFrontImage = idCardHandFrontImage;
    this.idCardItem = idCardItem;
    this.latLngItem = latLngItem;
    this.legalManItem = legalManItem;
    this.legalPhoneEdit = legalPhoneEdit;
    this.licenseImage = licenseImage;
    this.licenseLayout = licenseLayout;
    this.licenseTitle = licenseTitle;
    this.line = line;
    this.locationItem = locationItem;
    this.recommendPersonItem = recommendPersonItem;
    this.recommendPhoneItem = recommendPhoneItem;
    this.shopAdImage = shopAdImage;
    this.shopAdLayout = shopAdLayout;
    this.shopNameItem = shopNameItem;
    this.shopTypeItem = shopTypeItem;
    this.submitButton = submitButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, suitable as the activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's layout parameters without adding
    // it, so the root is added only by the step below.
    View root = inflater.inflate(R.layout.activity_open_shop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partial binding: the result either holds all 28 views or is
   * never created.
   */
  @NonNull
  public static ActivityOpenShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a break happens id still names the view
      // that failed: if avatarImage is missing, id is R.id.avatarImage, the remaining 25 lookups
      // are skipped and the message reports that id.
      id = R.id.adTitle;
      // findViewById is generic, so a view found under this id but of another class fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      RelativeLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The resource id uses an underscored name unlike the field, so the exception message
      // contains cb_register_agreement, not cbRegisterAgreement.
      id = R.id.cb_register_agreement;
      CheckBox cbRegisterAgreement = rootView.findViewById(id);
      if (cbRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.descriptionEdit;
      EditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.headIdCardItem;
      InputItemView headIdCardItem = rootView.findViewById(id);
      if (headIdCardItem == null) {
        break missingId;
      }

      id = R.id.headPhoneItem;
      InputItemView headPhoneItem = rootView.findViewById(id);
      if (headPhoneItem == null) {
        break missingId;
      }

      id = R.id.idCardBackImage;
      ImageView idCardBackImage = rootView.findViewById(id);
      if (idCardBackImage == null) {
        break missingId;
      }

      id = R.id.idCardFrontImage;
      ImageView idCardFrontImage = rootView.findViewById(id);
      if (idCardFrontImage == null) {
        break missingId;
      }

      id = R.id.idCardHandFrontImage;
      ImageView idCardHandFrontImage = rootView.findViewById(id);
      if (idCardHandFrontImage == null) {
        break missingId;
      }

      id = R.id.idCardItem;
      InputItemView idCardItem = rootView.findViewById(id);
      if (idCardItem == null) {
        break missingId;
      }

      id = R.id.latLngItem;
      InputItemView latLngItem = rootView.findViewById(id);
      if (latLngItem == null) {
        break missingId;
      }

      id = R.id.legalManItem;
      InputItemView legalManItem = rootView.findViewById(id);
      if (legalManItem == null) {
        break missingId;
      }

      id = R.id.legalPhoneEdit;
      EditText legalPhoneEdit = rootView.findViewById(id);
      if (legalPhoneEdit == null) {
        break missingId;
      }

      id = R.id.licenseImage;
      ImageView licenseImage = rootView.findViewById(id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.licenseLayout;
      RelativeLayout licenseLayout = rootView.findViewById(id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.licenseTitle;
      TextView licenseTitle = rootView.findViewById(id);
      if (licenseTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass satisfies this lookup, since no narrower type is asked for.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationItem;
      // Typed as LinearLayout, unlike the InputItemView rows around it; a view of another class
      // under this id would fail at this assignment.
      LinearLayout locationItem = rootView.findViewById(id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.recommendPersonItem;
      InputItemView recommendPersonItem = rootView.findViewById(id);
      if (recommendPersonItem == null) {
        break missingId;
      }

      id = R.id.recommendPhoneItem;
      InputItemView recommendPhoneItem = rootView.findViewById(id);
      if (recommendPhoneItem == null) {
        break missingId;
      }

      id = R.id.shopAdImage;
      ImageView shopAdImage = rootView.findViewById(id);
      if (shopAdImage == null) {
        break missingId;
      }

      id = R.id.shopAdLayout;
      RelativeLayout shopAdLayout = rootView.findViewById(id);
      if (shopAdLayout == null) {
        break missingId;
      }

      id = R.id.shopNameItem;
      InputItemView shopNameItem = rootView.findViewById(id);
      if (shopNameItem == null) {
        break missingId;
      }

      id = R.id.shopTypeItem;
      InputItemView shopTypeItem = rootView.findViewById(id);
      if (shopTypeItem == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because it is converted into a binding in the next step rather
      // than stored.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the 27 earlier lookups succeed; any exception from this nested bind leaves
      // this method directly instead of through the missing-view message below.
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; arguments
      // follow the constructor's parameter order.
      return new ActivityOpenShopBinding((LinearLayout) rootView, adTitle, addressText, avatarImage,
          avatarLayout, cbRegisterAgreement, descriptionEdit, headIdCardItem, headPhoneItem,
          idCardBackImage, idCardFrontImage, idCardHandFrontImage, idCardItem, latLngItem,
          legalManItem, legalPhoneEdit, licenseImage, licenseLayout, licenseTitle, line,
          locationItem, recommendPersonItem, recommendPhoneItem, shopAdImage, shopAdLayout,
          shopNameItem, shopTypeItem, submitButton, binding_titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; it is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
