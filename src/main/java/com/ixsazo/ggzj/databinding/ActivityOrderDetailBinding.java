/*
 * Holds typed references to the views of the activity_order_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds each of the 28 required child views by id and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so a binding always reflects the tree it was built from. The root must be a
 * RelativeLayout and every listed id must be present, or bind throws instead of returning.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; it is the same object
   * bind received, cast to RelativeLayout.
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

  /**
   * The only editable view in this binding; text the user types is held by this view, so it must
   * be read through this reference on the same tree.
   */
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
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager, so the caller must attach them before it can show items.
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

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView transactionTimeText;

  /**
   * tvBack and tvTitle come from the ids tv_back and tv_title; the underscores in the ids become
   * camel case in the field names.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned a non-null view; the constructor just stores each reference in its matching field.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualPayText, @NonNull ImageView addressImage,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull ImageView bgImage, @NonNull TextView copyText, @NonNull TextView createTimeText,
      @NonNull TextView deliveredTimeText, @NonNull LinearLayout distributionModeLayout,
      @NonNull TextView distributionMoneyText, @NonNull ImageView freightImage,
      @NonNull RelativeLayout goodLayout, @NonNull EditText noteEdit,
      @NonNull LinearLayout noteLayout, @NonNull TextView orderSnText,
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

  /**
   * Returns the top view of the layout, typed as RelativeLayout; this is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-supplied layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed to the inflater as false, so parent only supplies layout
   * parameters during inflation and attaching is done separately by addView. When attachToParent
   * is true, parent must not be null because addView is called on it. addView runs before bind, so
   * a missing view still throws after the root has already been added to parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * of them are found. findViewById searches rootView and its descendants, so the views may sit at
   * any depth. The first missing view stops the search, and only that id is reported.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and control breaks out
    // of this block, id still holds the id that failed. For example, if the layout lacked
    // copyText, the first five lookups succeed, id is then set to R.id.copyText, the null check
    // breaks out, and the error names copyText.
    missingId: {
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

      id = R.id.distributionModeLayout;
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

      // The lookup uses the layout's id spelling tv_back, not the field name tvBack; renaming the
      // id in the layout means changing this line too.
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

      // The cast requires the root of the passed tree to be a RelativeLayout; any other root type
      // throws ClassCastException here, after every lookup has already succeeded.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, actualPayText, addressImage,
          addressLayout, addressText, bgImage, copyText, createTimeText, deliveredTimeText,
          distributionModeLayout, distributionMoneyText, freightImage, goodLayout, noteEdit,
          noteLayout, orderSnText, payTimeText, phoneText, recyclerView, shopImage, shopNameText,
          signContentText, signForLayout, signTimeText, tipText, titleLayout, transactionTimeText,
          tvBack, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into its full resource name in package:type/entry form, so the message names the
    // view rather than a number; it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view; code that must survive a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
