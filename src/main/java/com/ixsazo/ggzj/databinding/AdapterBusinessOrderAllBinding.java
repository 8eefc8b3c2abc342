/*
 * Binds the adapter_business_order_all layout, holding its RelativeLayout root plus nine children.
 * Seven of them are TextViews for contact, creation time, amount due, order detail, order number,
 * price info and a tip; the other two are a RecyclerView and a Space. Both inflate overloads end
 * in bind, which resolves the nine IDs one by one in field-declaration order. On the first null it
 * stops and throws with that ID's resource name; otherwise it builds the binding with all nine
 * views.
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

public final class AdapterBusinessOrderAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderDetailText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceInfoText;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * android.widget.Space draws nothing and only takes up room; it is bound like the other children
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  private AdapterBusinessOrderAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactText, @NonNull TextView createTimeText,
      @NonNull TextView needPayText, @NonNull TextView orderDetailText,
      @NonNull TextView orderSnText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.needPayText = needPayText;
    this.orderDetailText = orderDetailText;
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
  public static AdapterBusinessOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated RelativeLayout root rather than parent,
    // which is what bind casts below.
    View root = inflater.inflate(R.layout.adapter_business_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessOrderAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because lookups run in this order, a layout missing both needPayText and tipText reports
    // needPayText, since it is checked third and tipText last.
    missingId: {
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

      id = R.id.needPayText;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderDetailText;
      TextView orderDetailText = rootView.findViewById(id);
      if (orderDetailText == null) {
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

      // Nine of the ten constructor arguments are children found above, passed in the same order
      // as the constructor parameters.
      return new AdapterBusinessOrderAllBinding((RelativeLayout) rootView, contactText,
          createTimeText, needPayText, orderDetailText, orderSnText, priceInfoText, recyclerView,
          space, tipText);
    }
    // Every break lands here with id still set to the ID that failed, so the message names exactly
    // one view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
