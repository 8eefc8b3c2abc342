/*
 * Wraps the popup_exhibition_pay layout, whose root is a LinearLayout holding three RadioButtons,
 * a payLayout container and a submit Button. inflate builds the tree and hands it to bind. bind
 * resolves the five children by id and builds the instance, or throws naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * All fields are final, so an instance cannot be pointed at a new tree; binding another tree needs
 * a new instance from bind.
 */
public final class PopupExhibitionPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aliRB;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RadioButton walletRB;

  @NonNull
  public final RadioButton weiXinRB;

  private PopupExhibitionPayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aliRB,
      @NonNull LinearLayout payLayout, @NonNull Button submitButton,
      @NonNull RadioButton walletRB, @NonNull RadioButton weiXinRB) {
    this.rootView = rootView;
    this.aliRB = aliRB;
    this.payLayout = payLayout;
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
  public static PopupExhibitionPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent with the LayoutParams the inflater
   * built from parent, so parent must then be non-null.
   */
  @NonNull
  public static PopupExhibitionPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_exhibition_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order aliRB, payLayout, submitButton, walletRB, weiXinRB. That order
   * decides which id is reported when several are absent: if both walletRB and weiXinRB are
   * missing, the message names walletRB.
   */
  @NonNull
  public static PopupExhibitionPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // The cast requires the passed view to be a LinearLayout. Any other root type fails here
      // with ClassCastException, even when all five children exist.
      return new PopupExhibitionPayBinding((LinearLayout) rootView, aliRB, payLayout, submitButton,
          walletRB, weiXinRB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
