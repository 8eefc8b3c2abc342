/*
 * Binds the business order-detail layout, whose root is a RelativeLayout. inflate produces the
 * tree from R.layout.activity_business_order_detail and passes it to bind, which resolves
 * twenty-nine child ids one after another and stops with an exception at the first that is absent.
 * Unlike the other bindings here, nothing is wrapped in a nested binding: titleLayout is kept as a
 * plain RelativeLayout, and tv_back and tv_title are found directly from the root. Every view is
 * handed once to the private constructor and exposed as a final public field.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityBusinessOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers can use it as one without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualPayText;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deliveredTimeText;

  @NonNull
  public final LinearLayout distributionModeLayout;

  @NonNull
  public final TextView distributionMoneyText;

  @NonNull
  public final ImageView freightImage;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView phoneText;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView signContentText;

  @NonNull
  public final RelativeLayout signForLayout;

  @NonNull
  public final TextView signTimeText;

  @NonNull
  public final TextView tipText;

  /**
   * Held as a plain RelativeLayout; the back and title texts come from separate root lookups as
   * tvBack and tvTitle, not through a nested binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView transactionTimeText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments must line up with the fields one to one: many share the TextView type, so a
   * swapped pair would still compile and silently bind the wrong view.
   */
  private ActivityBusinessOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualPayText, @NonNull ImageView addressImage,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull ImageView bgImage, @NonNull TextView companyNameText, @NonNull TextView copyText,
      @NonNull TextView createTimeText, @NonNull TextView deliveredTimeText,
      @NonNull LinearLayout distributionModeLayout, @NonNull TextView distributionMoneyText,
      @NonNull ImageView freightImage, @NonNull RelativeLayout goodLayout,
      @NonNull EditText noteEdit, @NonNull LinearLayout noteLayout, @NonNull TextView orderSnText,
      @NonNull TextView payTimeText, @NonNull TextView phoneText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shopImage,
      @NonNull TextView shopNameText, @NonNull TextView signContentText,
      @NonNull RelativeLayout signForLayout, @NonNull TextView signTimeText,
      @NonNull TextView tipText, @NonNull RelativeLayout titleLayout,
      @NonNull TextView transactionTimeText, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actualPayText = actualPayText;
    this.addressImage = addressImage;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.bgImage = bgImage;
    this.companyNameText = companyNameText;
    this.copyText = copyText;
    this.createTimeText = createTimeText;
    this.deliveredTimeText = deliveredTimeText;
    this.distributionModeLayout = distributionModeLayout;
    this.distributionMoneyText = distributionMoneyText;
    this.freightImage = freightImage;
    this.goodLayout = goodLayout;
    this.noteEdit = noteEdit;
    this.noteLayout = noteLayout;
    this.orderSnText = orderSnText;
    this.payTimeText = payTimeText;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.signContentText = signContentText;
    this.signForLayout = signForLayout;
    this.signTimeText = signTimeText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.transactionTimeText = transactionTimeText;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // and never adds the root itself.
    View root = inflater.inflate(R.layout.activity_business_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the same code path returns the binding either way; a true
      // flag with a null parent cannot reach addView safely.
      parent.addView(root);
    }
    // bind is given the freshly inflated root, so lookups search only this layout's tree and not
    // the parent's.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id an error names: with both actualPayText and
      // tipText absent, the first check breaks out and only actualPayText is reported.
      id = R.id.actualPayText;
      TextView actualPayText = rootView.findViewById(id);
      if (actualPayText == null) {
        break missingId;
      }

      id = R.id.addressImage;
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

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

      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.deliveredTimeText;
      TextView deliveredTimeText = rootView.findViewById(id);
      if (deliveredTimeText == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants; if an id occurs more than once in
      // the tree, only the first match found is kept.
      id = R.id.distributionModeLayout;
      // findViewById is generic, so a view of another type under this id still compiles but fails
      // with ClassCastException at this assignment.
      LinearLayout distributionModeLayout = rootView.findViewById(id);
      if (distributionModeLayout == null) {
        break missingId;
      }

      id = R.id.distributionMoneyText;
      TextView distributionMoneyText = rootView.findViewById(id);
      if (distributionMoneyText == null) {
        break missingId;
      }

      id = R.id.freightImage;
      ImageView freightImage = rootView.findViewById(id);
      if (freightImage == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.noteEdit;
      EditText noteEdit = rootView.findViewById(id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      LinearLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.payTimeText;
      TextView payTimeText = rootView.findViewById(id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.signContentText;
      TextView signContentText = rootView.findViewById(id);
      if (signContentText == null) {
        break missingId;
      }

      id = R.id.signForLayout;
      RelativeLayout signForLayout = rootView.findViewById(id);
      if (signForLayout == null) {
        break missingId;
      }

      id = R.id.signTimeText;
      TextView signTimeText = rootView.findViewById(id);
      if (signTimeText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // Typed as RelativeLayout here, so the layout must use that exact type or a subclass of it
      // under this id.
      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.transactionTimeText;
      TextView transactionTimeText = rootView.findViewById(id);
      if (transactionTimeText == null) {
        break missingId;
      }

      // These two ids are written in snake case while their fields use camel case; renaming them
      // in the layout means changing these R.id references too.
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

      // The cast requires the layout's top view to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ActivityBusinessOrderDetailBinding((RelativeLayout) rootView, actualPayText,
          addressImage, addressLayout, addressText, bgImage, companyNameText, copyText,
          createTimeText, deliveredTimeText, distributionModeLayout, distributionMoneyText,
          freightImage, goodLayout, noteEdit, noteLayout, orderSnText, payTimeText, phoneText,
          recyclerView, shopImage, shopNameText, signContentText, signForLayout, signTimeText,
          tipText, titleLayout, transactionTimeText, tvBack, tvTitle);
    }
    // id still holds the lookup that failed, so getResourceName turns it into a readable name such
    // as com.ixsazo.ggzj:id/tipText for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
