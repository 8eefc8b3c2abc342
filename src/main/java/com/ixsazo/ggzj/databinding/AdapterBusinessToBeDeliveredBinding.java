/*
 * Binds the views of the adapter_business_to_be_delivered layout to typed public fields for use by
 * an adapter row. inflate produces the view tree and delegates to bind. bind walks ten required
 * ids in a fixed sequence and either constructs the binding or throws, naming the first id it
 * could not find. The class shares no state across instances; each holds only the views of one
 * inflated tree.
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
 * 待发货
 */
public final class AdapterBusinessToBeDeliveredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field and the others are assigned once in the constructor and are non-null by
   * construction.
   */
  @NonNull
  public final TextView sendText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * The constructor is private, so the only route in is bind, which calls it only after every
   * lookup has produced a view.
   */
  private AdapterBusinessToBeDeliveredBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactText, @NonNull TextView createTimeText,
      @NonNull TextView detailText, @NonNull TextView needPayText,
      @NonNull TextView orderSnText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendText, @NonNull Space space,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.detailText = detailText;
    this.needPayText = needPayText;
    this.orderSnText = orderSnText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.sendText = sendText;
    this.space = space;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, and the width, height
    // and margins declared on it in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessToBeDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is supplied; the parent only provides layout
    // params, and the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_business_to_be_delivered, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessToBeDeliveredBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and jumps to the error path. id always
    // holds the last id searched, which is the one that failed. For example, if sendText is
    // absent, the eight lookups before it succeed and the message names sendText; space and
    // tipText are never checked.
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

      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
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

      id = R.id.sendText;
      TextView sendText = rootView.findViewById(id);
      if (sendText == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all ten
      // children exist.
      return new AdapterBusinessToBeDeliveredBinding((RelativeLayout) rootView, contactText,
          createTimeText, detailText, needPayText, orderSnText, priceInfoText, recyclerView,
          sendText, space, tipText);
    }
    // Reached only after a break; getResourceName expands the integer id into package:type/name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
