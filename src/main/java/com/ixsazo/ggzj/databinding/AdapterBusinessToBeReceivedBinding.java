/*
 * Collects the children of the adapter_business_to_be_received layout into typed fields that an
 * adapter can fill without repeated lookups. inflate creates the tree and passes it to bind. bind
 * checks ten ids in a fixed order, throws naming the first one it cannot find, and otherwise
 * creates the binding through the private constructor. Each instance belongs to one inflated tree
 * and holds only references to its views.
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
 * 待收货
 */
public final class AdapterBusinessToBeReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTipText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView logisticsText;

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

  private AdapterBusinessToBeReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceTipText, @NonNull TextView contactText,
      @NonNull TextView createTimeText, @NonNull TextView logisticsText,
      @NonNull TextView needPayText, @NonNull TextView orderSnText,
      @NonNull TextView priceInfoText, @NonNull RecyclerView recyclerView,
      @NonNull Space space, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.balanceTipText = balanceTipText;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.logisticsText = logisticsText;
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
  public static AdapterBusinessToBeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes from the XML are not applied; the
    // three-argument overload keeps them by supplying the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessToBeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag; the parent only lends its layout
    // params type, and attaching is done separately.
    View root = inflater.inflate(R.layout.adapter_business_to_be_received, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessToBeReceivedBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the same error path, and id is assigned before each search, so
    // it names the culprit. balanceTipText is checked first and tipText last; for example, if
    // logisticsText is absent, the three lookups before it succeed and the message names
    // logisticsText.
    missingId: {
      id = R.id.balanceTipText;
      TextView balanceTipText = rootView.findViewById(id);
      if (balanceTipText == null) {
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

      id = R.id.logisticsText;
      TextView logisticsText = rootView.findViewById(id);
      if (logisticsText == null) {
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // children were found.
      return new AdapterBusinessToBeReceivedBinding((RelativeLayout) rootView, balanceTipText,
          contactText, createTimeText, logisticsText, needPayText, orderSnText, priceInfoText,
          recyclerView, space, tipText);
    }
    // Only a break reaches this line; getResourceName converts the integer id into
    // package:type/name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
