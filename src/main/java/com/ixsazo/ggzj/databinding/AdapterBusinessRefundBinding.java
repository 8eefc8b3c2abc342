/*
 * Wraps the views of the adapter_business_refund layout so callers reach each child through a
 * typed field instead of looking it up each time. Both inflate overloads build the view tree and
 * pass it to bind. bind finds every required child by id, stops at the first one it cannot find
 * and names it in the error, and otherwise passes all of them to the private constructor. Apart
 * from these view references the object holds no state, and its fields do not change after
 * construction.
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
 * 退款
 */
public final class AdapterBusinessRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  private AdapterBusinessRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactText, @NonNull TextView createTimeText,
      @NonNull TextView needPayText, @NonNull TextView orderSnText,
      @NonNull TextView orderStateText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.needPayText = needPayText;
    this.orderSnText = orderSnText;
    this.orderStateText = orderStateText;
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
  public static AdapterBusinessRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater nothing to build layout params from, so the
    // layout_ attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies matching layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_business_refund, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessRefundBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found. The checks run in a fixed order: for example, a layout that lacks both needPayText
    // and tipText reports needPayText.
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

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.orderStateText;
      TextView orderStateText = rootView.findViewById(id);
      if (orderStateText == null) {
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

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new AdapterBusinessRefundBinding((RelativeLayout) rootView, contactText,
          createTimeText, needPayText, orderSnText, orderStateText, priceInfoText, recyclerView,
          space, tipText);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
