/*
 * Gives typed access to the views of the refund money direction layout, a LinearLayout root with
 * several text views, one image view and an included white title bar. bind looks up each view by
 * id in the order written, wraps the title bar in its own binding and builds the instance. A
 * missing id ends in a NullPointerException that names it.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class ActivityRefundMoneyDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyToText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView styleText;

  @NonNull
  public final TextView successMoneyText;

  /**
   * Unlike the main-color title used by the other screens here, this layout includes the white
   * title bar, so the binding is of that type.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  /**
   * Private, reached only through bind.
   */
  private ActivityRefundMoneyDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull ImageView imageView, @NonNull TextView moneyToText,
      @NonNull TextView nameText, @NonNull TextView shopNameText, @NonNull TextView styleText,
      @NonNull TextView successMoneyText, @NonNull LayoutTitleWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageView = imageView;
    this.moneyToText = moneyToText;
    this.nameText = nameText;
    this.shopNameText = shopNameText;
    this.styleText = styleText;
    this.successMoneyText = successMoneyText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundMoneyDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundMoneyDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; when it is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_refund_money_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundMoneyDirectionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.descText;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Cast to ImageView; a view of another class under this id throws ClassCastException.
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moneyToText;
      TextView moneyToText = (TextView) rootView.findViewById(id);
      if (moneyToText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = (TextView) rootView.findViewById(id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.styleText;
      TextView styleText = (TextView) rootView.findViewById(id);
      if (styleText == null) {
        break missingId;
      }

      id = R.id.successMoneyText;
      TextView successMoneyText = (TextView) rootView.findViewById(id);
      if (successMoneyText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view is turned into its binding right after it is found.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityRefundMoneyDirectionBinding((LinearLayout) rootView, descText, imageView,
          moneyToText, nameText, shopNameText, styleText, successMoneyText, binding_titleLayout);
    }
    // Example: with styleText missing, id equals R.id.styleText and the message ends in a name of
    // the form package:id/styleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
