/*
 * Holds typed references to the 31 views with ids in the confirm-order layout, so callers can
 * reach them without doing their own lookups. inflate builds the view tree detached, adds it to a
 * parent if asked, and hands its root to bind. bind looks up every required id in a fixed order
 * and calls the private constructor only when all are present, which stores each view in a final
 * field. A missing id ends with a NullPointerException naming the first absent resource, so a
 * binding either holds every view or is never created.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and no field
 * changes after construction.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract exposes the root as a
   * RelativeLayout without a separate public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositMoneyText;

  @NonNull
  public final LinearLayout distributionModeLayout;

  @NonNull
  public final TextView distributionMoneyText;

  @NonNull
  public final TextView footerCountText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout goodLayout;

  @NonNull
  public final ImageView modifyAddressText;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView payText;

  @NonNull
  public final FrameLayout payWayRG;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView waitTipText;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressText,
      @NonNull RadioButton aliRB, @NonNull ImageView bgImage, @NonNull TextView codeText,
      @NonNull TextView copyText, @NonNull TextView createTimeText,
      @NonNull LinearLayout depositLayout, @NonNull TextView depositMoneyText,
      @NonNull LinearLayout distributionModeLayout, @NonNull TextView distributionMoneyText,
      @NonNull TextView footerCountText, @NonNull RelativeLayout footerLayout,
      @NonNull RelativeLayout goodLayout, @NonNull ImageView modifyAddressText,
      @NonNull EditText noteEdit, @NonNull LinearLayout noteLayout, @NonNull TextView payText,
      @NonNull FrameLayout payWayRG, @NonNull TextView phoneText, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shopImage, @NonNull TextView shopNameText, @NonNull TextView tipText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalPriceText,
      @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull TextView waitTipText,
      @NonNull RadioButton walletRB, @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.aliRB = aliRB;
    this.bgImage = bgImage;
    this.codeText = codeText;
    this.copyText = copyText;
    this.createTimeText = createTimeText;
    this.depositLayout = depositLayout;
    this.depositMoneyText = depositMoneyText;
    this.distributionModeLayout = distributionModeLayout;
    this.distributionMoneyText = distributionMoneyText;
    this.footerCountText = footerCountText;
    this.footerLayout = footerLayout;
    this.goodLayout = goodLayout;
    this.modifyAddressText = modifyAddressText;
    this.noteEdit = noteEdit;
    this.noteLayout = noteLayout;
    this.payText = payText;
    this.payWayRG = payWayRG;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.shopImage = shopImage;
    this.shopNameText = shopNameText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.totalPriceText = totalPriceText;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.waitTipText = waitTipText;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  /**
   * Returns the view bind received, cast to RelativeLayout: the top of the inflated tree, never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * parameters for any container.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the addView call
   * dereferences it.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, while parent can still supply layout parameters; attaching by hand below
    // ensures bind always gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters generated during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing-id failure can leave the new root already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree carrying these ids, not only one inflated here; rootView itself must be
   * a RelativeLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one shared exit to the error code below;
    // control can leave it only through a break, because the block ends in a return.
    missingId: {
      id = R.id.addressLayout;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not a RelativeLayout, the assignment throws ClassCastException instead of taking the null
      // branch.
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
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

      id = R.id.codeText;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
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

      id = R.id.depositLayout;
      LinearLayout depositLayout = rootView.findViewById(id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositMoneyText;
      TextView depositMoneyText = rootView.findViewById(id);
      if (depositMoneyText == null) {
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

      id = R.id.footerCountText;
      TextView footerCountText = rootView.findViewById(id);
      if (footerCountText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodLayout;
      RelativeLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.modifyAddressText;
      ImageView modifyAddressText = rootView.findViewById(id);
      if (modifyAddressText == null) {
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

      id = R.id.payText;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      // Looked up as a FrameLayout, so the element with this id must be a FrameLayout or a
      // subclass of it.
      id = R.id.payWayRG;
      FrameLayout payWayRG = rootView.findViewById(id);
      if (payWayRG == null) {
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

      id = R.id.totalPriceText;
      TextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      // Ids written with underscores, such as tv_back and tv_title, land in camel-case fields,
      // tvBack and tvTitle.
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

      id = R.id.waitTipText;
      TextView waitTipText = rootView.findViewById(id);
      if (waitTipText == null) {
        break missingId;
      }

      id = R.id.walletRB;
      RadioButton walletRB = rootView.findViewById(id);
      if (walletRB == null) {
        break missingId;
      }

      // weiXinRB is the 31st and last lookup, so reaching the return below means all 31 views were
      // found.
      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // Example: a layout that lacks only tv_back passes the first 26 lookups, breaks at the 27th
      // with id set to R.id.tv_back, and never reaches this constructor call.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, addressLayout, addressText,
          aliRB, bgImage, codeText, copyText, createTimeText, depositLayout, depositMoneyText,
          distributionModeLayout, distributionMoneyText, footerCountText, footerLayout, goodLayout,
          modifyAddressText, noteEdit, noteLayout, payText, payWayRG, phoneText, recyclerView,
          shopImage, shopNameText, tipText, titleLayout, totalPriceText, tvBack, tvTitle,
          waitTipText, walletRB, weiXinRB);
    }
    // id is reassigned before each lookup, so it still holds the id that failed, and
    // getResourceName turns it into the package:type/entry form, ending in id/tv_back for the case
    // above; when several views are absent only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure is signalled by this exception carrying the resource name, never by a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
