/*
 * Binds the RelativeLayout from R.layout.view_my_order to eleven children: an all-orders label, a
 * refund label, a divider view, and four pairs of status labels and count labels covering payment,
 * delivery, receipt and comment. Each pair is exposed as a separate field, so callers can set a
 * count without touching the label beside it. As in the other holders, both inflate overloads feed
 * bind, which resolves all eleven children in a fixed order before building the object. A single
 * absent child stops construction, so layout changes must keep every one of these IDs.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ViewMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allOrderText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView deliveredCountText;

  /**
   * Declared as a plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View orderLine;

  /**
   * Holds the count shown beside stayPaymentText; the same split of status label and count label
   * applies to receivedCountText with stayReceivedText, deliveredCountText with stayDeliveredText,
   * and commentCountText with stayCommentText.
   */
  @NonNull
  public final TextView payCountText;

  @NonNull
  public final TextView receivedCountText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView stayCommentText;

  @NonNull
  public final TextView stayDeliveredText;

  @NonNull
  public final TextView stayPaymentText;

  @NonNull
  public final TextView stayReceivedText;

  /**
   * Takes the root plus eleven children in the same order as the lookups in bind; changing the
   * field list means updating this signature and the call in bind together.
   */
  private ViewMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView allOrderText,
      @NonNull TextView commentCountText, @NonNull TextView deliveredCountText,
      @NonNull View orderLine, @NonNull TextView payCountText,
      @NonNull TextView receivedCountText, @NonNull TextView refundText,
      @NonNull TextView stayCommentText, @NonNull TextView stayDeliveredText,
      @NonNull TextView stayPaymentText, @NonNull TextView stayReceivedText) {
    this.rootView = rootView;
    this.allOrderText = allOrderText;
    this.commentCountText = commentCountText;
    this.deliveredCountText = deliveredCountText;
    this.orderLine = orderLine;
    this.payCountText = payCountText;
    this.receivedCountText = receivedCountText;
    this.refundText = refundText;
    this.stayCommentText = stayCommentText;
    this.stayDeliveredText = stayDeliveredText;
    this.stayPaymentText = stayPaymentText;
    this.stayReceivedText = stayReceivedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view that is not attached to anything, so it has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when the flag is true the root is added once, by
    // hand, just below.
    View root = inflater.inflate(R.layout.view_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; for example, if stayCommentText is absent, the first seven
    // succeed, the eighth breaks out, and the message names stayCommentText.
    missingId: {
      id = R.id.allOrderText;
      TextView allOrderText = rootView.findViewById(id);
      if (allOrderText == null) {
        break missingId;
      }

      id = R.id.commentCountText;
      TextView commentCountText = rootView.findViewById(id);
      if (commentCountText == null) {
        break missingId;
      }

      id = R.id.deliveredCountText;
      TextView deliveredCountText = rootView.findViewById(id);
      if (deliveredCountText == null) {
        break missingId;
      }

      id = R.id.orderLine;
      // Unlike the other lookups, this one infers plain View, so it cannot fail with a
      // ClassCastException.
      View orderLine = rootView.findViewById(id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.payCountText;
      TextView payCountText = rootView.findViewById(id);
      if (payCountText == null) {
        break missingId;
      }

      id = R.id.receivedCountText;
      TextView receivedCountText = rootView.findViewById(id);
      if (receivedCountText == null) {
        break missingId;
      }

      id = R.id.refundText;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.stayCommentText;
      TextView stayCommentText = rootView.findViewById(id);
      if (stayCommentText == null) {
        break missingId;
      }

      id = R.id.stayDeliveredText;
      TextView stayDeliveredText = rootView.findViewById(id);
      if (stayDeliveredText == null) {
        break missingId;
      }

      id = R.id.stayPaymentText;
      TextView stayPaymentText = rootView.findViewById(id);
      if (stayPaymentText == null) {
        break missingId;
      }

      id = R.id.stayReceivedText;
      TextView stayReceivedText = rootView.findViewById(id);
      if (stayReceivedText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; swapping two TextView
      // arguments would compile but leave those fields pointing at each other's labels.
      return new ViewMyOrderBinding((RelativeLayout) rootView, allOrderText, commentCountText,
          deliveredCountText, orderLine, payCountText, receivedCountText, refundText,
          stayCommentText, stayDeliveredText, stayPaymentText, stayReceivedText);
    }
    // Runs only when one of the eleven lookups returned null, and reports the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
