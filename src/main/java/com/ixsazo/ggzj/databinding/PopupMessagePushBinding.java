/*
 * Wraps the view tree of the popup_message_push layout in typed, final fields. Both inflate
 * overloads end in bind, which looks up six child views by ID and passes them to the private
 * constructor, or throws if any one is absent. As a result, every instance holds non-null
 * references, and getRoot hands back the outer LinearLayout for the caller to display or attach.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * 消息推送
 */
public final class PopupMessagePushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * aliRB, walletRB and weiXinRB are three separate radio buttons; this class only exposes them
   * and does nothing to group, check or uncheck them.
   */
  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private PopupMessagePushBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliRB,
      @NonNull LinearLayout payLayout, @NonNull RecyclerView recyclerView,
      @NonNull Button submitButton, @NonNull RadioButton walletRB, @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.aliRB = aliRB;
    this.payLayout = payLayout;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.walletRB = walletRB;
    this.weiXinRB = weiXinRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessagePushBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the ID of the
    // last lookup tried, so the message names the first missing view in this order; for example,
    // if aliRB is found but payLayout is not, id is R.id.payLayout.
    missingId: {
      id = R.id.aliRB;
      RadioButton aliRB = rootView.findViewById(id);
      if (aliRB == null) {
        break missingId;
      }

      id = R.id.payLayout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.walletRB;
      RadioButton walletRB = rootView.findViewById(id);
      if (walletRB == null) {
        break missingId;
      }

      id = R.id.weiXinRB;
      RadioButton weiXinRB = rootView.findViewById(id);
      if (weiXinRB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PopupMessagePushBinding((LinearLayout) rootView, aliRB, payLayout, recyclerView,
          submitButton, walletRB, weiXinRB);
    }
    // getResourceName returns the package:type/entry form, so the error reads "Missing required
    // view with ID: " followed by the package name and id/payLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
