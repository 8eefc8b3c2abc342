/*
 * Holds typed references to the views of the activity_sale_detail layout, so callers can read and
 * update them without repeated lookups. An instance comes from inflate, which builds the view tree
 * from the layout and hands its root to bind, or from bind directly when a tree already exists.
 * bind resolves every child by id in field order and fails fast with the resource name of the
 * first absent one. The private constructor only stores what bind found, so every public field is
 * non-null once an instance exists.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Every field is final and assigned once in the constructor; all of them except titleLayout are
 * the raw views found by id.
 */
public final class ActivitySaleDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * bound root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView processingTitle;

  @NonNull
  public final TextView processingTitle2;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView refundOrderSnText;

  @NonNull
  public final RelativeLayout refundProcessingLayout;

  @NonNull
  public final RelativeLayout refundRefuseLayout;

  @NonNull
  public final LinearLayout refundSuccessLayout;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView refuseReasonText;

  @NonNull
  public final TextView refuseTimeText;

  @NonNull
  public final TextView refuseTitle;

  @NonNull
  public final TextView refuseTitle2;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView successMoneyText;

  @NonNull
  public final TextView timeText;

  /**
   * Unlike the other fields this is a binding object, built in bind by passing the titleLayout
   * view to LayoutTitleWhiteBinding.bind, so the title bar's own children are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Private, so instances are only created by bind after every lookup has succeeded; it performs
   * no checks of its own and just stores the arguments.
   */
  private ActivitySaleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView copyText,
      @NonNull TextView goodNameText, @NonNull ImageView imageView, @NonNull TextView moneyText,
      @NonNull TextView processingTitle, @NonNull TextView processingTitle2,
      @NonNull TextView reasonText, @NonNull TextView refundOrderSnText,
      @NonNull RelativeLayout refundProcessingLayout, @NonNull RelativeLayout refundRefuseLayout,
      @NonNull LinearLayout refundSuccessLayout, @NonNull TextView refundTypeText,
      @NonNull TextView refuseReasonText, @NonNull TextView refuseTimeText,
      @NonNull TextView refuseTitle, @NonNull TextView refuseTitle2, @NonNull TextView specName,
      @NonNull TextView successMoneyText, @NonNull TextView timeText,
      @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.goodNameText = goodNameText;
    this.imageView = imageView;
    this.moneyText = moneyText;
    this.processingTitle = processingTitle;
    this.processingTitle2 = processingTitle2;
    this.reasonText = reasonText;
    this.refundOrderSnText = refundOrderSnText;
    this.refundProcessingLayout = refundProcessingLayout;
    this.refundRefuseLayout = refundRefuseLayout;
    this.refundSuccessLayout = refundSuccessLayout;
    this.refundTypeText = refundTypeText;
    this.refuseReasonText = refuseReasonText;
    this.refuseTimeText = refuseTimeText;
    this.refuseTitle = refuseTitle;
    this.refuseTitle2 = refuseTitle2;
    this.specName = specName;
    this.successMoneyText = successMoneyText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attaching off, so it can shape layout params without
    // attaching; attaching is done by hand below, which keeps the returned view the layout's own
    // root rather than the parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.activity_sale_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDetailBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and control breaks out of the
    // labelled block it still holds the id that was not found; it is the only value carried past
    // the block.
    int id;
    missingId: {
      id = R.id.copyText;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id; because lookups run in field order, if both copyText and timeText were absent the
      // message would name copyText.
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.goodNameText;
      TextView goodNameText = rootView.findViewById(id);
      if (goodNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.processingTitle;
      TextView processingTitle = rootView.findViewById(id);
      if (processingTitle == null) {
        break missingId;
      }

      id = R.id.processingTitle2;
      TextView processingTitle2 = rootView.findViewById(id);
      if (processingTitle2 == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.refundOrderSnText;
      TextView refundOrderSnText = rootView.findViewById(id);
      if (refundOrderSnText == null) {
        break missingId;
      }

      id = R.id.refundProcessingLayout;
      RelativeLayout refundProcessingLayout = rootView.findViewById(id);
      if (refundProcessingLayout == null) {
        break missingId;
      }

      id = R.id.refundRefuseLayout;
      RelativeLayout refundRefuseLayout = rootView.findViewById(id);
      if (refundRefuseLayout == null) {
        break missingId;
      }

      id = R.id.refundSuccessLayout;
      LinearLayout refundSuccessLayout = rootView.findViewById(id);
      if (refundSuccessLayout == null) {
        break missingId;
      }

      id = R.id.refundTypeText;
      TextView refundTypeText = rootView.findViewById(id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.refuseReasonText;
      TextView refuseReasonText = rootView.findViewById(id);
      if (refuseReasonText == null) {
        break missingId;
      }

      id = R.id.refuseTimeText;
      TextView refuseTimeText = rootView.findViewById(id);
      if (refuseTimeText == null) {
        break missingId;
      }

      id = R.id.refuseTitle;
      TextView refuseTitle = rootView.findViewById(id);
      if (refuseTitle == null) {
        break missingId;
      }

      id = R.id.refuseTitle2;
      TextView refuseTitle2 = rootView.findViewById(id);
      if (refuseTitle2 == null) {
        break missingId;
      }

      id = R.id.specName;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.successMoneyText;
      TextView successMoneyText = rootView.findViewById(id);
      if (successMoneyText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because the field keeps a binding built from it, not the view
      // itself.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only reached once titleLayout was found, so the nested bind is never handed null.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException even when every child was found.
      return new ActivitySaleDetailBinding((LinearLayout) rootView, copyText, goodNameText,
          imageView, moneyText, processingTitle, processingTitle2, reasonText, refundOrderSnText,
          refundProcessingLayout, refundRefuseLayout, refundSuccessLayout, refundTypeText,
          refuseReasonText, refuseTimeText, refuseTitle, refuseTitle2, specName, successMoneyText,
          timeText, binding_titleLayout);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
