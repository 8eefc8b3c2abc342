/*
 * Exposes the children of the adapter_business_to_be_pay layout as typed fields so an adapter can
 * bind a row directly. Either inflate overload builds the tree and calls bind. bind searches for
 * each required id in sequence, throws at the first one it cannot find, and otherwise passes every
 * view to the private constructor. Once built, an instance only holds these view references and
 * never reassigns them.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * 待付款
 */
public final class AdapterBusinessToBePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView modifyPriceText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * Only bind calls this constructor, and only once all ten lookups have returned a view, so every
   * public field is non-null.
   */
  private AdapterBusinessToBePayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView contactText,
      @NonNull TextView createTimeText, @NonNull TextView modifyPriceText,
      @NonNull TextView needPayText, @NonNull TextView orderSnText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull Space space, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.modifyPriceText = modifyPriceText;
    this.needPayText = needPayText;
    this.orderSnText = orderSnText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessToBePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root cannot receive layout params from one and the layout_
    // attributes declared on it are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessToBePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the inflater is always
    // told not to attach.
    View root = inflater.inflate(R.layout.adapter_business_to_be_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessToBePayBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it on the view that was not found.
    // cancelText is checked first: for example, if both cancelText and modifyPriceText are absent,
    // the message names cancelText, and nothing after it is looked up.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.modifyPriceText;
      TextView modifyPriceText = rootView.findViewById(id);
      if (modifyPriceText == null) {
        break missingId;
      }

      id = R.id.needPayText;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.priceInfoText;
      TextView priceInfoText = rootView.findViewById(id);
      if (priceInfoText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated root is some other
      // type, even when every child exists.
      return new AdapterBusinessToBePayBinding((RelativeLayout) rootView, cancelText,
          contactText, createTimeText, modifyPriceText, needPayText, orderSnText, priceInfoText,
          recyclerView, space, tipText);
    }
    // This line runs only after a break; getResourceName gives the package:type/name form of the
    // failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
